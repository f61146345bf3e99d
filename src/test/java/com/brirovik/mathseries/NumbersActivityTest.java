package com.brirovik.mathseries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * The number-reading screen, opened as the menu's picker opens it ("value" 1 English, 2 Hindi):
 * a character then a number n fills n slots with the character and the number images, saying one
 * clip every 1500 ms; a number tapped before any character plays nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class NumbersActivityTest {

	private static final int[] SLOTS = {R.id.i1, R.id.i2, R.id.i3, R.id.i4, R.id.i5, R.id.i6, R.id.i7, R.id.i8, R.id.i9, R.id.i10};
	private static final String[] WORDS = {"one", "two", "three", "four", "five", "six", "seven", "eight", "nine", "ten"};

	private ActivityController<NumbersActivity> controller;

	@Before
	public void setUp() {
		Screens.playClips();
	}

	private NumbersActivity open(int value) {
		Intent intent = new Intent().putExtra("value", value);
		controller = Robolectric.buildActivity(NumbersActivity.class, intent).setup();
		NumbersActivity screen = controller.get();
		Screens.pass(500);
		assertEquals(List.of("numclick"), Screens.clips);
		Screens.clips.clear();
		return screen;
	}

	private static String background(ImageView slot) {
		return slot.getBackground() == null ? null : Screens.name(shadowOf(slot.getBackground()).getCreatedFromResId());
	}

	/**
	 * Taps the character and the number, then checks tick by tick that slot first + k gets the
	 * character and the number image k + 1 while clip k + 1 is said; all is locked till the end.
	 */
	private void count(NumbersActivity screen, int character, int number, int first, int n, String characterMi, String[] clips) {
		Screens.tap(screen.findViewById(character));
		Screens.tap(screen.findViewById(number));
		for (int k = 0; k < n; k++) {
			Screens.pass(k == 0 ? 1 : 1500);
			assertEquals(List.of(clips).subList(0, k + 1), Screens.clips);
			ImageView slot = screen.findViewById(SLOTS[first + k]);
			assertEquals(characterMi, background(slot));
			assertEquals(WORDS[k] + "_mi", Screens.image(slot));
			assertFalse(screen.findViewById(character).isClickable() || screen.findViewById(number).isClickable());
		}
		Screens.pass(3000);
		assertEquals(List.of(clips), Screens.clips);
		for (int k = 0; k < 10; k++) {
			ImageView slot = screen.findViewById(SLOTS[k]);
			boolean filled = k >= first && k < first + n;
			assertEquals(filled ? characterMi : null, background(slot));
			assertEquals(filled ? WORDS[k - first] + "_mi" : null, Screens.image(slot));
		}
		assertTrue(screen.findViewById(character).isClickable() && screen.findViewById(number).isClickable());
	}

	@Test
	public void threeFillsSlotsTwoToFourAndSaysOneToThree() {
		count(open(1), R.id.jaggu, R.id.no3, 1, 3, "jaggu_mi", new String[] {"one", "two", "three"});
	}

	@Test
	public void tenFillsAllSlotsAndSaysTheHindiClips() {
		String[] hindi = new String[10];
		for (int k = 0; k < 10; k++) {
			hindi[k] = "h" + (k + 1);
		}
		count(open(2), R.id.bheem, R.id.no10, 0, 10, "bheem_mi", hindi);
	}

	/** Home while five are counted, and back: a character and a number can be picked again. */
	@Test
	public void homeDuringACountUnlocksTheScreen() {
		NumbersActivity screen = open(1);
		Screens.tap(screen.findViewById(R.id.jaggu));
		Screens.tap(screen.findViewById(R.id.no5));
		Screens.pass(2000);
		Screens.away(controller, 1000);
		Screens.clips.clear();
		count(screen, R.id.chutki, R.id.no3, 1, 3, "chutki_mi", new String[] {"one", "two", "three"});
	}

	@Test
	public void numberBeforeAnyCharacterStartsNoCount() {
		for (int number : new int[] {R.id.no3, R.id.no10}) {
			NumbersActivity screen = open(1);
			Screens.tap(screen.findViewById(number));
			Screens.pass(20000);
			assertEquals(new ArrayList<String>(), Screens.clips);
			for (int slot : SLOTS) {
				assertNull(Screens.image(screen.findViewById(slot)));
				assertNull(background(screen.findViewById(slot)));
			}
		}
	}
}
