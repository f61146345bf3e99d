/*
 * Runs a single-voice counting lesson. A fourteen-frame character animation loops with an intro
 * song until a tap on play or on the animation starts two timers, one playing number clips and one
 * showing the matching images; when the image timer finishes, the screen returns to
 * IntegrationMain. The layout, frames, images and clips are instance fields read by onCreate,
 * animateCastBheem, getImg and createMP, so changing those fields changes the content while the
 * flow stays the same. The home button, onUserLeaveHint and onDestroy all cancel the timers and
 * release the player arrays, and onDestroy also unbinds view drawables.
 */
package com.brirovik.mathseries;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.google.firebase.analytics.FirebaseAnalytics;

public class Mode2 extends Activity{

	Button play;
	Button home; 
	ImageView iv;
	ImageView dummy, cast_view_anim;
	/**
	 * audiotimer and imagetimer stay null until play or the animation is tapped, which is why the
	 * teardown paths check them for null.
	 */
	CountDownTimer timer_animation, audiotimer,imagetimer;
	public AnimationDrawable animation;
	int image;
	FirebaseAnalytics firebaseAnalytics;
	
	/**
	 * Follows the same flow as Mode1 with a single voice set. The analytics ITEM_NAME, the class's
	 * own name ("Mode2", or Mode3 and Mode4, which reuse this flow), tells the screens apart.
	 */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		// layout is an instance field whose initializer runs before onCreate, so its value is
		// already set here.
		setContentView(layout);
		launchGame();
		
		firebaseAnalytics = FirebaseAnalytics.getInstance(this);
		Bundle b = new Bundle();
 		b.putString(FirebaseAnalytics.Param.ITEM_ID, "LearnNumbersWithBheem");
 		b.putString(FirebaseAnalytics.Param.ITEM_NAME, getClass().getSimpleName());
 		b.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "image");
 		firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, b);
	}
	private void launchGame() {
		iv=(ImageView)findViewById(R.id.i1);
		dummy = (ImageView)findViewById(R.id.dummy);
		play = (Button)findViewById(R.id.button1);
		
		home = (Button)findViewById(R.id.button2);
		System.out.println("inside launch mode2");

		animation = new AnimationDrawable();
		// This has the same id as dummy, so hiding dummy when the lesson starts also hides the
		// animation.
		cast_view_anim = (ImageView)findViewById(R.id.dummy);
		
        cast_view_anim.setImageDrawable(animation);
        // start is posted so it runs after animateCastBheem on the next line has added the frames.
        cast_view_anim.post(new Starter());
		animateCastBheem();
		
		play.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// Hiding play and the animation prevents a second start, and the intro song is
				// released before the number clips begin.
				play.setClickable(false);
				play.setVisibility(View.GONE);
				dummy.setVisibility(View.GONE);
				if(animationplayer[0]!=null)
				{
					animationplayer[0].release();	
				}
				audiotimer();
				imagetimer();
				}
		});
		
		// A tap on the animation starts the same lesson as the play button.
		dummy.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {

				play.setClickable(false);
				play.setVisibility(View.GONE);
				dummy.setVisibility(View.GONE);
				if(animationplayer[0]!=null)
				{
					animationplayer[0].release();	
				}
				
				audiotimer();
				imagetimer();
				}
		});
		
		
		home.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// Cancels both timers, releases every created number player and the intro player,
				// then opens IntegrationMain and finishes.
				if(audiotimer!=null)
				{
					audiotimer.cancel(); 
				}
				if(imagetimer!=null)
				{
					imagetimer.cancel(); 
				}
				for(int z=0;z<10;z++)
				{
					if(player[z]!=null)
					{
						player[z].release();
					}
				}
				if(animationplayer[0]!=null)
				{
						animationplayer[0].release();
				}
				
				Intent j = new Intent(Mode2.this,IntegrationMain.class);
				startActivity(j);
				finish();
			}
		});
	}
	protected void imagetimer() {
		System.out.println("In image timer fun");
		// shows the next number image on every tick, then returns to the main screen
		imagetimer=new CountDownTimer(99000,9000) {
			int i=0;
			public void onTick(long millisUntilFinished) {
				iv.setBackgroundResource(getImg(i));
				i++;
			}

			public void onFinish() {
				Intent j = new Intent(Mode2.this,IntegrationMain.class);
				startActivity(j);
				finish();
			}
		}.start();
	}

	protected void audiotimer() {
		System.out.println("In audio timer fun");
		// plays the next number clip on every tick
		audiotimer=new CountDownTimer(99000,9000) {
			// t indexes both player and NumbersVoice, and each timer instance starts it at 0.
			int t=0;
			public void onTick(long millisUntilFinished) {

				// A fresh prepared player is created each tick and kept in player[t] so that
				// onFinish and the teardown paths can release it.
				createMP(t);
				player[t].start();
				t++;

			}
			public void onFinish() {
				// onFinish reuses t as its loop variable and releases every player created during
				// the run.
				for(t=0;t<10;t++)
				{
					if(player[t]!=null)
					{
						player[t].release();	
					}
				}
				}
		}.start();
	}

	public void onDestroy()
	{
		super.onDestroy();
		// Teardown cancels the timers, releases the number players, cancels the intro timer, stops
		// the animation and releases the intro player.
		if(imagetimer!=null)
		{
			imagetimer.cancel();	
		}

		if(audiotimer!=null)
		{
			audiotimer.cancel(); 
		}
		for(int z=0;z<10;z++)
		{
			if(player[z]!=null)
			{
				player[z].release();
			}
		}
		

		if(timer_animation!=null)
		{
			timer_animation.cancel();	
		}
		animation.stop();
		if(animationplayer[0]!=null)
		{
				animationplayer[0].release();
		}

		// relativeLayout1 must exist in the mode2 layout (and in Mode3's and Mode4's), since the
		// walk starts by calling getBackground on it.
		unbindDrawables(findViewById(R.id.relativeLayout1));
	}
	/**
	 * Recursively clears background callbacks, then removes a group's children only after the loop
	 * has visited all of them.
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


	/**
	 * The layout, the character's frames and song, and the number images and clips: Mode3 and
	 * Mode4 put their own here. NumbersVoice, NumberImages and player have ten slots indexed by
	 * the tick counter, in the same order.
	 */
	int layout = R.layout.mode2;
	int[] Frames = {R.drawable.raju1, R.drawable.raju2, R.drawable.raju3, R.drawable.raju4, R.drawable.raju5, R.drawable.raju6, R.drawable.raju7,
			R.drawable.raju8, R.drawable.raju9, R.drawable.raju10, R.drawable.raju11, R.drawable.raju12, R.drawable.raju13, R.drawable.raju14};
	int[] NumberImages = {R.drawable.one1, R.drawable.two2, R.drawable.three3, R.drawable.four4, R.drawable.five5,
			R.drawable.six6, R.drawable.seven7, R.drawable.eight8, R.drawable.nine9, R.drawable.ten10};
	int[] NumbersVoice = {R.raw.one1, R.raw.two2, R.raw.three3, R.raw.four4, R.raw.five5, R.raw.six6, R.raw.seven7, R.raw.eight8, R.raw.nine9, R.raw.ten10};
	int[] Animationvoice = {R.raw.rajusong};
	/**
	 * Only slot 0 of animationplayer is filled, with the intro song from Animationvoice[0].
	 */
	MediaPlayer[] player = new MediaPlayer[10];
	MediaPlayer[] animationplayer = new MediaPlayer[10];


	public void createMP2(int i) {
		animationplayer[i] = MediaPlayer.create(this, Animationvoice[i]);
	}
	public void createMP(int i)
	{ 
		player[i] = MediaPlayer.create(this, NumbersVoice[i]);
	}

	public void animateCastBheem(){

		
		for (int frame : Frames) {
			// Each frame lasts 150 ms, so with the fourteen entries listed in Frames one loop
			// takes 2100 ms; setOneShot(false) below keeps it repeating.
			animation.addFrame(getResources().getDrawable(frame), 150);
		}
		createMP2(0);
		animationplayer[0].start();
		animation.setOneShot(false);

		// stops the intro song and animation after 16 seconds
		timer_animation = new CountDownTimer(16000, 1000) {

			public void onTick(long millisUntilFinished) 
			{

			}

			// After 16000 ms this releases the intro song and stops the looping animation; the
			// 1000 ms ticks do nothing.
			public void onFinish() 
			{
				animationplayer[0].release();
				animation.stop();
			}

		}.start();

	}

	/**
	 * For any index outside 0..9 the last stored value of image is returned (0 before the first
	 * match).
	 */
	public Integer getImg(Integer i) {
		if (i >= 0 && i < NumberImages.length) {
			image = NumberImages[i];
		}
		return image;
	}


	/**
	 * Posted from launchGame so the animation starts from the view's message queue once setup has
	 * returned.
	 */
	class Starter implements Runnable {
      	  public void run() {
      	    animation.start();
      	  }
      	}


	@Override
	public void onUserLeaveHint() {
		super.onUserLeaveHint();


		if(imagetimer!=null)
		{
			imagetimer.cancel();	
		}

		if(audiotimer!=null)
		{
			audiotimer.cancel(); 
		}
		for(int z=0;z<10;z++)
		{
			if(player[z]!=null)
			{
				player[z].release();
			}
		}
		
		if(timer_animation!=null)
		{
			timer_animation.cancel();	
		}
		animation.stop();
		if(animationplayer[0]!=null)
		{
				animationplayer[0].release();
		}

		finish();
	}

	@Override
	public void onBackPressed() {
		AlertDialog.Builder exit_alert = new AlertDialog.Builder(this);
		exit_alert.setCancelable(false);
		exit_alert.setMessage("Do you want to exit ?");
		exit_alert.setPositiveButton("Yes ", new DialogInterface.OnClickListener()
		{

			@Override
			public void onClick(DialogInterface arg0, int arg1) 
			{
				Intent level1 = new Intent(getApplicationContext(),IntegrationMain.class);
				startActivity(level1);
				finish();

			}
		});
		exit_alert.setNegativeButton("No", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {

			}
		});

		AlertDialog exit = exit_alert.create();
		exit.show();
	}



}
