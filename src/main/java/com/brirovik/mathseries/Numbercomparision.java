/*
 * Plays a comparison quiz in which Play hides itself, enables the three answer buttons and draws
 * the first pair into firstvalue and secondvalue. Each answer button tests its relation on that
 * pair and hands the result to validation. validation releases any clip still held, then plays
 * applause with a toast and draws a new pair, or plays try-again and keeps the pair. Home, or Yes
 * on the back-key dialog, opens IntegrationMain and finishes this screen.
 */
package com.brirovik.mathseries;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Random;

/**
 * Number comparison screen: two whole numbers from 1 to 99 are shown, and the child answers how the
 * first stands to the second with Less Than, Equal To or More Than.
 */
public class Numbercomparision extends Activity implements View.OnClickListener {
	
	Button play,home,lessthan,equalto,morethan;
	TextView message;
	int firstvalue,secondvalue,voiceover[];
	MediaPlayer voiceplayer[] = new MediaPlayer[2];
	
	FirebaseAnalytics firebaseAnalytics;

	final Random myRandomvalue = new Random();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		setContentView(R.layout.numbercomparision);
		
		// Index 0 is the try-again clip and index 1 the applause; validation and voiceplayer use
		// these same indexes, so the order must stay.
		voiceover=new int []{
			R.raw.try_again,
			R.raw.applause,
		};
		// Runs after setContentView because it looks up every button in that layout.
		launchGame();
		
		firebaseAnalytics = FirebaseAnalytics.getInstance(this);

		Bundle bundle = new Bundle();
		bundle.putString(FirebaseAnalytics.Param.ITEM_ID,"LearnNumbersWithBheem");
		bundle.putString(FirebaseAnalytics.Param.ITEM_NAME,"Numbercomparision");
		bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE,"image");

		firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT,bundle);
	}
	
	private void launchGame() {
		play=(Button)findViewById(R.id.play);
		home=(Button)findViewById(R.id.home);
		lessthan=(Button)findViewById(R.id.lessthan);
		equalto=(Button)findViewById(R.id.equalto);
		morethan=(Button)findViewById(R.id.morethan);
		message=(TextView)findViewById(R.id.textview);
		
		home.setOnClickListener(this);
		lessthan.setOnClickListener(this);
		equalto.setOnClickListener(this);
		morethan.setOnClickListener(this);
		
		// The answer buttons stay inert until Play is pressed, so nothing can be answered before
		// the first question is shown.
		lessthan.setClickable(false);
		equalto.setClickable(false);
		morethan.setClickable(false);
		
		play.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				play.setVisibility(View.GONE);
				lessthan.setClickable(true);
				equalto.setClickable(true);
				morethan.setClickable(true);
				nextQuestion();
			}
		});
	}
	
	/**
	 * Draws two numbers from 1 to 99 each; an equal pair is possible.
	 */
	private void nextQuestion() {
		// nextInt(99) gives 0 to 98, so adding 1 gives 1 to 99: a draw of 0 shows 1 and a draw of
		// 98 shows 99; the chance of an equal pair is 1 in 99.
		firstvalue = myRandomvalue.nextInt(99)+1;
		secondvalue = myRandomvalue.nextInt(99)+1;
		message.setText(firstvalue+"   ?   "+secondvalue);
	}
	
	public void onClick(View v) {
		
		switch (v.getId()) {
		
		case R.id.home:
			Intent back=new Intent(this,IntegrationMain.class);
			startActivity(back);
			finish();
			break;
		// Each button says how the first number stands to the second.
		case R.id.lessthan:
			validation(firstvalue < secondvalue);
			break;
		case R.id.equalto:
			validation(firstvalue == secondvalue);
			break;
		case R.id.morethan:
			validation(firstvalue > secondvalue);
			break;
		}
	}
	
	/**
	 * A right answer puts the next question at once; a wrong one keeps the question.
	 */
	public void validation(boolean right) {
		
		// Releasing both players first stops a clip still sounding from an earlier tap, so only
		// one clip plays at a time.
		releaseVOPlayer();
		if(right)
		{
			createVoiceMediaplayer(1);
			voiceplayer[1].start();
			Toast.makeText(getApplicationContext(), "Right Answer!",
					Toast.LENGTH_SHORT).show();
			nextQuestion();
		}
		else
		{
			createVoiceMediaplayer(0);
			voiceplayer[0].start();
			Toast.makeText(getApplicationContext(), "Try Again!",
					Toast.LENGTH_SHORT).show();
		}
	}
	
	public void createVoiceMediaplayer(int j)
	{
		// MediaPlayer.create returns a player already prepared, so validation can call start on it
		// straight away.
		voiceplayer[j]= MediaPlayer.create(this, voiceover[j]);
	}
	
	private void releaseVOPlayer() {
		
		for(int j = 0;j < 2;j++){
			// Slots that were never filled or were already released hold null and are skipped;
			// nulling after release keeps a second pass from releasing twice.
			if(voiceplayer[j] != null){
				
			voiceplayer[j].release();
			voiceplayer[j] = null;
			}
		}
	}
	
	protected void onDestroy() {
		
		super.onDestroy();
		releaseVOPlayer();
		// relativelayout1 is the root of the layout, so the walk reaches every view on the screen.
		unbindDrawables(findViewById(R.id.relativelayout1));
	}
	
	private void unbindDrawables(View view) {

		if (view.getBackground() != null) {
			view.getBackground().setCallback(null);
		}
		if (view instanceof ViewGroup) {
			// Children are visited before removeAllViews, since removing them first would make
			// getChildCount zero and skip them.
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				unbindDrawables(((ViewGroup) view).getChildAt(i));
			}
			((ViewGroup) view).removeAllViews();
		}
	}
	
	public void onUserLeaveHint() {
		super.onUserLeaveHint();
		// Leaving with Home silences the clip, but the current pair and the enabled buttons stay
		// for the return.
		releaseVOPlayer();
	}
	
	@Override
	public void onBackPressed() {
		AlertDialog.Builder exit_alert=new AlertDialog.Builder(this);
		// The dialog closes only through Yes or No, and No does nothing, so the question on screen
		// stays as it was.
		exit_alert.setCancelable(false);
		exit_alert.setMessage("Do you want to exit ?");
		exit_alert.setPositiveButton("Yes ", new AlertDialog.OnClickListener() {
			public void onClick(DialogInterface dialog,int id) {
				
				Intent level1=new Intent(getApplicationContext(),IntegrationMain.class);
				startActivity(level1);
				finish();
			}
		});
		
		exit_alert.setNegativeButton("No", new AlertDialog.OnClickListener() {
			public void onClick(DialogInterface dialog,int id) {
			}
		});
		
		AlertDialog exit=exit_alert.create();
		exit.show();
	}
}
