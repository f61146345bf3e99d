package com.brirovik.mathseries;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.OutputStream;
import java.io.PrintStream;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;
import java.util.TreeSet;

/**
 * Not a test (surefire's pattern skips the name): starts the app as the launcher would and taps
 * through it as a user, one word of -Dtaps at a time, printing what each screen shows.
 * <pre>mvn -q test -Dtest=Start -Dtaps="wait7 button2 btn_level2 jaggu back no"</pre>
 * Words: a view id's name taps that view (in the showing dialog, if any), then 0.5 s pass;
 * back presses Back; yes / no tap the AlertDialog's buttons; waitN lets N seconds pass; awayN
 * goes Home, lets N seconds pass there, then comes back to the app.
 * -Dqualifiers picks the screen (e.g. w800dp-h444dp-land-mdpi).
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	private final Application app = RuntimeEnvironment.getApplication();
	private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
	private int toasts;
	/** What the app prints goes to the log on a device, not to the screen: it is left out. */
	private final PrintStream out = System.out;

	@Test
	public void start() throws Exception {
		if (System.getProperty("qualifiers") != null) {
			RuntimeEnvironment.setQualifiers(System.getProperty("qualifiers"));
		}
		Screens.playClips();
		System.setOut(new PrintStream(OutputStream.nullOutputStream()));
		try {
			open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
			for (String word : System.getProperty("taps", "").trim().split("\\s+")) {
				if (!word.isEmpty()) {
					if (!stack.isEmpty()) {
						act(word);
					}
					show(word);
				}
			}
		} finally {
			System.setOut(out);
		}
	}

	private Activity activity() {
		return stack.isEmpty() ? null : stack.peek().get();
	}

	/** The dialog the current activity shows on top, if any. */
	private Dialog dialog() {
		List<Dialog> dialogs = ShadowDialog.getShownDialogs();
		for (int k = dialogs.size() - 1; k >= 0; k--) {
			Context context = dialogs.get(k).getContext();
			while (context instanceof ContextWrapper && !(context instanceof Activity)) {
				context = ((ContextWrapper) context).getBaseContext();
			}
			if (dialogs.get(k).isShowing() && context == activity()) {
				return dialogs.get(k);
			}
		}
		return null;
	}

	private void act(String word) throws Exception {
		if (word.matches("wait\\d+")) {
			pass(1000 * Long.parseLong(word.substring(4)));
			return;
		}
		if (word.matches("away\\d+")) {
			Screens.away(stack.peek(), 1000 * Long.parseLong(word.substring(4)));
			pass(500);
			return;
		}
		Dialog dialog = dialog();
		if (word.equals("back")) {
			for (int action : new int[] {KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
				KeyEvent key = new KeyEvent(action, KeyEvent.KEYCODE_BACK);
				if (dialog != null) {
					dialog.dispatchKeyEvent(key);
				} else {
					activity().dispatchKeyEvent(key);
				}
			}
			pass(500);
			return;
		}
		View view;
		if (word.equals("yes") || word.equals("no")) {
			int button = word.equals("yes") ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE;
			view = dialog instanceof AlertDialog ? ((AlertDialog) dialog).getButton(button) : null;
		} else {
			int id = app.getResources().getIdentifier(word, "id", app.getPackageName());
			view = id == 0 ? null : dialog != null ? dialog.findViewById(id) : activity().findViewById(id);
		}
		if (view == null || !view.isShown() || !view.isClickable() || !view.isEnabled()) {
			out.println(word + " can't be tapped now");
			return;
		}
		view.performClick();
		pass(500);
	}

	/** Lets time pass in steps of 100 ms, doing the host's part after each. */
	private void pass(long millis) throws Exception {
		shadowOf(Looper.getMainLooper()).idle();
		host();
		for (long t = 0; t < millis && !stack.isEmpty(); t += 100) {
			Screens.pass(100);
			host();
		}
	}

	/** Opens each activity the app started; when the top one finishes, the one below comes back. */
	private void host() throws Exception {
		for (Intent next; !stack.isEmpty() && (next = Screens.next(activity())) != null; ) {
			open(next);
		}
		if (!stack.isEmpty() && activity().isFinishing()) {
			stack.pop().pause().stop().destroy();
			out.println(stack.isEmpty() ? "the app closes" : "back to " + name(activity()));
			if (!stack.isEmpty()) {
				stack.peek().restart().resume();
			}
		}
	}

	private void open(Intent intent) throws Exception {
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		StringBuilder line = new StringBuilder("opens " + type.getSimpleName());
		Bundle extras = intent.getExtras();
		for (String key : extras == null ? new TreeSet<String>() : new TreeSet<>(extras.keySet())) {
			line.append(' ').append(key).append('=').append(extras.get(key));
		}
		out.println(line);
		ActivityController<? extends Activity> old = stack.peek();
		if (old != null) {
			old.userLeaving().pause();
		}
		stack.push(Robolectric.buildActivity(type, intent).setup());
		if (old != null) {
			old.stop();
			if (old.get().isFinishing()) {
				stack.remove(old);
				old.destroy();
			}
		}
	}

	private void show(String word) {
		out.println("== " + word + " -> " + (stack.isEmpty() ? "(closed)" : name(activity())));
		if (!stack.isEmpty()) {
			views(activity().getWindow().getDecorView(), false);
			Dialog dialog = dialog();
			if (dialog != null) {
				out.println("dialog:");
				views(dialog.getWindow().getDecorView(), true);
			}
		}
		if (!Screens.clips.isEmpty()) {
			out.println("sounds: " + String.join(" ", Screens.clips));
			Screens.clips.clear();
		}
		List<Toast> shown = shadowOf(app).getShownToasts();
		for (; toasts < shown.size(); toasts++) {
			out.println("toast: \"" + ReflectionHelpers.getField(shadowOf(shown.get(toasts)), "text") + "\"");
		}
	}

	/** Prints each shown view with an id of the app (or, in a dialog, a framework text too). */
	private void views(View view, boolean dialog) {
		if (!view.isShown()) {
			return;
		}
		int id = view.getId();
		boolean mine = id >>> 24 == 0x7f;
		if (mine || dialog && id >>> 24 == 0x01 && view instanceof TextView) {
			StringBuilder line = new StringBuilder("  " + (mine ? "" : "android:") + Screens.name(id));
			if (view instanceof TextView) {
				line.append(" \"").append(((TextView) view).getText()).append('"');
			}
			if (view instanceof ImageView) {
				line.append(drawable(" img=", ((ImageView) view).getDrawable()));
			}
			line.append(drawable(" bg=", view.getBackground()));
			out.println(line + (view.isClickable() && view.isEnabled() ? "" : " (off)"));
		}
		if (view instanceof ViewGroup) {
			for (int k = 0; k < ((ViewGroup) view).getChildCount(); k++) {
				views(((ViewGroup) view).getChildAt(k), dialog);
			}
		}
	}

	private static String drawable(String label, Drawable drawable) {
		String name = drawable == null ? null : Screens.name(shadowOf(drawable).getCreatedFromResId());
		return name == null ? "" : label + name;
	}

	private static String name(Activity activity) {
		return activity.getClass().getSimpleName();
	}
}
