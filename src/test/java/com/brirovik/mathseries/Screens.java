package com.brirovik.mathseries;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

/**
 * What the tests share: every clip plays for one second (Robolectric plays no audio) and is noted
 * by name when it starts; time passes on the paused main looper; a tap reaches only a view a
 * finger could tap.
 */
final class Screens {

	static final List<String> clips = new ArrayList<>();
	private static final Set<MediaPlayer> started = Collections.newSetFromMap(new IdentityHashMap<>());

	private Screens() {
	}

	static void playClips() {
		clips.clear();
		started.clear();
		// Robolectric may post a player's start event twice, so each player is noted once.
		ShadowMediaPlayer.setMediaInfoProvider(source -> {
			ShadowMediaPlayer.MediaInfo info = new ShadowMediaPlayer.MediaInfo(1000, 0);
			info.scheduleEventAtOffset(1, (player, shadow) -> {
				if (started.add(player)) {
					clips.add(name(shadow.getSourceResId()));
				}
			});
			return info;
		});
	}

	static void pass(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/**
	 * Taps the view and returns the time then. Loading a drawable moves Robolectric's clock on, so
	 * the timers the tap starts began at most this time.
	 */
	static long tap(View view) {
		assertTrue("shown and clickable", view.isShown() && view.isClickable());
		view.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return SystemClock.uptimeMillis();
	}

	/** Lets time pass until the given time after start. */
	static void at(long start, long millis) {
		pass(Math.max(0, start + millis - SystemClock.uptimeMillis()));
	}

	/** The clips started since the last call. */
	static List<String> heard() {
		List<String> heard = new ArrayList<>(clips);
		clips.clear();
		return heard;
	}

	/** The name of the image the view shows, or null. */
	static String image(ImageView view) {
		return view.getDrawable() == null ? null : name(shadowOf(view.getDrawable()).getCreatedFromResId());
	}

	static String name(int resId) {
		return resId <= 0 ? null : RuntimeEnvironment.getApplication().getResources().getResourceEntryName(resId);
	}

	/** Goes Home (the screen hears the user leave, pauses and stops), lets time pass, then comes back. */
	static void away(ActivityController<? extends Activity> screen, long millis) {
		screen.userLeaving().pause().stop();
		pass(millis);
		screen.restart().resume();
	}

	static Intent next(Activity activity) {
		return shadowOf(activity).getNextStartedActivity();
	}
}
