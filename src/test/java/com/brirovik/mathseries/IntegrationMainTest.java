/*
 * Each check builds a fresh menu, taps a button and reads the latest dialog. It turns the started
 * Intent into a "Class{extras}" string, so one row of PICKERS states what each level opens and
 * with which extras.
 */
package com.brirovik.mathseries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;
import java.util.TreeMap;

/**
 * The menu: each game button opens its level picker or its screen, with the extras the screen
 * reads, and finishes the menu; the picker's close button; Back's exit question.
 */
@RunWith(RobolectricTestRunner.class)
public class IntegrationMainTest {

	/**
	 * Index k is the level button for column k + 1 of a PICKERS row.
	 */
	private static final int[] LEVELS = {R.id.btn_level1, R.id.btn_level2, R.id.btn_level3, R.id.btn_level4};

	/** Game button, then what each of the four levels starts (null: level not shown). */
	private static final Object[][] PICKERS = {
		{R.id.button1, "Mode1", "Mode2", "Mode3", "Mode4"},
		{R.id.button2, null, "NumbersActivity{value=1}", "NumbersActivity{value=2}", null},
		{R.id.button3, null, "NumericalCounting{value=1}", "NumericalCounting{value=2}", null},
		{R.id.button5, "NumberCreationActivity{value=25}", "NumberCreationActivity{value=50}",
			"NumberCreationActivity{value=75}", "NumberCreationActivity{value=100}"},
		{R.id.button7, "BallThrowingActivity{value=20}", "BallThrowingActivity{flag=true, value=20}",
			"BallThrowingActivity{value=50}", "BallThrowingActivity{flag=true, value=50}"},
	};

	private static IntegrationMain menu() {
		return Robolectric.buildActivity(IntegrationMain.class).setup().get();
	}

	/**
	 * Returns the dialog the tap opened and asserts that it is showing.
	 */
	private static Dialog picker(IntegrationMain menu, int game) {
		Screens.tap(menu.findViewById(game));
		Dialog picker = ShadowDialog.getLatestDialog();
		assertTrue(picker.isShowing());
		return picker;
	}

	/** The screen the menu started and its extras; asserts the menu finishes. */
	private static String started(IntegrationMain menu) {
		assertTrue(menu.isFinishing());
		Intent next = Screens.next(menu);
		// This strips the package prefix, so "com.brirovik.mathseries.Mode1" becomes "Mode1".
		String screen = next.getComponent().getClassName().replace(IntegrationMain.class.getPackage().getName() + ".", "");
		Bundle extras = next.getExtras();
		// Screens started without extras map to their bare name, as the Mode rows expect.
		if (extras == null) {
			return screen;
		}
		// TreeMap sorts the keys, so "flag" comes before "value", and its toString gives the
		// "{flag=true, value=20}" form used in PICKERS.
		Map<String, Object> map = new TreeMap<>();
		for (String key : extras.keySet()) {
			map.put(key, extras.get(key));
		}
		return screen + map;
	}

	@Test
	public void eachPickerLevelStartsItsScreen() {
		for (Object[] row : PICKERS) {
			for (int k = 0; k < 4; k++) {
				// A new menu is needed for every level because starting a level finishes the menu.
				IntegrationMain menu = menu();
				Dialog picker = picker(menu, (Integer) row[0]);
				// A null cell means that level's button must be hidden in this game's picker.
				if (row[k + 1] == null) {
					assertFalse(picker.findViewById(LEVELS[k]).isShown());
					continue;
				}
				Screens.tap(picker.findViewById(LEVELS[k]));
				// Choosing a level must also close the picker.
				assertFalse(picker.isShowing());
				assertEquals(row[k + 1], started(menu));
			}
		}
	}

	@Test
	public void moreOrLessAndComparisonStartDirectly() {
		IntegrationMain menu = menu();
		Screens.tap(menu.findViewById(R.id.button4));
		// These two buttons must open no dialog at all and start their screen at once.
		assertNull(ShadowDialog.getLatestDialog());
		assertEquals("LessMoreActivity", started(menu));
		menu = menu();
		Screens.tap(menu.findViewById(R.id.button6));
		assertNull(ShadowDialog.getLatestDialog());
		assertEquals("Numbercomparision", started(menu));
	}

	@Test
	public void closeHidesThePickerAndBringsBackAllLevels() {
		IntegrationMain menu = menu();
		// button2's picker hides levels 1 and 4, so reopening with button1 checks that closing
		// brings them back.
		Dialog picker = picker(menu, R.id.button2);
		Screens.tap(picker.findViewById(R.id.close));
		assertFalse(picker.isShowing());
		// Close starts no screen.
		assertNull(Screens.next(menu));
		picker = picker(menu, R.id.button1);
		for (int level : LEVELS) {
			assertTrue(Screens.name(level), picker.findViewById(level).isShown());
		}
	}

	@Test
	public void backAsksBeforeExit() {
		IntegrationMain menu = menu();
		// No is answered first so that the same menu is still open for Yes; only Yes may finish
		// it.
		for (int answer : new int[] {AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE}) {
			// Both key down and key up are sent, as a real Back press would send them.
			menu.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			menu.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
			AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals("Do you want to exit ?", shadowOf(exit).getMessage().toString());
			Screens.tap(exit.getButton(answer));
			assertFalse(exit.isShowing());
			assertEquals(answer == AlertDialog.BUTTON_POSITIVE, menu.isFinishing());
		}
		// Neither answer starts another screen; Yes only finishes the menu.
		assertNull(Screens.next(menu));
	}
}
