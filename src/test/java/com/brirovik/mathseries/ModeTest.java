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
import java.util.function.IntFunction;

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

	/** The names of the numbers 1 to 10. */
	private static List<String> names(IntFunction<String> name) {
		List<String> names = new ArrayList<>();
		for (int k = 1; k <= 10; k++) {
			names.add(name.apply(k));
		}
		return names;
	}

	private static final String[] WORDS = {"one", "two", "three", "four", "five", "six", "seven", "eight", "nine", "ten"};

	/** Opens the mode, taps the button and checks the images shown and the clips played. */
	private void counts(Class<? extends Activity> cls, int button, long interval, List<String> images, List<String> clips) {
		Activity mode = Robolectric.buildActivity(cls).setup().get();
		assertEquals(images, count(mode, button, interval, new ArrayList<>()));
		assertEquals(clips, Screens.clips);
		assertEquals(View.GONE, mode.findViewById(button).getVisibility());
	}

	@Test
	public void mode2PlaysItsCount() {
		counts(Mode2.class, R.id.button1, 9000, names(k -> WORDS[k - 1] + k), names(k -> WORDS[k - 1] + k));
	}

	@Test
	public void mode1EnglishPlaysItsCount() {
		counts(Mode1.class, R.id.button1, 4000, List.of(WORDS), List.of(WORDS));
	}

	@Test
	public void mode1HindiPlaysItsCount() {
		counts(Mode1.class, R.id.button2, 4000, List.of(WORDS), names(k -> "h" + k));
	}

	@Test
	public void mode3PlaysItsCount() {
		counts(Mode3.class, R.id.button1, 9000, names(k -> "mode3_" + WORDS[k - 1]), names(k -> "mode3_" + WORDS[k - 1]));
	}

	@Test
	public void mode4PlaysItsCount() {
		counts(Mode4.class, R.id.button1, 9000, names(k -> "mode4_" + WORDS[k - 1]), names(k -> "mode4_" + WORDS[k - 1]));
	}
}
