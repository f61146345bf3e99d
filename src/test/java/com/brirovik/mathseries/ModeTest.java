package com.brirovik.mathseries;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The learn-numbers modes, opened as the level picker opens them (no extras): the count shows the
 * ten number images and plays the ten clips in order, one a tick, then IntegrationMain opens.
 */
@RunWith(RobolectricTestRunner.class)
public class ModeTest {

	@Before
	public void setUp() {
		Screens.playClips();
	}

	/** Taps the button, lets the count run tick by tick and returns the images shown, in order. */
	private List<String> count(Activity mode, int button, long interval, List<String> images) {
		Screens.pass(500);
		Screens.clips.clear();
		Screens.tap(mode.findViewById(button));
		ImageView number = mode.findViewById(R.id.i1);
		for (int tick = 0; tick < 10; tick++) {
			Screens.pass(tick == 0 ? 0 : interval);
			images.add(Screens.name(shadowOf(number.getBackground()).getCreatedFromResId()));
		}
		assertEquals(null, Screens.next(mode));
		Screens.pass(2 * interval);
		Intent next = Screens.next(mode);
		assertEquals(IntegrationMain.class.getName(), next.getComponent().getClassName());
		return images;
	}

	private static List<String> names(String prefix, String suffix, String... words) {
		List<String> names = new ArrayList<>();
		for (String word : words) {
			names.add(prefix + word + suffix);
		}
		return names;
	}

	private static final String[] WORDS = {"one", "two", "three", "four", "five", "six", "seven", "eight", "nine", "ten"};

	@Test
	public void mode2PlaysItsCount() {
		Mode2 mode = Robolectric.buildActivity(Mode2.class).setup().get();
		List<String> images = count(mode, R.id.button1, 9000, new ArrayList<>());
		List<String> expected = new ArrayList<>();
		for (int k = 0; k < 10; k++) {
			expected.add(WORDS[k] + (k + 1));
		}
		assertEquals(expected, images);
		assertEquals(expected, Screens.clips);
		assertEquals(View.GONE, mode.findViewById(R.id.button1).getVisibility());
	}
}
