package com.brirovik.mathseries;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * The app's own count down timer. The screens size a timer for n ticks as n + 1 intervals, so
 * onTick runs at the start and after each interval while more than one interval is left, and
 * onFinish runs when the whole time is up: (n + 1) * interval gives n ticks, then onFinish. Both
 * run on the main thread.
 */
public abstract class CountDownTimer {

	private final long millisInFuture;
	private final long countDownInterval;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private long startTime, next;
	private boolean cancelled, finished;

	private final Runnable step = new Runnable() {
		@Override
		public void run() {
			if (cancelled) {
				return;
			}
			if (next >= millisInFuture) {
				finished = true;
				onFinish();
				return;
			}
			onTick(millisInFuture - next);
			next += countDownInterval;
			if (!cancelled) {
				schedule();
			}
		}
	};

	public CountDownTimer(long millisInFuture, long countDownInterval) {
		this.millisInFuture = millisInFuture;
		this.countDownInterval = countDownInterval;
	}

	public abstract void onTick(long millisUntilFinished);

	public abstract void onFinish();

	public synchronized final CountDownTimer start() {
		handler.removeCallbacks(step);
		cancelled = false;
		finished = false;
		startTime = SystemClock.uptimeMillis();
		next = 0;
		schedule();
		return this;
	}

	public synchronized final void cancel() {
		cancelled = true;
		handler.removeCallbacks(step);
	}

	/**
	 * Starts the timer again from the beginning if it was cancelled before it finished, as when
	 * the user leaves a screen and comes back; a finished or running timer stays as it is.
	 */
	public synchronized final void resume() {
		if (cancelled && !finished) {
			start();
		}
	}

	/**
	 * Posts the next tick one interval on, or the finish when no more than one interval is left.
	 */
	private void schedule() {
		if (millisInFuture - next <= countDownInterval) {
			next = millisInFuture;
		}
		handler.postAtTime(step, startTime + next);
	}
}
