package com.brirovik.mathseries;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * What the tests share: every clip plays for one second (Robolectric plays no audio) and is noted
 * by name when it starts; time passes on the paused main looper; a tap reaches only a view a
 * finger could tap.
 */
final class Screens {

	static final List<String> clips = new ArrayList<>();

	private Screens() {
	}

	static void playClips() {
		clips.clear();
		ShadowMediaPlayer.setMediaInfoProvider(source -> {
			ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(1000, 0);
			info.scheduleEventAtOffset(1, (player, shadow) -> clips.add(name(shadow.getSourceResId())));
			return info;
		});
	}

	static void pass(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	static void tap(View view) {
		assertTrue("shown and clickable", view.isShown() && view.isClickable());
		view.performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	static String name(int resId) {
		return resId <= 0 ? null : RuntimeEnvironment.getApplication().getResources().getResourceEntryName(resId);
	}

	static Intent next(Activity activity) {
		return shadowOf(activity).getNextStartedActivity();
	}
}
