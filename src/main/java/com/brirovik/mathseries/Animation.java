/*
 * Plays a two-frame splash animation, choosing large or small drawables from the display metrics,
 * then opens IntegrationMain after a 6000 ms countdown and finishes itself. onCreate calls
 * launchGame, which picks one animate method. That method stores the drawable and the timer in
 * fields and posts a Starter to begin playback. onUserLeaveHint and onDestroy stop the animation
 * and cancel the timer, so leaving early also cancels the hand-off.
 */
package com.brirovik.mathseries;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class Animation extends Activity {

	/**
	 * Kept as a field so onUserLeaveHint and onDestroy can cancel it; it stays null until an
	 * animate method runs, which is why both check for null.
	 */
	CountDownTimer timer_animation;
	public AnimationDrawable animation;
	ImageView cast_view_anim;
	DisplayMetrics displayMetrics;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		setContentView(R.layout.animation_main);
		launchGame();	
	}
	
	
	private void launchGame() {
		
		displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		
		// The exact 800x444 size is tested first, so such a screen gets the large frames even at
		// 120 or 240 dpi; e.g. 240 dpi at 1280x720 takes the small branch, and 160 dpi falls
		// through to large.
		if (displayMetrics.widthPixels ==800 && displayMetrics.heightPixels == 444) {
			animateCastBheemLarge();
		} else if(displayMetrics.densityDpi == 120 || displayMetrics.densityDpi == 240) {
				animateCastBheemSmall();
		} else{
			animateCastBheemLarge();
		}
	}
	
	
	public void animateCastBheemLarge() {
		
		animation = new AnimationDrawable();
		animation.addFrame(getResources().getDrawable(R.drawable.gg_logo_large), 3000);
		animation.addFrame(getResources().getDrawable(R.drawable.tigris_logo_large), 3000);
		
		
		cast_view_anim = (ImageView) findViewById(R.id.imageview);
		cast_view_anim.setImageDrawable(animation);
		// Posting runs animation.start() later from the view's message queue, after onCreate has
		// returned.
		cast_view_anim.post(new Starter());
		animation.setOneShot(true);
		
		// 6000 is the two 3000 ms frames added together, so onFinish comes once the second frame
		// has had its full time.
		timer_animation = new CountDownTimer(6000, 3000) {
			public void onTick(long millisUntilFinished) {
				// stub do nothing
			}
			
			public void onFinish() {
				
				cast_view_anim.setVisibility(View.INVISIBLE);
				animation.stop();
				Intent intent = new Intent(Animation.this, IntegrationMain.class);
				startActivity(intent);
				unbindDrawables(findViewById(R.id.relativeLayout1));
				finish();
			}
		};
		timer_animation.start();
		
	}
	
	
	public void animateCastBheemSmall() {
		
		animation = new AnimationDrawable();
		animation.addFrame(getResources().getDrawable(R.drawable.gg_logo_small), 3000);
		animation.addFrame(getResources().getDrawable(R.drawable.tigris_logo_small), 3000);
		
		
		cast_view_anim = (ImageView) findViewById(R.id.imageview);
		cast_view_anim.setImageDrawable(animation);
		cast_view_anim.post(new Starter());
		animation.setOneShot(false);
		
		timer_animation = new CountDownTimer(6000, 3000) {
			public void onTick(long millisUntilFinished) {
				// stub do nothing
			}
			
			public void onFinish() {
				
				cast_view_anim.setVisibility(View.INVISIBLE);
				animation.stop();
				
				unbindDrawables(findViewById(R.id.relativeLayout1));
				Intent intent = new Intent(Animation.this, IntegrationMain.class);
				startActivity(intent);
				finish();
			}
		};
		timer_animation.start();
		
	}
	
	class Starter implements Runnable {
		
		@Override
		public void run() {
			animation.start();
		}
	};
	
	/**
	 * Leaving via Home or a similar action ends the splash outright, and cancelling the timer
	 * keeps onFinish from opening IntegrationMain afterwards.
	 */
	public void onUserLeaveHint() {
		super.onUserLeaveHint();
		animation.stop();
		
		if (timer_animation != null) {
			timer_animation.cancel();
		}
		finish();
	}
	
	/**
	 * Recurses depth-first, so children are unbound before their parent removes them; view must
	 * not be null.
	 */
	private void unbindDrawables(View view) {
		
		if (view.getBackground() != null) {
			view.getBackground().setCallback(null);
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				unbindDrawables(((ViewGroup) view).getChildAt(i));
			}
			((ViewGroup) view).removeAllViews();
		}
	}
	
	public void onDestroy() {
		super.onDestroy();
		
		animation.stop();
		
		if (timer_animation != null) {
			timer_animation.cancel();
		}
		
		unbindDrawables(findViewById(R.id.relativeLayout1));
	}
}
