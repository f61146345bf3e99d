package com.brirovik.mathseries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * The more-or-less quiz, opened as the menu opens it (no extras): each question says its prompt
 * once; a right pick scores, counts the pictures aloud (one clip and one slot label per 1500 ms)
 * and explains the answer; two wrong picks reveal the right tile; the sixteenth Play shows the
 * score dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class LessMoreActivityTest {

	private static final String[] NUMBERS = {"zero", "one", "two", "three", "four", "five", "six", "seven", "eight", "nine", "ten", "eleven"};
	private static final int[] SLOTS = {R.id.i1, R.id.i2, R.id.i3, R.id.i4, R.id.i5, R.id.i6, R.id.i7, R.id.i8, R.id.i9, R.id.i10};

	private static ActivityController<LessMoreActivity> screen;

	@Before
	public void setUp() {
		Screens.playClips();
	}

	private static String prompt(LessMoreActivity game) {
		return game.LMIntitalVO == 0 ? "mt_lm" : "lt_lm";
	}

	/**
	 * Taps Play, on a new screen before the last question, until the wanted question
	 * comes; checks that it asks for one more or one less and says so once.
	 */
	private static LessMoreActivity question(Predicate<LessMoreActivity> wanted) {
		LessMoreActivity game = null;
		for (int taps = 0; taps < 600; taps++) {
			if (game == null || game.count == 14) {
				screen = Robolectric.buildActivity(LessMoreActivity.class).setup();
				game = screen.get();
			}
			Screens.pass(1);
			Screens.heard();
			long start = Screens.tap(game.findViewById(R.id.play));
			if (wanted.test(game)) {
				boolean more = game.LMIntitalVO == 0;
				assertEquals(game.Randomvalue + (more ? 1 : -1), game.resultnumber);
				View text = game.findViewById(R.id.morerlesstextview);
				assertEquals(more ? "morethan_lm" : "lessthan_lm", Screens.name(shadowOf(text.getBackground()).getCreatedFromResId()));
				Screens.at(start, 1);
				assertEquals(List.of(prompt(game)), Screens.heard());
				Screens.at(start, 4000);
				assertEquals(List.of(), Screens.heard());
				return game;
			}
		}
		throw new AssertionError("the question never came");
	}

	private static ImageView tile(LessMoreActivity game, int index) {
		return game.findViewById(new int[] {R.id.ans1, R.id.ans2, R.id.ans3}[index]);
	}

	private static int right(LessMoreActivity game) {
		return game.correct1 ? 0 : game.correct2 ? 1 : 2;
	}

	/** Checks the labels one_lm.. on the counted pictures: counts 1 to 3 sit from slot i3 / i2, more from i1. */
	private static void labelled(LessMoreActivity game) {
		int n = game.numbers, first = n == 1 ? 2 : n < 4 ? 1 : 0;
		for (int k = 0; k < n; k++) {
			assertEquals(NUMBERS[k + 1] + "_lm", Screens.image(game.findViewById(SLOTS[first + k])));
		}
	}

	/** The explanation after counting n pictures from start: prompt, "n is", then the result. */
	private static void explains(LessMoreActivity game, long start) {
		int n = game.numbers;
		Screens.at(start, (n + 1) * 1500 + 1);
		assertEquals(List.of(prompt(game)), Screens.heard());
		Screens.at(start, (n + 1) * 1500 + 3001);
		assertEquals(List.of(NUMBERS[n], "is_lm"), Screens.heard());
		Screens.at(start, (n + 1) * 1500 + 5001);
		assertEquals(List.of(NUMBERS[game.resultnumber]), Screens.heard());
		labelled(game);
	}

	private static String score(LessMoreActivity game) {
		return ((TextView) game.findViewById(R.id.status2)).getText().toString();
	}

	/** Taps the right tile; the k-th clip comes at k * 1500 ms, then the explanation, then the next question. */
	private static void answerRight(LessMoreActivity game) {
		int n = game.numbers;
		ImageView tile = tile(game, right(game));
		assertEquals("ans" + NUMBERS[game.resultnumber] + "_lm", Screens.name(shadowOf(tile.getBackground()).getCreatedFromResId()));
		long start = Screens.tap(tile);
		assertEquals(1, game.rightanswercount);
		assertEquals("rightans_lm", Screens.image(tile));
		for (int k = 0; k < n; k++) {
			Screens.at(start, k * 1500 + 1);
			assertEquals(k == 0 ? List.of("applause", "one") : List.of(NUMBERS[k + 1]), Screens.heard());
		}
		explains(game, start);
		Screens.at(start, (n + 14) * 1000);
		assertEquals("SCORE:1/15 ", score(game));
	}

	@Test
	public void rightAnswerScoresCountsAloudAndExplains() {
		answerRight(question(game -> game.Randomvalue == 10));
		answerRight(question(game -> game.Randomvalue == 2 && game.correct1));
	}

	/**
	 * Home before a less-than question is answered keeps its prompt for the explanation; Home
	 * while an answer is counted still moves on to the next question on return.
	 */
	@Test
	public void homeAndBackKeepTheQuizGoing() {
		LessMoreActivity game = question(any -> any.LMIntitalVO == 1 && any.Randomvalue > 1 && any.count < 14);
		Screens.away(screen, 1000);
		answerRight(game);
		int count = game.count;
		Screens.tap(tile(game, right(game)));
		Screens.away(screen, 2000);
		Screens.pass((game.numbers + 14) * 1000);
		assertEquals(count + 1, game.count);
	}

	/** One picture is explained at once, so the question has two or more. */
	@Test
	public void twoWrongAnswersRevealTheRightOne() {
		LessMoreActivity game = question(any -> any.Randomvalue > 1);
		int right = right(game), n = game.numbers, count = game.count;
		ImageView first = tile(game, right == 0 ? 1 : 0), second = tile(game, right == 2 ? 1 : 2);
		Screens.tap(first);
		assertEquals("wrongans_lm", Screens.image(first));
		assertEquals("Oops, Try Again", ShadowToast.getTextOfLatestToast());
		Screens.pass(1000);
		Screens.heard();
		long start = Screens.tap(second);
		assertEquals("wrongans_lm", Screens.image(second));
		assertEquals("Wrong Answer", ShadowToast.getTextOfLatestToast());
		assertNull(Screens.image(tile(game, right)));
		Screens.at(start, 2000);
		assertEquals("rightans_lm", Screens.image(tile(game, right)));
		Screens.at(start, n * 1500);
		List<String> said = new ArrayList<>(List.of("try_again"));
		said.addAll(List.of(NUMBERS).subList(1, n + 1));
		assertEquals(said, Screens.heard());
		explains(game, start);
		Screens.at(start, (n + 14) * 1000);
		assertEquals(count + 1, game.count);
		assertEquals(0, game.rightanswercount);
		assertEquals("SCORE:0/15 ", score(game));
	}

	@Test
	public void scoreDialogAfterFifteenQuestions() {
		LessMoreActivity game = question(any -> true);
		Screens.tap(tile(game, right(game)));
		Screens.pass((game.numbers + 14) * 1000);
		View play = game.findViewById(R.id.play);
		while (game.count < 15) {
			Screens.tap(play);
		}
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		Screens.tap(play);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(" TRY AGAIN", shadowOf(dialog).getTitle().toString());
		assertEquals("Your score is 1 out of 15", shadowOf(dialog).getMessage().toString());
		assertEquals("EXIT", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
		Screens.tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
		assertEquals(IntegrationMain.class.getName(), Screens.next(game).getComponent().getClassName());
	}
}
