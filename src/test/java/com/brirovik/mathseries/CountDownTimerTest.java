/*
 * Checks CountDownTimer's n + 1 interval sizing against the clock that Screens.pass moves on; the
 * calls list records each callback in order.
 */
package com.brirovik.mathseries;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CountDownTimerTest {

	private final List<String> calls = new ArrayList<>();

	private CountDownTimer timer(long millis, long interval) {
		return new CountDownTimer(millis, interval) {
			public void onTick(long millisUntilFinished) {
				calls.add("tick " + millisUntilFinished);
			}

			public void onFinish() {
				calls.add("finish");
			}
		};
	}

	@Test
	public void nPlusOneIntervalsGiveNTicksThenFinish() {
		// 4500 / 1500 is three intervals, so two ticks come (4500 left at 0 ms, 3000 left at 1500
		// ms), then finish at 4500 ms.
		timer(4500, 1500).start();
		Screens.pass(2999);
		assertEquals(List.of("tick 4500", "tick 3000"), calls);
		Screens.pass(1500);
		assertEquals(List.of("tick 4500", "tick 3000"), calls);
		Screens.pass(1);
		assertEquals(List.of("tick 4500", "tick 3000", "finish"), calls);
	}

	@Test
	public void cancelStopsTicksAndFinish() {
		// The ticks come at 0 and 1500 ms; cancelling at 1600 ms drops the 3000 ms tick and the
		// finish.
		CountDownTimer timer = timer(6000, 1500).start();
		Screens.pass(1600);
		timer.cancel();
		Screens.pass(10000);
		assertEquals(List.of("tick 6000", "tick 4500"), calls);
	}
}
