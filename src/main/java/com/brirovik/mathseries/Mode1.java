/*
 * Plays a landscape counting lesson. On start, a looping fourteen-frame character animation runs
 * with an intro song. Tapping the English button, the Hindi button or the animated image starts
 * two timers: one plays the number clips one per tick and one shows the matching number image, and
 * when the image timer finishes the screen moves to IntegrationMain. The click handlers, timers
 * and lifecycle callbacks share the timer fields and the three MediaPlayer arrays. The home
 * button, onUserLeaveHint and onDestroy cancel those timers and release those players. launchGame
 * looks up every view, so it runs after setContentView, and the analytics event is logged after
 * it.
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

public class Mode1 extends Activity{

	Button english;
	Button hindi, home;
	ImageView iv;
	ImageView dummy, cast_view_anim;
	public AnimationDrawable animation;
	/**
	 * These are fields so that the home button, onUserLeaveHint and onDestroy can cancel whichever
	 * timers exist; audiotimer and imagetimer stay null until a start button or the animation is
	 * tapped, hence the null checks.
	 */
	CountDownTimer timer_animation, audiotimer,imagetimer;
	/**
	 * Scratch value written by getImg; it keeps the previous call's result between calls.
	 */
	int image;
	FirebaseAnalytics firebaseAnalytics;
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		setContentView(R.layout.mode1);
		// launchGame calls findViewById on the layout views, so it must come after setContentView.
		launchGame();
		
		firebaseAnalytics = FirebaseAnalytics.getInstance(this);
		// One SELECT_CONTENT event is logged per creation of this screen, identified by the
		// ITEM_NAME Mode1.
		Bundle b = new Bundle();
 		b.putString(FirebaseAnalytics.Param.ITEM_ID, "LearnNumbersWithBheem");
 		b.putString(FirebaseAnalytics.Param.ITEM_NAME, "Mode1");
 		b.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "image");
 		firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, b);
	}
	
	private void launchGame() {
		iv=(ImageView)findViewById(R.id.i1);
		dummy = (ImageView)findViewById(R.id.dummy);
		english = (Button)findViewById(R.id.button1);
		hindi = (Button)findViewById(R.id.button2);
		home = (Button)findViewById(R.id.button3);
		english.setVisibility(View.VISIBLE);
		hindi.setVisibility(View.VISIBLE);
		System.out.println("inside launch mode1");

		animation = new AnimationDrawable();
		// cast_view_anim is looked up with the same id as dummy, so the animation drawn here is
		// the same image that dummy's click listener hides.
		cast_view_anim = (ImageView)findViewById(R.id.dummy);
		
        cast_view_anim.setImageDrawable(animation);
        // animation.start is posted to the view's queue instead of being called here, so it runs
        // after this setup code returns, by which time animateCastBheem on the next line has added
        // all the frames.
        cast_view_anim.post(new Starter());
		animateCastBheem();
		
		english.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {

				// Both buttons and the animation are disabled or hidden so a second lesson cannot
				// be started on top of this one, and the intro song is released before the number
				// clips begin.
				hindi.setClickable(false);
				english.setClickable(false);
				dummy.setVisibility(View.GONE);
				english.setVisibility(View.GONE);
				hindi.setVisibility(View.GONE);
				if(animationplayer[0]!=null)
				{
					animationplayer[0].release();	
				}
				// Both timers are started together with the same 44000/4000 arguments, so clip t
				// and image t advance in step.
				audiotimer();
				imagetimer();
				}
		});
		
		hindi.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {

				hindi.setClickable(false);
				english.setClickable(false);
				dummy.setVisibility(View.GONE);
				english.setVisibility(View.GONE);
				hindi.setVisibility(View.GONE);
				if(animationplayer[0]!=null)
				{
					animationplayer[0].release();	
				}
				// This is the same as the English button except that audiotimerHindi plays the
				// HindiVoice clips.
				audiotimerHindi();
				imagetimer();
				}
		});
		
		// Tapping the animation starts the English lesson, just like the English button, and also
		// makes iv unclickable.
		dummy.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {

				hindi.setClickable(false);
				iv.setClickable(false);
				english.setClickable(false);
				dummy.setVisibility(View.GONE);
				english.setVisibility(View.GONE);
				hindi.setVisibility(View.GONE);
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
				// Stops both lesson timers and releases every player that was created, then opens
				// IntegrationMain and finishes this activity.
				if(audiotimer!=null)
				{
					audiotimer.cancel(); 
				}
				if(imagetimer!=null)
				{
					imagetimer.cancel(); 
				}
				// The loop checks all ten slots; slots that were never filled are still null and
				// are skipped.
				for(int z=0;z<10;z++)
				{
					if(englishplayer[z]!=null)
					{
						
						englishplayer[z].release();
					}
				}	
				for(int z=0;z<10;z++)
				{
					if(hindiplayer[z]!=null)
					{
						hindiplayer[z].release();	
					}
				}
				if(animationplayer[0]!=null)
				{
						animationplayer[0].release();
				}
				Intent j = new Intent(Mode1.this,IntegrationMain.class);
				startActivity(j);
				finish();
			}
		});
	}
	/**
	 * Each array holds ten clips in the same order as getImg's ten images, so index t pairs a clip
	 * with its image (index 0 with one, index 9 with ten).
	 */
	int[] EnglishVoice = {R.raw.one, R.raw.two, R.raw.three, R.raw.four, R.raw.five, R.raw.six, R.raw.seven, R.raw.eight, R.raw.nine, R.raw.ten};
	int[] HindiVoice = {R.raw.h1, R.raw.h2, R.raw.h3, R.raw.h4, R.raw.h5, R.raw.h6, R.raw.h7, R.raw.h8, R.raw.h9, R.raw.h10};
	int[] Animationvoice = {R.raw.chhotabheemsong};
	MediaPlayer[] englishplayer = new MediaPlayer[10];
	MediaPlayer[] hindiplayer = new MediaPlayer[10];
	/**
	 * Only slot 0 of animationplayer is ever filled, with the single intro song in Animationvoice.
	 */
	MediaPlayer[] animationplayer = new MediaPlayer[10];

	protected void audiotimerHindi() {

		System.out.println("in hindi audiotimer fun");
		// plays the next Hindi number clip on every tick
		audiotimer=new CountDownTimer(44000, 4000) {
			// t is both the tick counter and the array index; because it belongs to this timer
			// instance, every new lesson starts again at 0.
			int t=0;
			public void onTick(long millisUntilFinished) {


				// A new MediaPlayer is created for each clip just before it starts, and it stays
				// in hindiplayer so onFinish and the teardown paths can release it.
				createMP1(t);
				hindiplayer[t].start();

				t++;
			}

			public void onFinish() {

				// onFinish reuses t as its loop variable and releases every player created during
				// the run.
				for(t=0;t<10;t++)
				{
					if(hindiplayer[t]!=null)
					{
						hindiplayer[t].release();	
					}
				}
				
				}
		}.start();

	}

	protected void imagetimer() {

		System.out.println("in imagetimer fun");
		// shows the next number image on every tick, then returns to the main screen
		imagetimer=new CountDownTimer(44000, 4000) {
			int i=0;
			public void onTick(long millisUntilFinished) {
				// getImg turns the counter into a drawable, so image i matches the clip i that the
				// audio timer started alongside it.
				iv.setBackgroundResource(getImg(i));
				i++;
			}

			public void onFinish() {
				// Only the image timer navigates away; the audio timers' onFinish just releases
				// their players.
				Intent j = new Intent(Mode1.this,IntegrationMain.class);
				startActivity(j);
				finish();
			}
		}.start();

	}

	protected void audiotimer() {

		System.out.println("in audiotimer fun");
		// plays the next English number clip on every tick
		audiotimer=new CountDownTimer(44000, 4000) {
			int t=0;
			public void onTick(long millisUntilFinished) {

				createMP(t);
				englishplayer[t].start();
				t++;
			}

			public void onFinish() {
				for(t=0;t<10;t++)
				{
					if(englishplayer[t]!=null)
					{
						englishplayer[t].release();	
					}
				}
				}
		}.start();

	}

	public void createMP(int i)
	{ 
		// MediaPlayer.create returns a player that is already prepared, so the caller can call
		// start immediately.
		englishplayer[i] = MediaPlayer.create(this, EnglishVoice[i]);
	}

	public void createMP1(int i)
	{ 
		hindiplayer[i] = MediaPlayer.create(this, HindiVoice[i]);
	}

	public void createMP2(int i) {
		animationplayer[i] = MediaPlayer.create(this, Animationvoice[i]);
	}

	/**
	 * Indices 0 to 9 select the drawables one to ten. Any other value matches no case, so image
	 * keeps its last stored value (0 if nothing has matched yet); for example, getImg(10) right
	 * after getImg(9) returns the drawable for ten again.
	 */
	public Integer getImg(Integer i) {
		switch(i)
		{

		case 0: image = R.drawable.one;
		break;
		case 1: image = R.drawable.two;
		break;
		case 2: image = R.drawable.three;
		break;
		case 3: image = R.drawable.four;
		break;
		case 4: image = R.drawable.five;
		break;
		case 5: image = R.drawable.six;
		break;
		case 6: image = R.drawable.seven;
		break;
		case 7: image = R.drawable.eight;
		break;
		case 8: image = R.drawable.nine;
		break;
		case 9: image = R.drawable.ten;
		break;
		}
		return image;
	}

	public void animateCastBheem(){

		
		// Fourteen frames at 150 ms each make one cycle of 2100 ms; setOneShot(false) below makes
		// the animation repeat until it is stopped.
		animation.addFrame(getResources().getDrawable(R.drawable.bheem_1), 150);
		animation.addFrame(getResources().getDrawable(R.drawable.bheem_2), 150);
		animation.addFrame(getResources().getDrawable(R.drawable.bheem_3), 150);
		animation.addFrame(getResources().getDrawable(R.drawable.bheem_4), 150);
		animation.addFrame(getResources().getDrawable(R.drawable.bheem_5), 150);
		animation.addFrame(getResources().getDrawable(R.drawable.bheem_6), 150);
		animation.addFrame(getResources().getDrawable(R.drawable.bheem_7), 150);
		animation.addFrame(getResources().getDrawable(R.drawable.bheem_8), 150);
		animation.addFrame(getResources().getDrawable(R.drawable.bheem_9), 150);
		animation.addFrame(getResources().getDrawable(R.drawable.bheem_10), 150);
		animation.addFrame(getResources().getDrawable(R.drawable.bheem_11), 150);
		animation.addFrame(getResources().getDrawable(R.drawable.bheem_12), 150);
		animation.addFrame(getResources().getDrawable(R.drawable.bheem_13), 150);
		animation.addFrame(getResources().getDrawable(R.drawable.bheem_14), 150);	
		// The intro song starts right away in slot 0, and the 16000 timer below ends both the song
		// and the animation.
		createMP2(0);
		animationplayer[0].start();
		animation.setOneShot(false);

		// stops the intro song and animation after 16 seconds
		timer_animation = new CountDownTimer(16000, 1000) {

			public void onTick(long millisUntilFinished) 
			{

			}

			public void onFinish() 
			{ 
				animationplayer[0].release();
				animation.stop();

			}

		}.start();


	}

	/**
	 * Posted from launchGame so that the animation starts from the view's message queue rather
	 * than during setup.
	 */
	class Starter implements Runnable {
  	  public void run() {
  	    animation.start();
  	  }
  	}

	public void onDestroy()
	{
		super.onDestroy();
		// Teardown cancels every timer, releases every created player, stops the animation and
		// then detaches the view drawables.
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
			if(englishplayer[z]!=null)
			{
				englishplayer[z].release();
			}
		}				
		for(int z=0;z<10;z++)
		{
			if(hindiplayer[z]!=null)
			{
				hindiplayer[z].release();	
			}
		}

		if(animationplayer[0]!=null)
		{
				animationplayer[0].release();
		}

		if(timer_animation!=null)
		{
			timer_animation.cancel();	
		}
		animation.stop();
		// The walk starts at relativeLayout1, so that id must exist in the mode1 layout.
		unbindDrawables(findViewById(R.id.relativeLayout1));

	}

	/**
	 * Recursively clears each view's background callback and visits its children, then removes all
	 * of a group's children only after every child has been visited, so the index loop sees a
	 * stable child count.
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
			if(englishplayer[z]!=null)
			{
				englishplayer[z].release();
			}
		}				
		for(int z=0;z<10;z++)
		{
			if(hindiplayer[z]!=null)
			{
				hindiplayer[z].release();	
			}
		}

		if(animationplayer[0]!=null)
		{
				animationplayer[0].release();
		}

		if(timer_animation!=null)
		{
			timer_animation.cancel();	
		}
		animation.stop();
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
