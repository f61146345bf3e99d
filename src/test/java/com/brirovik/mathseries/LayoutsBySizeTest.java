/*
 * For each screen and both sizes, sets the resource qualifiers, builds the activity and checks the
 * display's pixel size. It then resolves each listed view id by name, checks that the view exists,
 * and taps the first step of the game to see it start.
 */
package com.brirovik.mathseries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The screens that pick their layout by exact pixel size (800x444 and 1024x768) open at those
 * sizes with every view they look up, and their game starts.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsBySizeTest {

	/**
	 * With mdpi one dp is one pixel, so entry s here yields the pixel size at PIXELS[s], for
	 * example 800 x 444.
	 */
	private static final String[] SIZES = {"w800dp-h444dp-land-mdpi", "w1024dp-h768dp-land-mdpi"};
	private static final int[][] PIXELS = {{800, 444}, {1024, 768}};

	@Before
	public void setUp() {
		Screens.playClips();
	}

	/** Opens the screen at size s, checks the display's pixels and that each named view is there. */
	private static <T extends Activity> T open(Class<T> screen, Intent intent, int s, String... ids) {
		// The qualifiers are set before the build, so the activity is created with resources for
		// that size.
		RuntimeEnvironment.setQualifiers(SIZES[s]);
		T activity = Robolectric.buildActivity(screen, intent).setup().get();
		DisplayMetrics metrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		assertEquals(PIXELS[s][0], metrics.widthPixels);
		assertEquals(PIXELS[s][1], metrics.heightPixels);
		for (String group : ids) {
			// Each string argument holds ids separated by spaces, so one argument can carry a
			// whole group such as numbered("i", "").
			for (String id : group.split(" ")) {
				// The ids are resolved by name at run time, so the lists can be built as strings.
				int res = activity.getResources().getIdentifier(id, "id", activity.getPackageName());
				assertNotNull(id, activity.findViewById(res));
			}
		}
		return activity;
	}

	/**
	 * For example, numbered("no", "dummy") gives "no1dummy no2dummy ... no10dummy".
	 */
	private static String numbered(String prefix, String suffix) {
		StringBuilder ids = new StringBuilder();
		for (int k = 1; k <= 10; k++) {
			ids.append(k == 1 ? "" : " ").append(prefix).append(k).append(suffix);
		}
		return ids.toString();
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void numbersActivity() {
		for (int s = 0; s < 2; s++) {
			NumbersActivity screen = open(NumbersActivity.class, new Intent().putExtra("value", 1), s,
					"jaggu chutki bheem indu kalia raju home relativelayout",
					"jaggudummy chutkidummy bheemdummy indudummy kaliadummy rajudummy",
					numbered("no", ""), numbered("no", "dummy"), numbered("i", ""));
			// Picking a character and then number four must put that character's kalia_mi image in
			// slot i4.
			Screens.tap(screen.findViewById(R.id.kalia));
			Screens.tap(screen.findViewById(R.id.no4));
			ImageView slot = screen.findViewById(R.id.i4);
			assertEquals("kalia_mi", Screens.name(shadowOf(slot.getBackground()).getCreatedFromResId()));
		}
	}

	@Test
	public void lessMoreActivity() {
		for (int s = 0; s < 2; s++) {
			LessMoreActivity screen = open(LessMoreActivity.class, new Intent(), s,
					"ans1 ans2 ans3 play status1 status2 morerlesstextview home relativelayout1", numbered("i", ""));
			Screens.tap(screen.findViewById(R.id.play));
			// The first Play must show question 1 of 15.
			assertEquals("QUESTION:1/15 ", text(screen, R.id.status1));
			assertTrue(screen.findViewById(R.id.ans1).isClickable());
		}
	}

	@Test
	public void numberCreationActivity() {
		for (int s = 0; s < 2; s++) {
			NumberCreationActivity screen = open(NumberCreationActivity.class, new Intent().putExtra("value", 25), s,
					"play home submit bgimage1 bgimage2 textview relativelayout1", numbered("image", ""));
			Screens.tap(screen.findViewById(R.id.play));
			// The target number is read from the activity's field and must match the prompt on
			// screen.
			assertEquals("Create this number : " + screen.Randomvalue, text(screen, R.id.textview));
			assertTrue(screen.findViewById(R.id.image1).isClickable());
		}
	}
}
