package com.brirovik.mathseries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The splash screen: after 6 s, not before, it opens the menu and finishes itself. */
@RunWith(RobolectricTestRunner.class)
public class AnimationTest {

	@Test
	public void opensTheMenuAfterSixSeconds() {
		// The timer starts in onCreate; setup moves the clock on by a few frames, so count from here.
		long start = SystemClock.uptimeMillis();
		Animation splash = Robolectric.buildActivity(Animation.class).setup().get();
		Screens.pass(start + 5999 - SystemClock.uptimeMillis());
		assertNull(Screens.next(splash));
		assertFalse(splash.isFinishing());
		Screens.pass(1);
		assertEquals(IntegrationMain.class.getName(), Screens.next(splash).getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}
}
