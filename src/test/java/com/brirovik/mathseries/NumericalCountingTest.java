/*
 * Robolectric tests for the counting quiz, built and driven through the shared Screens helpers.
 * question() keeps opening new screens and tapping Play until a question matching a predicate
 * appears, and stores the controller in a static field so that later lifecycle calls reach the
 * same screen. Timing checks take the time a tap returns and advance the paused looper relative to
 * it, then drain the clips heard since the last check. The tests cover a right answer, two wrong
 * picks, the score dialog, and leaving for Home and coming back.
 */
package com.brirovik.mathseries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * The counting quiz, opened as the menu's picker opens it (int extra "value": 1 English clips, 2
 * Hindi): a right pick scores and counts the pictures aloud, one clip and one slot label per
 * 1500 ms; two wrong picks reveal the right tile; after fifteen questions an animation leads to
 * the score dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class NumericalCountingTest {

	private static final String[] WORDS = {"one", "two", "three", "four", "five", "six", "seven", "eight", "nine", "ten"};
	private static final int[] SLOTS = {R.id.i1, R.id.i2, R.id.i3, R.id.i4, R.id.i5, R.id.i6, R.id.i7, R.id.i8, R.id.i9, R.id.i10};

	/**
	 * Static because question() is static, and away() must drive the controller of the screen that
	 * question() built last.
	 */
	private static ActivityController<NumericalCounting> screen;

	@Before
	public void setUp() {
		Screens.playClips();
	}

	/** Taps Play, on a new screen before the last question, until the wanted one comes. */
	private static NumericalCounting question(int value, Predicate<NumericalCounting> wanted) {
		NumericalCounting game = null;
		for (int taps = 0; taps < 600; taps++) {
			// A fresh screen replaces one at count 14, so the hunt never taps past the last
			// question into the ending.
			if (game == null || game.count == 14) {
				Intent intent = new Intent(RuntimeEnvironment.getApplication(), NumericalCounting.class);
				screen = Robolectric.buildActivity(NumericalCounting.class, intent.putExtra("value", value)).setup();
				game = screen.get();
			}
			Screens.tap(game.findViewById(R.id.play));
			if (wanted.test(game)) {
				return game;
			}
		}
		// About 600 Play taps give up on a predicate that no question can match.
		throw new AssertionError("the question never came");
	}

	private static ImageView tile(NumericalCounting game, int index) {
		return game.findViewById(new int[] {R.id.ans1, R.id.ans2, R.id.ans3}[index]);
	}

	private static int right(NumericalCounting game) {
		// Neither flag set means the third tile is right.
		return game.correct1 ? 0 : game.correct2 ? 1 : 2;
	}

	/** The label on the k-th counted picture: counts 1 to 3 sit from slot i3 / i2, more from i1. */
	private static String label(NumericalCounting game, int k) {
		// The start slot depends on the count: 1 starts at i3 (index 2), 2 or 3 at i2, 4 or more
		// at i1. For example, numbers 3 with k = 2 reads SLOTS[3], which is i4.
		return Screens.image(game.findViewById(SLOTS[k + (game.numbers == 1 ? 2 : game.numbers < 4 ? 1 : 0)]));
	}

	private static String score(NumericalCounting game) {
		return ((TextView) game.findViewById(R.id.status2)).getText().toString();
	}

	/** Taps the right tile; the k-th clip and label come at k * 1500 ms, the next question after. */
	private static void answerRight(NumericalCounting game, String prefix) {
		int n = game.numbers;
		ImageView tile = tile(game, right(game));
		// The right tile's image name is the word followed by the count twice, for example
		// "ten1010" for 10.
		assertEquals(WORDS[n - 1] + n + n, Screens.name(shadowOf(tile.getBackground()).getCreatedFromResId()));
		// Drains earlier clips so that only what the tap starts is checked.
		Screens.heard();
		long start = Screens.tap(tile);
		assertEquals(1, game.rightanswercount);
		assertEquals("rightans", Screens.image(tile));
		for (int k = 0; k < n; k++) {
			// Clip k is due k * 1500 ms after the tap, and one more millisecond lets its start be
			// logged: k = 2 is checked at 3001 ms.
			Screens.at(start, k * 1500 + 1);
			String word = prefix == null ? WORDS[k] : prefix + (k + 1);
			// The applause starts together with the first counted word.
			assertEquals(k == 0 ? List.of("applause", word) : List.of(word), Screens.heard());
			assertEquals(WORDS[k] + "_nc", label(game, k));
		}
		// By (n + 1) * 1500 ms the count is over, so no further clip may have started.
		Screens.at(start, (n + 1) * 1500);
		assertEquals(List.of(), Screens.heard());
		assertEquals("SCORE          1/15 ", score(game));
	}

	@Test
	public void rightAnswerScoresAndCountsAloud() {
		// English clips with the largest count, 10; then Hindi clips "h1", "h2" with count 2 and
		// the first tile right.
		answerRight(question(1, game -> game.Randomvalue == 10), null);
		answerRight(question(2, game -> game.Randomvalue == 2 && game.correct1), "h");
	}

	@Test
	public void twoWrongAnswersRevealTheRightOne() {
		NumericalCounting game = question(1, any -> true);
		int right = right(game), n = game.numbers;
		// Picks the two wrong tiles: if the right one is 0 they are 1 and 2, if it is 1 they are 0
		// and 2, and if it is 2 they are 0 and 1.
		ImageView first = tile(game, right == 0 ? 1 : 0), second = tile(game, right == 2 ? 1 : 2);
		Screens.tap(first);
		assertEquals("wrongans", Screens.image(first));
		assertEquals("Oops, Try Again", ShadowToast.getTextOfLatestToast());
		Screens.pass(1000);
		// Drops what the first wrong pick played, so the list below begins with the second pick's
		// try_again.
		Screens.heard();
		long start = Screens.tap(second);
		assertEquals("wrongans", Screens.image(second));
		assertEquals("Wrong Answer", ShadowToast.getTextOfLatestToast());
		// The right tile is revealed only later: it is still blank now and shows at 2000 ms.
		assertNull(Screens.image(tile(game, right)));
		Screens.at(start, 2000);
		assertEquals("rightans", Screens.image(tile(game, right)));
		Screens.at(start, 14000);
		List<String> said = new ArrayList<>(List.of("try_again"));
		for (int k = 0; k < n; k++) {
			said.add(WORDS[k]);
			assertEquals(WORDS[k] + "_nc", label(game, k));
		}
		assertEquals(said, Screens.heard());
		Screens.at(start, 15000);
		// A count of 2 shows the next question came without the score changing.
		assertEquals(2, game.count);
		assertEquals(0, game.rightanswercount);
		assertEquals("SCORE          0/15 ", score(game));
	}

	/** Home while a right answer is counted, or during the ending, and back: the game still goes on. */
	@Test
	public void homeAndBackKeepTheGameGoing() {
		NumericalCounting game = question(1, any -> true);
		int count = game.count;
		Screens.tap(tile(game, right(game)));
		Screens.away(screen, 1000);
		// Waits out the rest of the count after coming back; the question count must still
		// advance.
		Screens.pass((game.numbers + 1) * 1500);
		assertEquals(count + 1, game.count);
		while (game.count <= 15) {
			Screens.tap(game.findViewById(R.id.play));
		}
		Screens.away(screen, 2000);
		// The ending has not finished yet, so no dialog has been shown on coming back.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		Screens.pass(15000);
		assertEquals("Your score is 1 out of 15", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}

	@Test
	public void scoreDialogAfterFifteenQuestions() {
		NumericalCounting game = question(1, any -> true);
		// Ten right answers, each waited out in full, give the expected score of 10.
		for (int k = 0; k < 10; k++) {
			Screens.tap(tile(game, right(game)));
			Screens.pass((game.numbers + 1) * 1500);
		}
		View play = game.findViewById(R.id.play);
		while (game.count < 15) {
			Screens.tap(play);
		}
		// The dialog is due 15000 ms after the tap, and the tap's return time may be later than
		// the moment it began. Checking 14999 ms after "before" and 15000 ms after "start"
		// brackets that moment.
		long before = SystemClock.uptimeMillis(), start = Screens.tap(play);
		assertEquals(View.GONE, play.getVisibility());
		Screens.at(before, 14999);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		Screens.at(start, 15000);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(" CONGRATULATIONS", shadowOf(dialog).getTitle().toString());
		assertEquals("Your score is 10 out of 15", shadowOf(dialog).getMessage().toString());
		assertEquals("Home", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
		Screens.tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
		assertEquals(IntegrationMain.class.getName(), Screens.next(game).getComponent().getClassName());
	}
}
