/*
 * Runs a landscape number-building game: a target is shown and spoken, the child taps a digit
 * image and then the tens or ones slot to place it, and submit checks tens*10+ones against the
 * target. The play button starts the first round, and validation starts each later round after a
 * right answer. Speech is chained through timer callbacks: a prompt clip, then either the whole
 * number (up to 20) or a tens clip followed by a ones clip, then submitTimer, which enables submit
 * and releases every player. MediaPlayers live in two fixed arrays indexed by clip position and
 * are rebuilt on demand, which lets leaving and destroying the screen cancel timers and free
 * players at any point.
 */
package com.brirovik.mathseries;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Random;

public class NumberCreationActivity extends Activity implements View.OnClickListener {
	
	Button play,home,submit;
	ImageView image1,image2,image3,image4,image5,image6,image7,image8,image9,image10,background1,background2;
	DisplayMetrics displayMetrics;
	/**
	 * Randomvalue is the current target, drawn from 1 to value-1; pickedimage holds the drawable
	 * of the last digit tapped, copied into whichever slot is tapped next.
	 */
	int Randomvalue,pickedimage,value,numbervoice[],image,voiceover[],firstvalueVO,secondvalueVO;
	
	/**
	 * positionvalue is the last digit tapped; positionvalue1 and positionvalue2 are the digits
	 * placed in the tens and ones slots; firstvaluevoice and secondvaluevoice are numbervoice
	 * indices for a number spoken in two parts.
	 */
	int answer,positionvalue,positionvalue1,positionvalue2,firstvalue,secondvalue,firstvaluevoice,secondvaluevoice;
	CountDownTimer numbertimer,numbertimer1,submittimer,voicetimer;
	TextView message;
	AlphaAnimation anim,anim1;
	/**
	 * Slot i holds the player for numbervoice[i]; the calls here fill indices 1 to 27.
	 */
	MediaPlayer numberplayer[] = new MediaPlayer[30];
	/**
	 * Indexed like voiceover: 0 prompt, 1 try_again, 2 applause.
	 */
	MediaPlayer voiceplayer[] = new MediaPlayer[5];
	private InterstitialAd interstitial;
	
	FirebaseAnalytics firebaseAnalytics;

	final Random myRandomvalue = new Random();

	@Override
	public void  onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
				
			// Index i speaks the number i for 1 to 20, and indices 21 to 27 speak thirty through
			// ninety; index 0 repeats the first clip so a target from 1 to 20 can be used as its
			// own index.
			numbervoice=new int []{
		     R.raw.one,
			 R.raw.one,
			 R.raw.two,
			 R.raw.three,
			 R.raw.four,
			 R.raw.five,
			 R.raw.six,
			 R.raw.seven,
			 R.raw.eight,
			 R.raw.nine,
			 R.raw.ten,
			 R.raw.eleven,
			 R.raw.twelve,
			 R.raw.thirteen,
			 R.raw.fourteen,
			 R.raw.fifteen,
			 R.raw.sixteen,
			 R.raw.seventeen,
			 R.raw.eighteen,
			 R.raw.ninteen,
			 R.raw.twenty,
			 R.raw.thirty,
			 R.raw.fourty,
			 R.raw.fifty,
			 R.raw.sixty,
			 R.raw.seventy,
			 R.raw.eighty,
			 R.raw.ninty
			};

			voiceover=new int []{
			R.raw.createthisnumber,
			R.raw.try_again,
			R.raw.applause,
		};
		launchGame();
		
		firebaseAnalytics = FirebaseAnalytics.getInstance(this);

		Bundle bundle = new Bundle();
		bundle.putString(FirebaseAnalytics.Param.ITEM_ID,"LearnNumbersWithBheem");
		bundle.putString(FirebaseAnalytics.Param.ITEM_NAME,"NumbersCreation");
		bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE,"image");

		firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT,bundle);
}
	private void launchGame() {
		
		
		displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		
		// The layout is chosen by exact screen pixel size; any other size, even one pixel off,
		// falls back to the default layout. Every layout must define all the ids looked up below,
		// since each lookup result is used without a null check.
		if(displayMetrics.widthPixels == 800 && displayMetrics.heightPixels == 444){
			
			setContentView(R.layout.numbercreation_fb);
			
			}
		else if(displayMetrics.widthPixels == 1024 && displayMetrics.heightPixels == 768 ||
				displayMetrics.widthPixels == 1024 && displayMetrics.heightPixels == 732){
			System.out.println("in hp touch pad");
			setContentView(R.layout.numbercreation_hp);
		}
		
		else{
		  setContentView(R.layout.numbercreation);
		}
		  play=(Button)findViewById(R.id.play);
		 home=(Button)findViewById(R.id.home);
		 submit=(Button)findViewById(R.id.submit);
		image1=(ImageView)findViewById(R.id.image1);
		image2=(ImageView)findViewById(R.id.image2);
		image3=(ImageView)findViewById(R.id.image3);
		image4=(ImageView)findViewById(R.id.image4);
		image5=(ImageView)findViewById(R.id.image5);
		image6=(ImageView)findViewById(R.id.image6);
		image7=(ImageView)findViewById(R.id.image7);
		image8=(ImageView)findViewById(R.id.image8);
		image9=(ImageView)findViewById(R.id.image9);
		image10=(ImageView)findViewById(R.id.image10);
		background1=(ImageView)findViewById(R.id.bgimage1);
		background2=(ImageView)findViewById(R.id.bgimage2);
		
		message=(TextView)findViewById(R.id.textview);
		
			image1.setOnClickListener(this);
			image2.setOnClickListener(this);
			image3.setOnClickListener(this);
			image4.setOnClickListener(this);
			image5.setOnClickListener(this);
			image6.setOnClickListener(this);
			image7.setOnClickListener(this);
			image8.setOnClickListener(this);
			image9.setOnClickListener(this);
			image10.setOnClickListener(this);
			home.setOnClickListener(this);
			submit.setOnClickListener(this);
			background1.setOnClickListener(this);
			background2.setOnClickListener(this);
			
			// Digits stay inert until play is pressed and submit until the target has been spoken,
			// so a round cannot be answered before it starts.
			image1.setClickable(false);
			image2.setClickable(false);
			image3.setClickable(false);
			image4.setClickable(false);
			image5.setClickable(false);
			image6.setClickable(false);
			image7.setClickable(false);
			image8.setClickable(false);
			image9.setClickable(false);
			image10.setClickable(false);
			submit.setClickable(false);
			
			Bundle extras = getIntent().getExtras();
			// The intent must carry extras with value at least 2, because nextInt(value-1) throws
			// for a bound of 0 or less.
			value = extras.getInt("value");
			
			// Fades from transparent to opaque every 100 ms forever; play blinks until pressed,
			// then anim1 makes submit blink instead.
			anim=new AlphaAnimation(0.0f,1.0f);
			anim.setDuration(100);
			anim.setStartOffset(20);
			anim.setRepeatMode(AlphaAnimation.REVERSE);
			anim.setRepeatCount(AlphaAnimation.INFINITE);
			
			play.startAnimation(anim);
			
			anim1=new AlphaAnimation(0.0f,1.0f);
			anim1.setDuration(100);
			anim1.setStartOffset(20);
			anim1.setRepeatMode(AlphaAnimation.REVERSE);
			anim1.setRepeatCount(AlphaAnimation.INFINITE);
			
			play.setOnClickListener(new View.OnClickListener() {
				
		public void onClick(View v) {
					

					play.clearAnimation();
					submit.startAnimation(anim1);
					play.setVisibility(View.GONE);
					image1.setClickable(true);
					image2.setClickable(true);
					image3.setClickable(true);
					image4.setClickable(true);
					image5.setClickable(true);
					image6.setClickable(true);
					image7.setClickable(true);
					image8.setClickable(true);
					image9.setClickable(true);
					image10.setClickable(true);
					// Example: with value 50, nextInt(49) gives 0 to 48, so targets run from 1 to
					// 49.
					Randomvalue = myRandomvalue.nextInt(value-1)+1;
					
					createVoiceMediaplayer(0);
					voiceplayer[0].start();
					// Below 10 only the ones slot matters, so the tens slot is disabled and
					// contributes 0 to the answer.
					if(Randomvalue < 10){
						message.setText("Create this number : "+Randomvalue);
						numberVoice();
						background1.setClickable(false);
					}else if(Randomvalue > 9 && Randomvalue < 21 ){
						message.setText("Create this number : "+Randomvalue);
						numberVoice();
						background1.setClickable(true);
						}else if(Randomvalue > 20 && Randomvalue < 100 ){
							message.setText("Create this number : "+Randomvalue);
							firstvalue = Randomvalue / 10;
							System.out.println("first value is"+firstvalue);
							firstvaluevoice = getFirstvalueVO(firstvalue);
							firstValueNumberVoice(); 
							secondvalue = Randomvalue % 10;
							System.out.println("secondvalue is"+secondvalue);
							// A round ten such as 30 has no ones clip, so submitTimer never runs
							// for it; submit is enabled at once, an interstitial ad is requested
							// and the number players are released.
							if(secondvalue != 0){
								secondvaluevoice = getSecondvalueVO(secondvalue);
								secondValueNumberVoice();
							}else{
								submit.setClickable(true);
								interstitialAd();
								releaseNumberPlayer();
								
							}
							background1.setClickable(true);
							
												
					}else{
						message.setText("Create this number : "+Randomvalue);
						background1.setClickable(true);
						
					}
					
					
					
				}
			});	
		
	}
	
	/**
	 * A digit tap only records a pending digit; tapping a slot then places it, so one digit can
	 * fill both slots or overwrite a slot before submit.
	 */
	public void onClick(View v) {
		
		switch (v.getId()) {

case R.id.home:
			
			Intent back=new Intent(this,IntegrationMain.class);
			startActivity(back);
			finish();
				break;	
		case R.id.submit:
			// Example: tens 4 and ones 7 give 47. A total of 0 means nothing nonzero was placed
			// and is rejected without ending the round.
			answer = positionvalue1 * 10 + positionvalue2;
			if(answer != 0){
			validation(answer);
			}else{
				Toast.makeText(getApplicationContext(), " Select valid answer!",
				Toast.LENGTH_SHORT).show();
			}
			
			// Every submit, whether right, wrong or rejected, clears both slots and the pending
			// digit, so after a wrong answer the number is rebuilt from scratch.
			background1.setImageResource(R.drawable.whitebackground1_nc);
			background2.setImageResource(R.drawable.whitebackground1_nc);
			positionvalue1 = 0;
			positionvalue2 = 0;
			positionvalue = 0;
			pickedimage =0;
			break;
			
		case R.id.bgimage1:
			
			positionvalue1 = positionvalue;
			background1.setImageResource(pickedimage);
			break;
			
		case R.id.bgimage2:
			positionvalue2 = positionvalue;
			background2.setImageResource(pickedimage);
			break;
		case R.id.image1:
			positionvalue = 0;
			pickedimage = R.drawable.zero0_nc;
			break;
			
		case R.id.image2:
			positionvalue = 1;
			pickedimage = R.drawable.one1_nc;
			break;
			
		case R.id.image3:
			positionvalue = 2;
			pickedimage = R.drawable.two2_nc;
			break;
			
		case R.id.image4:
			positionvalue = 3;
			pickedimage = R.drawable.three3_nc;
			break;
			
		case R.id.image5:
			positionvalue = 4;
			pickedimage = R.drawable.four4_nc;
			break;

		case R.id.image6:
			positionvalue = 5;
			pickedimage = R.drawable.five5_nc;
			break;
			
		case R.id.image7:
			positionvalue = 6;
			pickedimage = R.drawable.six6_nc;
			break;
			
		case R.id.image8:
			positionvalue = 7;
			pickedimage = R.drawable.seven7_nc;
			break;
			
		case R.id.image9:
			positionvalue = 8;
			pickedimage = R.drawable.eight8_nc;
			break;
			
		case R.id.image10:
			positionvalue = 9;
			pickedimage = R.drawable.nine9_nc;
			break;
			
		default :
			positionvalue1 = 0;
			positionvalue1 = 0;
			break;
	
			}
		
	}
	
	/**
	 * Releases slots 1 to 27, the indices createMediaplayer receives here, and nulls them so later
	 * calls build fresh players.
	 */
	private void releaseNumberPlayer() {
		
		for(int t = 1;t < 28;t++){
			if(numberplayer[t] != null){
				
			numberplayer[t].release();
			numberplayer[t] = null;
			}
		}
		
	}
	
	private void releaseVOPlayer() {
		
		for(int j = 0;j < 3;j++){
			if(voiceplayer[j] != null){
				
			voiceplayer[j].release();
			voiceplayer[j] = null;
			}
		}
		
	}
	
	/**
	 * Called from submit only with a nonzero answer. Submit is disabled first so repeated taps
	 * cannot check again while clips play. A right answer starts the next round like play does,
	 * but the prompt waits for textVoice and a round ten requests no ad; a wrong answer plays the
	 * retry clip and re-enables submit at once.
	 */
	public void validation(int answer) {
		
		
		submit.setClickable(false);
		if(Randomvalue == answer)
		{
			
			createVoiceMediaplayer(2);
			voiceplayer[2].start();
			
			Toast.makeText(getApplicationContext(), "Right Answer!",
					Toast.LENGTH_SHORT).show();
			
			
			Randomvalue = myRandomvalue.nextInt(value-1)+1;
			textVoice();
			if(Randomvalue < 10){
				message.setText("Create this number : "+Randomvalue);
				numberVoice();
				background1.setClickable(false);
			}else if(Randomvalue > 9 && Randomvalue < 21 ){
				message.setText("Create this number : "+Randomvalue);
				numberVoice();
				background1.setClickable(true);
				}else if(Randomvalue > 20 && Randomvalue < 100 ){
					message.setText("Create this number : "+Randomvalue);
					firstvalue = Randomvalue / 10;
					System.out.println("first value is"+firstvalue);
					firstvaluevoice = getFirstvalueVO(firstvalue);
					firstValueNumberVoice(); 
					secondvalue = Randomvalue % 10;
					System.out.println("secondvalue is"+secondvalue);
					if(secondvalue != 0){
					secondvaluevoice = getSecondvalueVO(secondvalue);
					secondValueNumberVoice();
					}else{
						submit.setClickable(true);
						System.out.println("secondvalue zero");
						releaseNumberPlayer();
						
					}
					
					background1.setClickable(true);
				
					
				}else{
					message.setText("Create this number : "+Randomvalue);
					background1.setClickable(true);
					
				}
		
		}
		else
		{
		
			createVoiceMediaplayer(1);
			voiceplayer[1].start();
			Toast.makeText(getApplicationContext(), "Try Again!",
					Toast.LENGTH_SHORT).show();
			submit.setClickable(true);
			
			}
		
	}
	/**
	 * Releases any player already in slot i before replacing it, so repeating a number leaves no
	 * old player behind; i must index numbervoice, 0 to 27.
	 */
	public void createMediaplayer(int i)
	{
		if(numberplayer[i] != null){
			numberplayer[i].release();
		}
		
		numberplayer[i]= MediaPlayer.create(this, numbervoice[i]);
			}

	/**
	 * Same release-then-create rule for the voiceover slots; j must be 0 to 2.
	 */
	public void createVoiceMediaplayer(int j)
	{
		if(voiceplayer[j] != null){
			voiceplayer[j].release();
		}
		
		voiceplayer[j]= MediaPlayer.create(this, voiceover[j]);
		}
	/**
	 * Speaks a whole number from 1 to 20 using Randomvalue as the clip index, read when the timer
	 * finishes, then hands over to submitTimer.
	 */
	protected void numberVoice() {
		numbertimer=new CountDownTimer(4000,4000) {
			
			
			public void onTick(long millisUntilFinished) {
			
			}
			public void onFinish() {
				
				createMediaplayer(Randomvalue);
				numberplayer[Randomvalue].start();
				submitTimer();
			}
		}.start();

		
	}
	/**
	 * Once it fires, submit becomes clickable and every voice and number player is released, so
	 * each round creates its players anew.
	 */
	protected void submitTimer() {
		
		submittimer=new CountDownTimer(1200,1200) {
			
			public void onTick(long millisUntilFinished) {
			}
			public void onFinish() {
				submit.setClickable(true);
				releaseVOPlayer();
				releaseNumberPlayer();
			}
		}.start();
	}

	/**
	 * Speaks only the tens clip and does not start submitTimer; the ones clip that follows does,
	 * or for a round ten the caller has already enabled submit.
	 */
	protected void firstValueNumberVoice() {
		
		numbertimer=new CountDownTimer(4000,4000) {
			
			
			public void onTick(long millisUntilFinished) {
		
			}
			public void onFinish() {
				
				createMediaplayer(firstvaluevoice);
				
				numberplayer[firstvaluevoice].start();
			}
		}.start();

		
		
	}

	/**
	 * Builds a new interstitial on each call and shows it from onAdLoaded, so it appears once its
	 * request completes.
	 */
	private void interstitialAd() {
		
		interstitial = new InterstitialAd(this);

		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		AdRequest adRequest = new AdRequest.Builder()
		.build();

		interstitial.loadAd(adRequest);

		interstitial.setAdListener(new AdListener() {
			@Override
		public void onAdLoaded() {
		displayInterstitial();
			}
		});
		
	}

	/**
	 * isLoaded keeps show from being called before an ad is available.
	 */
	public void displayInterstitial() {
		
		if (interstitial.isLoaded()) {
		interstitial.show();
		}
		
	}

	/**
	 * Its countdown is longer than the tens timer's and both start together, so the ones clip
	 * follows the tens clip.
	 */
	protected void secondValueNumberVoice() {
	
		numbertimer1=new CountDownTimer(4600,4600) {
			
			public void onTick(long millisUntilFinished) {
			}
			public void onFinish() {
				
				createMediaplayer(secondvaluevoice);
				
				numberplayer[secondvaluevoice].start();
				submitTimer();
			}
		}.start();
		
	}

	/**
	 * After a right answer, delays the prompt so it follows the applause clip started in
	 * validation.
	 */
	private void textVoice() {
		
		voicetimer = new CountDownTimer(1000,1000) {
			
		public void onTick(long millisUntilFinished) {
				
			}
			public void onFinish() {
				
				createVoiceMediaplayer(0);
				System.out.println("in textvoice");
				voiceplayer[0].start();
				
			}
		}.start();
			 
	}
	
	/**
	 * Maps a digit 0 to 9 to the same drawables the digit images store in pickedimage. Any other
	 * value returns whatever image held from the previous call, 0 at first.
	 */
	public Integer getImg(Integer i) {
		
		switch (i) {
	
		case 0:
		image = R.drawable.zero0_nc;
		break;
		case 1:
		image = R.drawable.one1_nc;
		break;
		case 2:
		image = R.drawable.two2_nc;
		break;
		case 3:
		image = R.drawable.three3_nc;
		break;
		case 4:
		image = R.drawable.four4_nc;
		break;
		case 5:
		image = R.drawable.five5_nc;
		break;
		case 6:
		image = R.drawable.six6_nc;
		break;
		case 7:
		image = R.drawable.seven7_nc;
		break;
		case 8:
		image = R.drawable.eight8_nc;
		break;
		case 9:
		image = R.drawable.nine9_nc;
		break;
		}
	
		return image;
		}

	/**
	 * Ones digits 1 to 9 map to the same numbervoice index, since those clips sit at their own
	 * value. For 0 or anything else the previous result in secondvalueVO is returned; callers pass
	 * only nonzero digits.
	 */
	protected int getSecondvalueVO(int secondvalue) {
		
		switch (secondvalue) {
			
			case 1:
			secondvalueVO = 1;
			break;
			case 2:
			secondvalueVO = 2;
			break;
			case 3:
			secondvalueVO = 3;
			
			break;
			case 4:
			secondvalueVO = 4;
			break;
			case 5:
			secondvalueVO = 5;
			break;
			case 6:
			secondvalueVO = 6;
			break;
			case 7:
			secondvalueVO = 7;
			break;
			case 8:
			secondvalueVO = 8;
			break;
			case 9:
			secondvalueVO = 9;
			break;
			}
			return secondvalueVO;	}

	/**
	 * Tens digits 2 to 9 map to numbervoice indices 20 to 27: 2 gives the twenty clip and 3 to 9
	 * the tens clips after it, so 6 gives 24. Other values return the previous result; callers
	 * pass only 2 to 9 because these targets run from 21 to 99.
	 */
	public Integer getFirstvalueVO(Integer firstvalue) {
		

		switch (firstvalue) {
		case 2:
		firstvalueVO = 20;
		break;
		case 3:
		firstvalueVO = 21;
		break;
		case 4:
		firstvalueVO = 22;
		break;
		case 5:
		firstvalueVO = 23;
		break;
		case 6:
		firstvalueVO = 24;
		break;
		case 7:
		firstvalueVO = 25;
		break;
		case 8:
		firstvalueVO = 26;
		break;
		case 9:
		firstvalueVO = 27;
	break;
		}
		return firstvalueVO;
		}

	/**
	 * Cancels the speech timers, then releases every player; the unconditional release calls also
	 * cover players whose timers were never created.
	 */
	protected void onDestroy() {
		
		super.onDestroy();
		
		if(numbertimer!=null){
			numbertimer.cancel();
			releaseNumberPlayer();
		}
		if(numbertimer1!=null){
			numbertimer1.cancel();
			releaseNumberPlayer();
		}
		if(voicetimer!=null){
			voicetimer.cancel();
			releaseVOPlayer();
		}
		releaseVOPlayer();
		releaseNumberPlayer();
		
		unbindDrawables(findViewById(R.id.relativelayout1));
	}
	/**
	 * Walks the tree depth-first, clearing each background's callback so no drawable keeps a
	 * reference to its view, then empties each group after its children are done.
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
	 * Cancels pending speech and frees the players but keeps the timer objects, which onRestart
	 * uses.
	 */
	public void onUserLeaveHint() {
		super.onUserLeaveHint();

		if(numbertimer!=null){
			numbertimer.cancel();
			releaseNumberPlayer();
		}
		if(numbertimer1!=null){
			numbertimer1.cancel();
			releaseNumberPlayer();
		}
		if(voicetimer!=null){
			voicetimer.cancel();
			releaseVOPlayer();
		}
		releaseVOPlayer();
		releaseNumberPlayer();
		}
	/**
	 * Back from Home or another app: the prompt and number clips that onUserLeaveHint cancelled
	 * before they played start again, and with them the timer that opens submit.
	 */
	@Override
	protected void onRestart() {
		super.onRestart();
		if(numbertimer!=null){
			numbertimer.resume();
		}
		if(numbertimer1!=null){
			numbertimer1.resume();
		}
		if(voicetimer!=null){
			voicetimer.resume();
		}
	}
	@Override
	public void onBackPressed() {
		// The dialog cannot be dismissed with back or an outside tap, so a choice is required; Yes
		// returns to IntegrationMain and finishes this screen, No only closes the dialog.
		AlertDialog.Builder exit_alert=new AlertDialog.Builder(this);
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
