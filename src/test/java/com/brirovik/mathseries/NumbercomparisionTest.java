/*
 * Robolectric tests for the comparison screen, driven through the shared Screens helpers. setUp
 * turns on clip logging before it builds a fresh activity, so clips from creation onwards are
 * noted. Each test taps views, then reads the question text, the latest toast and the next started
 * intent. One test plays rounds, pressing every wrong button before the right one. The other
 * presses Back twice, first declining and then accepting the exit dialog.
 */
package com.brirovik.mathseries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

/**
 * The comparison screen, opened as the menu opens it (no extras): the answers are off until Play,
 * the right one of Less Than, Equal To, More Than gets a new question and a wrong one keeps it;
 * Back asks in a dialog that cannot be cancelled.
 */
@RunWith(RobolectricTestRunner.class)
public class NumbercomparisionTest {

	/**
	 * The order matches Integer.compare(a, b) + 1: index 0 is Less Than, 1 Equal To, 2 More Than.
	 */
	private static final int[] BUTTONS = {R.id.lessthan, R.id.equalto, R.id.morethan};

	private Numbercomparision screen;

	@Before
	public void setUp() {
		Screens.playClips();
		screen = Robolectric.buildActivity(Numbercomparision.class).setup().get();
	}

	private String question() {
		return ((TextView) screen.findViewById(R.id.textview)).getText().toString();
	}

	private void answer(int button, String toast) {
		Screens.tap(screen.findViewById(button));
		assertEquals(toast, ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void rightAnswerAsksAgainWrongKeepsTheQuestion() {
		for (int button : BUTTONS) {
			assertFalse(screen.findViewById(button).isClickable());
		}
		Screens.tap(screen.findViewById(R.id.play));
		assertEquals(View.GONE, screen.findViewById(R.id.play).getVisibility());
		Set<String> questions = new HashSet<>();
		for (int round = 0; round < 10; round++) {
			int a = screen.firstvalue, b = screen.secondvalue;
			assertTrue(a >= 1 && a <= 99 && b >= 1 && b <= 99);
			assertEquals(a + "   ?   " + b, question());
			questions.add(question());
			// Integer.compare gives -1, 0 or 1, so with a = 12 and b = 40 right is 0, the Less
			// Than button.
			int right = Integer.compare(a, b) + 1;
			for (int k = 0; k < 3; k++) {
				if (k != right) {
					answer(BUTTONS[k], "Try Again!");
					assertEquals(a + "   ?   " + b, question());
				}
			}
			answer(BUTTONS[right], "Right Answer!");
		}
		// Ten random rounds could in principle repeat one question, but a single distinct text
		// would mean right answers never change it.
		assertTrue(questions.size() > 1);
		// Random draws seldom give a tie, so the values are made equal directly to reach the Equal
		// To branch.
		screen.secondvalue = screen.firstvalue;
		answer(R.id.morethan, "Try Again!");
		answer(R.id.lessthan, "Try Again!");
		answer(R.id.equalto, "Right Answer!");
		// Each fake clip notes its start 1 ms after it begins, so one millisecond lets the
		// applause start be logged.
		Screens.pass(1);
		assertEquals("applause", Screens.clips.get(Screens.clips.size() - 1));
	}

	@Test
	public void backAsksBeforeLeaving() {
		// Negative goes first, so the dialog must open again for the second press.
		for (int reply : new int[] {AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE}) {
			screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
			AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
			assertEquals("Do you want to exit ?", ((ShadowAlertDialog) shadowOf(dialog)).getMessage().toString());
			assertFalse(shadowOf(dialog).isCancelable());
			Screens.tap(dialog.getButton(reply));
			assertFalse(dialog.isShowing());
			if (reply == AlertDialog.BUTTON_NEGATIVE) {
				assertNull(Screens.next(screen));
				assertFalse(screen.isFinishing());
			}
		}
		// Only the positive reply started an activity, because after the negative one no next
		// activity was found.
		assertEquals(IntegrationMain.class.getName(), Screens.next(screen).getComponent().getClassName());
		assertTrue(screen.isFinishing());
	}
}
