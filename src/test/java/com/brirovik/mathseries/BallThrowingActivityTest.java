/*
 * Builds the sums screen once per level with the extras the menu would send, then reads its
 * package-visible fields firstvalue, secondvalue and answer and checks them against the text on
 * screen. Each of 60 rounds taps a wrong button, then the right one, and checks the toast and the
 * last two clips heard.
 */
package com.brirovik.mathseries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.List;

/**
 * The sums screen at each level the picker opens ("value" 20, 20, 50, 50; "flag" on levels 2 and 4
 * for subtraction): every question keeps to its operation and value, and the three buttons show
 * the answer once among two other numbers from 1 to value; right asks again, wrong does not.
 */
@RunWith(RobolectricTestRunner.class)
public class BallThrowingActivityTest {

	/**
	 * Index k matches options[k] in the activity, so the button that shows the answer is also the
	 * index into this array.
	 */
	private static final int[] BUTTONS = {R.id.answer1, R.id.answer2, R.id.answer3};

	private static String text(BallThrowingActivity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	@Test
	public void questionsKeepToEachLevel() {
		for (int level = 1; level <= 4; level++) {
			Screens.playClips();
			// Level 1 gives value 20 and addition, 2 gives 20 and subtraction, 3 gives 50 and
			// addition, 4 gives 50 and subtraction.
			int value = level <= 2 ? 20 : 50;
			boolean subtract = level % 2 == 0;
			Intent intent = new Intent().putExtra("value", value);
			// On addition levels the flag is left out, so Bundle.getBoolean falls back to false.
			if (subtract) {
				intent.putExtra("flag", true);
			}
			BallThrowingActivity screen = Robolectric.buildActivity(BallThrowingActivity.class, intent).setup().get();
			for (int button : BUTTONS) {
				// Before Play the answer buttons must not be clickable.
				assertFalse(screen.findViewById(button).isClickable());
			}
			Screens.tap(screen.findViewById(R.id.play));
			for (int round = 0; round < 60; round++) {
				int a = screen.firstvalue, b = screen.secondvalue, answer = screen.answer;
				String question = a + (subtract ? " - " : " + ") + b + " = ?";
				assertEquals(question, text(screen, R.id.textview));
				if (subtract) {
					// For example, value 20 with a = 7 and b = 3 must read "7 - 3 = ?" with answer
					// 4.
					assertTrue(question, value >= a && a > b && b >= 1 && answer == a - b);
				} else {
					assertTrue(question, a >= 1 && b >= 1 && a + b <= value && answer == a + b);
				}
				// HashSet.add returns false for a number already seen, so the assert also fails
				// when two buttons show the same number.
				HashSet<Integer> shown = new HashSet<>();
				int right = -1;
				for (int k = 0; k < 3; k++) {
					int option = Integer.parseInt(text(screen, BUTTONS[k]));
					assertTrue(option >= 1 && option <= value && shown.add(option));
					// The three numbers differ, so right ends as the index of the only button
					// holding the answer.
					right = option == answer ? k : right;
				}
				assertTrue(shown.contains(answer));
				// This picks right + 1 on even rounds and right + 2 on odd ones, mod 3, so both
				// wrong buttons are tapped. For example, right = 2 gives 0 in round 0 and 1 in
				// round 1.
				int wrong = (right + 1 + round % 2) % 3;
				Screens.tap(screen.findViewById(BUTTONS[wrong]));
				assertEquals("Try Again!", ShadowToast.getTextOfLatestToast());
				// A wrong tap must keep the same question.
				assertEquals(question, text(screen, R.id.textview));
				Screens.pass(1);
				Screens.tap(screen.findViewById(BUTTONS[right]));
				assertEquals("Right Answer!", ShadowToast.getTextOfLatestToast());
				Screens.pass(1);
				List<String> said = Screens.clips;
				// The wrong tap's clip must be followed by the right tap's clip.
				assertEquals(List.of("try_again", "applause"), said.subList(said.size() - 2, said.size()));
			}
		}
	}
}
