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
 * Maths operations screen: asks "a + b = ?", or "a - b = ?" when the level puts "flag", within the
 * level's "value", and offers three numbers to choose from.
 */
public class BallThrowingActivity extends Activity implements View.OnClickListener {
	
	Button play,home,answer1,answer2,answer3;
	TextView message;
	int value,firstvalue,secondvalue,answer,Randomposition,voiceover[];
	int options[] = new int[3];
	boolean flag;
	MediaPlayer voiceplayer[] = new MediaPlayer[2];
	
	FirebaseAnalytics firebaseAnalytics;

	final Random myRandomvalue = new Random();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		setContentView(R.layout.ballthrowing);
		
		voiceover=new int []{
			R.raw.try_again,
			R.raw.applause,
		};
		launchGame();
		
		firebaseAnalytics = FirebaseAnalytics.getInstance(this);

		Bundle bundle = new Bundle();
		bundle.putString(FirebaseAnalytics.Param.ITEM_ID,"LearnNumbersWithBheem");
		bundle.putString(FirebaseAnalytics.Param.ITEM_NAME,"BallThrowingActivity");
		bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE,"image");

		// Logs one select_content event each time the activity is created.
		firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT,bundle);
	}
	
	private void launchGame() {
		play=(Button)findViewById(R.id.play);
		home=(Button)findViewById(R.id.home);
		answer1=(Button)findViewById(R.id.answer1);
		answer2=(Button)findViewById(R.id.answer2);
		answer3=(Button)findViewById(R.id.answer3);
		message=(TextView)findViewById(R.id.textview);
		
		home.setOnClickListener(this);
		answer1.setOnClickListener(this);
		answer2.setOnClickListener(this);
		answer3.setOnClickListener(this);
		
		// The answer buttons stay inert until Play is pressed, so nothing can be answered before
		// the first question is shown.
		answer1.setClickable(false);
		answer2.setClickable(false);
		answer3.setClickable(false);
		
		// "value" bounds the numbers, as it does for NumberCreationActivity, and "flag" turns the
		// additions into subtractions.
		Bundle extras = getIntent().getExtras();
		value = extras.getInt("value");
		flag = extras.getBoolean("flag");
		
		play.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				play.setVisibility(View.GONE);
				answer1.setClickable(true);
				answer2.setClickable(true);
				answer3.setClickable(true);
				nextQuestion();
			}
		});
	}
	
	/**
	 * An addition keeps a + b within value; a subtraction keeps value >= a > b >= 1. The answer
	 * goes on a random button and the other two get different numbers from 1 to value.
	 */
	private void nextQuestion() {
		if(flag){
			firstvalue = myRandomvalue.nextInt(value-1)+2;
			secondvalue = myRandomvalue.nextInt(firstvalue-1)+1;
			answer = firstvalue - secondvalue;
			message.setText(firstvalue+" - "+secondvalue+" = ?");
		}else{
			firstvalue = myRandomvalue.nextInt(value-1)+1;
			secondvalue = myRandomvalue.nextInt(value-firstvalue)+1;
			answer = firstvalue + secondvalue;
			message.setText(firstvalue+" + "+secondvalue+" = ?");
		}
		Randomposition = myRandomvalue.nextInt(3);
		for(int k = 0;k < 3;k++){
			options[k] = answer;
			// Redraws until the number differs from the answer and from the buttons before it.
			while(k != Randomposition && (options[k] == answer
					|| (k > 0 && options[k] == options[k-1]) || (k > 1 && options[k] == options[k-2]))){
				options[k] = myRandomvalue.nextInt(value)+1;
			}
		}
		answer1.setText(String.valueOf(options[0]));
		answer2.setText(String.valueOf(options[1]));
		answer3.setText(String.valueOf(options[2]));
	}
	
	public void onClick(View v) {
		
		switch (v.getId()) {
		
		case R.id.home:
			Intent back=new Intent(this,IntegrationMain.class);
			startActivity(back);
			finish();
			break;
		case R.id.answer1:
			validation(options[0] == answer);
			break;
		case R.id.answer2:
			validation(options[1] == answer);
			break;
		case R.id.answer3:
			validation(options[2] == answer);
			break;
		}
	}
	
	/**
	 * A right answer puts the next question at once; a wrong one keeps the question.
	 */
	public void validation(boolean right) {
		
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
		voiceplayer[j]= MediaPlayer.create(this, voiceover[j]);
	}
	
	private void releaseVOPlayer() {
		
		for(int j = 0;j < 2;j++){
			if(voiceplayer[j] != null){
				
			voiceplayer[j].release();
			voiceplayer[j] = null;
			}
		}
	}
	
	protected void onDestroy() {
		
		super.onDestroy();
		releaseVOPlayer();
		unbindDrawables(findViewById(R.id.relativelayout1));
	}
	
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
	 * Also runs when the user leaves via Home, so sound stops without waiting for onDestroy.
	 */
	public void onUserLeaveHint() {
		super.onUserLeaveHint();
		releaseVOPlayer();
	}
	
	@Override
	public void onBackPressed() {
		AlertDialog.Builder exit_alert=new AlertDialog.Builder(this);
		// Not cancelable, so the dialog closes only through Yes or No.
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
