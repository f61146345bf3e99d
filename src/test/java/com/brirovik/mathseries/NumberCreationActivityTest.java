package com.brirovik.mathseries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The number-building screen, opened with the menu's "value": Play asks a number from 1 to
 * value - 1 and says it; submit opens once it is said; the tiles are digits 0..9 placed into the
 * tens and units slots; a right number asks a new one, a wrong one or empty slots do not.
 */
@RunWith(RobolectricTestRunner.class)
public class NumberCreationActivityTest {

	private static final int[] TILES = {R.id.image1, R.id.image2, R.id.image3, R.id.image4, R.id.image5, R.id.image6, R.id.image7, R.id.image8, R.id.image9, R.id.image10};
	private static final String[] TILE_IMAGES = {"zero0_nc", "one1_nc", "two2_nc", "three3_nc", "four4_nc", "five5_nc", "six6_nc", "seven7_nc", "eight8_nc", "nine9_nc"};
	private static final String[] WORDS = {"", "one", "two", "three", "four", "five", "six", "seven", "eight", "nine", "ten", "eleven",
			"twelve", "thirteen", "fourteen", "fifteen", "sixteen", "seventeen", "eighteen", "ninteen", "twenty"};

	private ActivityController<NumberCreationActivity> controller;
	private NumberCreationActivity screen;

	@Before
	public void setUp() {
		Screens.playClips();
	}

	private void open(int value) {
		controller = Robolectric.buildActivity(NumberCreationActivity.class, new Intent().putExtra("value", value)).setup();
		screen = controller.get();
		assertFalse(screen.findViewById(R.id.submit).isClickable());
		Screens.clips.clear();
		Screens.tap(screen.findViewById(R.id.play));
	}

	/** Places digit d into the slot by tapping its tile, then the slot; checks the slot shows it. */
	private void place(int digit, int slot) {
		Screens.tap(screen.findViewById(TILES[digit]));
		Screens.tap(screen.findViewById(slot));
		ImageView shown = screen.findViewById(slot);
		assertEquals(TILE_IMAGES[digit], Screens.name(shadowOf(shown.getDrawable()).getCreatedFromResId()));
	}

	private void build(int number) {
		if (number >= 10) {
			place(number / 10, R.id.bgimage1);
		}
		place(number % 10, R.id.bgimage2);
	}

	/** Checks the asked number is shown and said, and that submit opens only once it is said. */
	private int asked(int value) {
		int number = screen.Randomvalue;
		assertTrue(number >= 1 && number < value);
		assertEquals("Create this number : " + number, ((TextView) screen.findViewById(R.id.textview)).getText().toString());
		assertEquals(number >= 10, screen.findViewById(R.id.bgimage1).isClickable());
		Screens.pass(5000);
		assertFalse(screen.findViewById(R.id.submit).isClickable());
		Screens.pass(1000);
		assertTrue(screen.findViewById(R.id.submit).isClickable());
		List<String> words = number <= 20 ? List.of(WORDS[number]) : List.of("twenty", WORDS[number % 10]);
		List<String> said = Screens.clips;
		assertEquals(words, said.subList(said.size() - words.size(), said.size()));
		assertTrue(said.contains("createthisnumber"));
		return number;
	}

	@Test
	public void rightNumbersAskNewOnes() {
		open(25);
		boolean single = false, two = false;
		for (int round = 0; round < 200 && !(single && two && round >= 5); round++) {
			int number = asked(25);
			single |= number < 10;
			two |= number >= 10;
			Screens.clips.clear();
			build(number);
			Screens.tap(screen.findViewById(R.id.submit));
			assertEquals("Right Answer!", ShadowToast.getTextOfLatestToast());
			assertFalse(screen.findViewById(R.id.submit).isClickable());
			Screens.pass(1);
			assertEquals("applause", Screens.clips.get(0));
		}
		assertTrue(single && two);
	}

	/** Home before the asked number is said, and back: it is said and submit opens. */
	@Test
	public void homeBeforeTheNumberIsSaidAndBack() {
		open(25);
		Screens.pass(1000);
		Screens.away(controller, 2000);
		asked(25);
	}

	@Test
	public void wrongOrEmptyKeepsTheNumber() {
		open(50);
		Screens.pass(6000);
		int number = screen.Randomvalue;
		Screens.tap(screen.findViewById(R.id.submit));
		assertEquals(" Select valid answer!", ShadowToast.getTextOfLatestToast());
		int wrong = number < 10 ? (number == 1 ? 2 : number - 1) : number + 1;
		build(wrong);
		Screens.tap(screen.findViewById(R.id.submit));
		assertEquals("Try Again!", ShadowToast.getTextOfLatestToast());
		MediaPlayer tryAgain = screen.voiceplayer[1];
		build(wrong);
		Screens.tap(screen.findViewById(R.id.submit));
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(tryAgain).getState());
		assertEquals(number, screen.Randomvalue);
		assertEquals("Create this number : " + number, ((TextView) screen.findViewById(R.id.textview)).getText().toString());
		ImageView units = screen.findViewById(R.id.bgimage2);
		assertEquals("whitebackground1_nc", Screens.name(shadowOf(units.getDrawable()).getCreatedFromResId()));
		build(number);
		Screens.tap(screen.findViewById(R.id.submit));
		assertEquals("Right Answer!", ShadowToast.getTextOfLatestToast());
	}
}
