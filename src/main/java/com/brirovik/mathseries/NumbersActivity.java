/*
 * Runs a counting screen: the user taps one of six picture views, then a number button, and the
 * activity shades that many slots with the chosen picture. Over a timed round, timer1 places a
 * numeral drawable into each slot while timer2 plays the matching spoken clip. A picture tap sets
 * imagevalue and buttonflag and unlocks all buttons. A number tap goes to Mylogic (four to ten) or
 * a dedicated listener (one to three), which locks every button with AfterImageClickable and
 * starts both timers; timer2's onFinish releases the clips and calls Reset to unlock them. The
 * clip set comes from the int extra value read in onCreate, and Home, leaving the app and
 * onDestroy stop the timers and release the players.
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
import android.widget.Button;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Implements View.OnClickListener so the six pictures and the number views four to ten share
 * onClick below. One, two and three get their own anonymous listeners later in onCreate, and those
 * replace this one for them.
 */
public class NumbersActivity extends Activity implements View.OnClickListener

{

	 /**
	  * timer1 writes numeral images into slots and timer2 plays the spoken clips. Each round
	  * starts both with the same duration and interval so image and voice advance together, and
	  * every handler cancels both before starting a new round.
	  */
	 CountDownTimer timer1,timer2;
	 /**
	  * i is a field rather than a local because timer1's onTick reads and advances it across
	  * ticks. Mylogic also uses it as a loop counter before setting it back to 0. n is the count
	  * chosen by buttons four to ten. imagevalue is the drawable of the picked picture and stays 0
	  * until one is picked. buttonimage and buttonvoiceover hold the last result of getButtonImg
	  * and getvoice.
	  */
	 int buttonvoiceover,i,n,imagevalue,buttonimage,c;
	/**
	 * The dummy views are overlays shown over the selected picture or number. After a picture tap,
	 * exactly one picture overlay is visible.
	 */
	ImageView jaggu,chutki,bheem,indu,kalia,raju,dummyjaggu,dummychutki,dummyindu,dummyraju,dummybheem,dummykalia;
	ImageView imageview1,imageview2,imageview3,imageview4,imageview5,imageview6,imageview7,imageview8,imageview9,imageview10;
	ImageView one,two,three,four,five,six,seven,eight,nine,ten,onedummy,twodummy,threedummy,fourdummy,fivedummy,sixdummy,sevendummy,eightdummy,ninedummy,tendummy;
	
	/**
	 * Cache of the ten slot views, filled lazily by findViewById. Entries start null, and the
	 * clearing loops skip a slot until it has been looked up once.
	 */
	ImageView[] imageview=new ImageView[10];
	ImageView[]imageviewlist=new ImageView[6];
	Button home;
	Boolean large = false;
	DisplayMetrics displayMetrics;
	private InterstitialAd interstitial;
	/**
	 * Layout ids of the ten slots. Index k is slot k in imageview and, in Mylogic, also the
	 * numeral index passed to getButtonImg.
	 */
	int[] imagesArray={R.id.i1,R.id.i2,R.id.i3,R.id.i4,R.id.i5,R.id.i6,R.id.i7,R.id.i8,R.id.i9,R.id.i10};
	/**
	 * buttonflag is set true by each picture tap. Every number handler checks it before starting
	 * timers, so without it a number tap only clears and shades slots.
	 */
	boolean flag = false,buttonflag=false;
	/**
	 * Resource ids of the ten spoken clips chosen by getVoice. Entry t is created and played on
	 * timer2's tick t.
	 */
	int []VoiceArray;
	/**
	 * One MediaPlayer per clip index, created by createMP on each timer2 tick. Home,
	 * onUserLeaveHint and onDestroy release them and set the entries to null so later cleanup
	 * skips them.
	 */
	MediaPlayer []voiceplayer=new MediaPlayer[10];
	FirebaseAnalytics firebaseAnalytics;
	/**
	 * Sets up the screen in a fixed order: layout, view lookups, initial clickability and
	 * overlays, listeners, then the intent value and the intro clip. The one/two/three listeners
	 * are set last so they replace the shared listener assigned a few lines earlier.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		displayMetrics = new DisplayMetrics();
		// Logs one select_content event each time the screen is created, with fixed item id, name
		// and content type strings.
		firebaseAnalytics = FirebaseAnalytics.getInstance(this);
		Bundle bundle = new Bundle();
		bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "LearnNumbersWithBheem");
		bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "NumbersActivity");
		bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "image");
		firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

		// 800x444 screens get the alternate layout
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		// Both dimensions must match exactly. Any other size, such as 800x480, gets main_mi.
		if(displayMetrics.widthPixels==800 && displayMetrics.heightPixels==444){
			large=true;
			setContentView(R.layout.funbook);
		}
		else{
			setContentView(R.layout.main_mi);
		}

		// Both layouts must define every id looked up here. findViewById returns null for an
		// absent id, and the setClickable calls below would then throw.
		jaggu=(ImageView)findViewById(R.id.jaggu);
		chutki=(ImageView)findViewById(R.id.chutki);
		bheem=(ImageView)findViewById(R.id.bheem);
		indu=(ImageView)findViewById(R.id.indu);
		kalia=(ImageView)findViewById(R.id.kalia);
		raju=(ImageView)findViewById(R.id.raju);
		dummyjaggu=(ImageView)findViewById(R.id.jaggudummy);
		dummychutki=(ImageView)findViewById(R.id.chutkidummy);
		dummybheem=(ImageView)findViewById(R.id.bheemdummy);
		dummyindu=(ImageView)findViewById(R.id.indudummy);
		dummykalia=(ImageView)findViewById(R.id.kaliadummy);
		dummyraju=(ImageView)findViewById(R.id.rajudummy);
		onedummy=(ImageView)findViewById(R.id.no1dummy);
		twodummy=(ImageView)findViewById(R.id.no2dummy);
		threedummy=(ImageView)findViewById(R.id.no3dummy);
		fourdummy=(ImageView)findViewById(R.id.no4dummy);
		fivedummy=(ImageView)findViewById(R.id.no5dummy);
		sixdummy=(ImageView)findViewById(R.id.no6dummy);
		sevendummy=(ImageView)findViewById(R.id.no7dummy);
		eightdummy=(ImageView)findViewById(R.id.no8dummy);
		ninedummy=(ImageView)findViewById(R.id.no9dummy);
		tendummy=(ImageView)findViewById(R.id.no10dummy);
		imageview1=(ImageView)findViewById(R.id.i1);
		imageview2=(ImageView)findViewById(R.id.i2);
		imageview3=(ImageView)findViewById(R.id.i3);
		imageview4=(ImageView)findViewById(R.id.i4);
		imageview5=(ImageView)findViewById(R.id.i5);
		imageview6=(ImageView)findViewById(R.id.i6);
		imageview7=(ImageView)findViewById(R.id.i7);
		imageview8=(ImageView)findViewById(R.id.i8);
		imageview9=(ImageView)findViewById(R.id.i9);
		imageview10=(ImageView)findViewById(R.id.i10);
		one=(ImageView)findViewById(R.id.no1);
		two=(ImageView)findViewById(R.id.no2);
		three=(ImageView)findViewById(R.id.no3);
		four=(ImageView)findViewById(R.id.no4);
		five=(ImageView)findViewById(R.id.no5);
		six=(ImageView)findViewById(R.id.no6);
		seven=(ImageView)findViewById(R.id.no7);
		eight=(ImageView)findViewById(R.id.no8);
		nine=(ImageView)findViewById(R.id.no9);
		ten=(ImageView)findViewById(R.id.no10);
		home=(Button)findViewById(R.id.home);
		
		
		jaggu.setClickable(true);
		chutki.setClickable(true);
		raju.setClickable(true);
		kalia.setClickable(true);
		bheem.setClickable(true);
		indu.setClickable(true);

		// setOnClickListener, called further down, makes a view clickable again, so these false
		// values do not last. The buttonflag checks inside the number handlers are what stop a
		// round from starting before a picture is chosen.
		one.setClickable(false);
		two.setClickable(false);
		three.setClickable(false);
		four.setClickable(false);
		five.setClickable(false);
		six.setClickable(false);
		seven.setClickable(false);
		eight.setClickable(false);
		nine.setClickable(false);
		ten.setClickable(false);
		// All overlays start hidden. onClick later shows one picture overlay, and the number
		// handlers show one number overlay.
		dummyjaggu.setVisibility(View.INVISIBLE);
		dummychutki.setVisibility(View.INVISIBLE);
		dummybheem.setVisibility(View.INVISIBLE);
		dummyindu.setVisibility(View.INVISIBLE);
		dummykalia.setVisibility(View.INVISIBLE);
		dummyraju.setVisibility(View.INVISIBLE);
		onedummy.setVisibility(View.INVISIBLE);
		twodummy.setVisibility(View.INVISIBLE);
		threedummy.setVisibility(View.INVISIBLE);
		fourdummy.setVisibility(View.INVISIBLE);
		fivedummy.setVisibility(View.INVISIBLE);
		sixdummy.setVisibility(View.INVISIBLE);
		sevendummy.setVisibility(View.INVISIBLE);
		eightdummy.setVisibility(View.INVISIBLE);
		ninedummy.setVisibility(View.INVISIBLE);
		tendummy.setVisibility(View.INVISIBLE);
		jaggu.setOnClickListener(this);
		chutki.setOnClickListener(this);
		kalia.setOnClickListener(this);
		raju.setOnClickListener(this);
		bheem.setOnClickListener(this);
		indu.setOnClickListener(this);
		one.setOnClickListener(this);
		two.setOnClickListener(this);
		three.setOnClickListener(this);
		four.setOnClickListener(this);
		five.setOnClickListener(this);
		six.setOnClickListener(this);
		seven.setOnClickListener(this);
		eight.setOnClickListener(this);
		nine.setOnClickListener(this);
		ten.setOnClickListener(this);
		// read the value passed in the intent
		Bundle extras = getIntent().getExtras();
		// getInt returns 0 when the key is absent. getVoice maps 0 to its default, which is the
		// same clip set as value 1, while value 2 selects h1..h10.
		value=extras.getInt("value");
		//based on the value language logic calling
		VoiceArray=getVoice(value);
		// Plays the intro clip once. player1[0] is released only by Home, onUserLeaveHint or
		// onDestroy, and each of them also sets player1 to null.
		createMP1(0);
		player1[0].start();
		//Setonclicklistner
		one.setOnClickListener(new View.OnClickListener() {

			// Button one: clears every slot and shades slot 2 with the picked picture. Once a
			// picture is chosen, it runs a 3000 ms round at 1500 ms intervals that shows a numeral
			// in slot 2 and plays clips starting from index 0.
			@Override
			public void onClick(View v) {
				one.setClickable(false);
				two.setClickable(false);
				three.setClickable(false);
				four.setClickable(false);
				five.setClickable(false);
				six.setClickable(false);
				seven.setClickable(false);
				eight.setClickable(false);
				nine.setClickable(false);
				ten.setClickable(false);
				two.setBackgroundResource(0);
				three.setBackgroundResource(0);
				four.setBackgroundResource(0);
				five.setBackgroundResource(0);
				six.setBackgroundResource(0);
				seven.setBackgroundResource(0);
				eight.setBackgroundResource(0);
				nine.setBackgroundResource(0);
				ten.setBackgroundResource(0);
				// The two cancel calls repeat on each of the ten passes. Cancelling a timer that
				// is already cancelled has no further effect, so only the slot clearing depends on
				// the index.
				for(int i=0;i<10;i++){
					if(timer1!=null){
						timer1.cancel();
					}
					if(timer2!=null){
						timer2.cancel();
					}
					// Only slots looked up earlier are non-null here. Each is fetched again and
					// has both its shaded background and its numeral image removed.
					if(imageview[i]!=null){
						imageview[i] = (ImageView) findViewById(imagesArray[i]);
						imageview[i].setBackgroundResource(0);
						imageview[i] = (ImageView) findViewById(imagesArray[i]);
						imageview[i].setImageResource(0);
					}
				}
				// Slot 2 is shaded even when buttonflag is false. In that case imagevalue is still
				// 0, so the call just removes the background.
				imageview[2] = (ImageView) findViewById(imagesArray[2]);
				imageview[2].setBackgroundResource(imagevalue);
				if(buttonflag){
					// AfterImageClickable a few lines down sets one back to false, so no number is
					// clickable during the round. Reset at the end of timer2 re-enables them.
					one.setClickable(true);
					onedummy.setVisibility(View.VISIBLE);
					twodummy.setVisibility(View.INVISIBLE);
					threedummy.setVisibility(View.INVISIBLE);
					fourdummy.setVisibility(View.INVISIBLE);
					fivedummy.setVisibility(View.INVISIBLE);
					sixdummy.setVisibility(View.INVISIBLE);
					sevendummy.setVisibility(View.INVISIBLE);
					eightdummy.setVisibility(View.INVISIBLE);
					ninedummy.setVisibility(View.INVISIBLE);
					tendummy.setVisibility(View.INVISIBLE);
					AfterImageClickable();
					// i must be 0 before the timer starts because timer1 reads the shared field.
					// This tick never advances i, so every tick writes numeral 0 into slot 2.
					i=0;
					timer1=new CountDownTimer(3000,1500) {						
						@Override
						public void onTick(long millisUntilFinished) {
							imageview[i+2] = (ImageView) findViewById(imagesArray[i+2]);
							imageview[i+2].setBackgroundResource(imagevalue);
							imageview[i+2].setImageResource(getButtonImg(i));
						}

						@Override
						public void onFinish() {

						}
					}.start();
					
					// Uses the same 3000/1500 schedule as timer1 so voice ticks line up with image
					// ticks. t belongs to this timer instance, so it restarts at 0 each round.
					timer2=new CountDownTimer(3000,1500) {
						int t=0;
						@Override
						public void onTick(long millisUntilFinished) {
							createMP(t);
							voiceplayer[t].start();
						t++;
						}
						
						@Override
						public void onFinish() {
							// Releases every clip created so far, then Reset unlocks all pictures
							// and numbers for the next round.
							for(int t=0;t<10;t++) {
								if(voiceplayer[t]!=null){
									voiceplayer[t].release();
								}
							}
							Reset();
							
						}
					}.start();

				}
			}
		});
		two.setOnClickListener(new View.OnClickListener() {
			
			// Button two: follows the same steps as button one, but nothing is pre-shaded. Each
			// tick shades slot 1+i and gives it numeral i, then advances i, over a 4500 ms round.
			@Override
			public void onClick(View v) {
				one.setClickable(false);
				two.setClickable(false);
				three.setClickable(false);
				four.setClickable(false);
				five.setClickable(false);
				six.setClickable(false);
				seven.setClickable(false);
				eight.setClickable(false);
				nine.setClickable(false);
				ten.setClickable(false);
				one.setBackgroundResource(0);
				three.setBackgroundResource(0);
				four.setBackgroundResource(0);
				five.setBackgroundResource(0);
				six.setBackgroundResource(0);
				seven.setBackgroundResource(0);
				eight.setBackgroundResource(0);
				nine.setBackgroundResource(0);
				ten.setBackgroundResource(0);
				for(int i=0;i<10;i++){
					if(timer1!=null){
						timer1.cancel();
					}
					if(timer2!=null){
						timer2.cancel();
					}
					if(imageview[i]!=null){
						imageview[i] = (ImageView) findViewById(imagesArray[i]);
						imageview[i].setBackgroundResource(0);
						imageview[i] = (ImageView) findViewById(imagesArray[i]);
						imageview[i].setImageResource(0);
					}
				}
				if(buttonflag){
					// Whatever flag holds, AfterImageClickable two lines down locks all numbers
					// for the round.
					two.setClickable(flag);
					onedummy.setVisibility(View.INVISIBLE);
					twodummy.setVisibility(View.VISIBLE);
					threedummy.setVisibility(View.INVISIBLE);
					fourdummy.setVisibility(View.INVISIBLE);
					fivedummy.setVisibility(View.INVISIBLE);
					sixdummy.setVisibility(View.INVISIBLE);
					sevendummy.setVisibility(View.INVISIBLE);
					eightdummy.setVisibility(View.INVISIBLE);
					ninedummy.setVisibility(View.INVISIBLE);
					tendummy.setVisibility(View.INVISIBLE);
					AfterImageClickable();
					i=0;
					// 4500 ms at 1500 ms intervals. The field i maps tick k to slot k+1 and
					// numeral k, for example tick 0 to slot 1 with numeral one_mi.
					timer1=new CountDownTimer(4500,1500) {						
						@Override
						public void onTick(long millisUntilFinished) {
							imageview[i+1] = (ImageView) findViewById(imagesArray[i+1]);
							imageview[i+1].setBackgroundResource(imagevalue);
							imageview[i+1].setImageResource(getButtonImg(i));
							i++;
						}

						@Override
						public void onFinish() {

						}
					}.start();
				
					timer2=new CountDownTimer(4500,1500) {
						int t=0;
						@Override
						public void onTick(long millisUntilFinished) {
							createMP(t);
							voiceplayer[t].start();
						t++;
						}
						
						@Override
						public void onFinish() {
							for(int t=0;t<10;t++) {
								if(voiceplayer[t]!=null){
									voiceplayer[t].release();
								}
							}
							Reset();
							
						}
					}.start();
				}
			}
		});
		three.setOnClickListener(new View.OnClickListener() {
			
			// Button three: shades slots 1 to 3 before the round. It then fills slot 1+i with
			// numeral i on each tick of a 6000 ms round.
			@Override
			public void onClick(View v) {
				
				one.setClickable(false);
				two.setClickable(false);
				three.setClickable(false);
				four.setClickable(false);
				five.setClickable(false);
				six.setClickable(false);
				seven.setClickable(false);
				eight.setClickable(false);
				nine.setClickable(false);
				ten.setClickable(false);
				one.setBackgroundResource(0);
				two.setBackgroundResource(0);
				four.setBackgroundResource(0);
				five.setBackgroundResource(0);
				six.setBackgroundResource(0);
				seven.setBackgroundResource(0);
				eight.setBackgroundResource(0);
				nine.setBackgroundResource(0);
				ten.setBackgroundResource(0);
				for(int i=0;i<10;i++){
					if(timer1!=null){
						timer1.cancel();
					}
					if(timer2!=null){
						timer2.cancel();
					}
					if(imageview[i]!=null){
						imageview[i] = (ImageView) findViewById(imagesArray[i]);
						imageview[i].setBackgroundResource(0);
						imageview[i] = (ImageView) findViewById(imagesArray[i]);
						imageview[i].setImageResource(0);
					}
				}
				// These three slots are shaded before buttonflag is checked, so they change even
				// without a picked picture; with imagevalue 0, the calls clear them.
				imageview[1] = (ImageView) findViewById(imagesArray[1]);
				imageview[1].setBackgroundResource(imagevalue);
				imageview[2] = (ImageView) findViewById(imagesArray[2]);
				imageview[2].setBackgroundResource(imagevalue);
				imageview[3] = (ImageView) findViewById(imagesArray[3]);
				imageview[3].setBackgroundResource(imagevalue);
				if(buttonflag){
					three.setClickable(flag);
					onedummy.setVisibility(View.INVISIBLE);
					twodummy.setVisibility(View.INVISIBLE);
					threedummy.setVisibility(View.VISIBLE);
					fourdummy.setVisibility(View.INVISIBLE);
					fivedummy.setVisibility(View.INVISIBLE);
					sixdummy.setVisibility(View.INVISIBLE);
					sevendummy.setVisibility(View.INVISIBLE);
					eightdummy.setVisibility(View.INVISIBLE);
					ninedummy.setVisibility(View.INVISIBLE);
					tendummy.setVisibility(View.INVISIBLE);
					AfterImageClickable();
					i=0;
					timer1=new CountDownTimer(6000,1500) {						
						@Override
						public void onTick(long millisUntilFinished) {
							imageview[i+1] = (ImageView) findViewById(imagesArray[i+1]);
							imageview[i+1].setBackgroundResource(imagevalue);
							imageview[i+1].setImageResource(getButtonImg(i));
							i++;
						}

						@Override
						public void onFinish() {
						}
					}.start();
			
					timer2=new CountDownTimer(6000,1500) {
						int t=0;
						@Override
						public void onTick(long millisUntilFinished) {
							createMP(t);
							voiceplayer[t].start();
						t++;
						}
						
						@Override
						public void onFinish() {
							for(int t=0;t<10;t++) {
								if(voiceplayer[t]!=null){
									voiceplayer[t].release();
								}
							}
							Reset();
							
						}
					}.start();
				}
			}

		});
		// Home stops both timers, releases and nulls all clip players and the intro player, then
		// opens IntegrationMain and finishes. Because the references are nulled first, the
		// onDestroy that follows finish skips releasing them again.
		home.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				for(int i=0;i<10;i++){
					if(timer1!=null){
						timer1.cancel();
					}
					if(timer2!=null){
						timer2.cancel();
					}
					for(int t=0;t<10;t++) {
						if(voiceplayer[t]!=null){
							voiceplayer[t].release();
							voiceplayer[t]=null;
						}
					}
					// player1 itself becomes null, so this block runs only on the first of the ten
					// passes.
					if(player1!=null){
						player1[0].release();
						player1=null;
					}
				}
				Intent intent = new Intent(NumbersActivity.this, IntegrationMain.class);
				startActivity(intent);
				finish();
			}
		});
	}
	/**
	 * Every release here is guarded by a null check, because Home or onUserLeaveHint may already
	 * have released and cleared the players.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		for(int i=0;i<10;i++){
			if(timer1!=null){
				timer1.cancel();
			}
			if(timer2!=null){
				timer2.cancel();
			}
		}
		for(int t=0;t<10;t++) {
			if(voiceplayer[t]!=null){
				voiceplayer[t].release();
				voiceplayer[t]=null;
			}
		}
		if(player1!=null){
			player1[0].release();
			player1=null;
		}
		// Detaches drawable callbacks and empties the view tree under relativelayout, so views are
		// not kept reachable through their drawables after the activity ends.
		unbindDrawables(findViewById(R.id.relativelayout));
	}
	/**
	 * Depth-first: children are visited before the parent's removeAllViews. Removing them first
	 * would make getChildCount return 0 and skip them.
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
	 * Creates the player for clip t but does not start it; callers call start(). t must be 0..9,
	 * since VoiceArray and voiceplayer each have ten entries.
	 */
	public void createMP(int t){
		voiceplayer[t]= MediaPlayer.create(this, VoiceArray[t]);
	}
	/**
	 * Locks only the ten number views; the pictures keep their current state.
	 */
	public void Initialnnumbersclickable(){

	

		one.setClickable(false);
		two.setClickable(false);
		three.setClickable(false);
		four.setClickable(false);
		five.setClickable(false);
		six.setClickable(false);
		seven.setClickable(false);
		eight.setClickable(false);
		nine.setClickable(false);
		ten.setClickable(false);
	}
	/**
	 * Round for numbers four to ten. n must be set before the call and must be at most 10, the
	 * slot count. Mylogic shades slots 0..n-1, then, if a picture is picked, locks all buttons and
	 * runs both timers for (n+1)*1500 ms. Each tick, timer1 puts numeral k in slot k and timer2
	 * plays clip k.
	 */
	public void Mylogic(){

		for(int i=0;i<10;i++){
			if(timer1!=null){
				timer1.cancel();
			}
			if(timer2!=null){
				timer2.cancel();
			}
			if(imageview[i]!=null){
				imageview[i] = (ImageView) findViewById(imagesArray[i]);
				imageview[i].setBackgroundResource(0);
				imageview[i] = (ImageView) findViewById(imagesArray[i]);
				imageview[i].setImageResource(0);
			}
		}
		// Uses the field i as its counter, so i equals n after the loop; it is set back to 0
		// before timer1 starts.
		for (i=0;i<n;i++){
			imageview[i] = (ImageView) findViewById(imagesArray[i]);
			imageview[i].setBackgroundResource(imagevalue);
		}
		if(buttonflag){
		AfterImageClickable();
		i=0;
		// Duration grows with n: n=4 gives 7500 ms and n=10 gives 16500 ms, each at 1500 ms
		// intervals.
		timer1=new CountDownTimer((n + 1) * 1500, 1500) {
			
			@Override
			public void onTick(long millisUntilFinished) {
				imageview[i] = (ImageView) findViewById(imagesArray[i]);
				imageview[i].setImageResource(getButtonImg(i));
				i++;
			}
			
			@Override
			public void onFinish() {
				
			}
		}.start();
		timer2=new CountDownTimer((n+1) * 1500, 1500) {
			int t=0;
			@Override
			public void onTick(long millisUntilFinished) {
				createMP(t);
				voiceplayer[t].start();
			t++;
			}
			
			@Override
			public void onFinish() {
				for(int t=0;t<10;t++) {
					if(voiceplayer[t]!=null){
						voiceplayer[t].release();
					}
				}
				// Reset runs only from this finish, so the buttons stay locked for the whole
				// round. Cancelling timer2 early skips it, which is why onUserLeaveHint calls
				// Reset itself.
				Reset();
				
			}
		}.start();
		}
	}
	/**
	 * Maps the intent value to a ten-clip set: 2 selects h1..h10, while 1 and every other value,
	 * including 0, select one..ten.
	 */
	private int[] getVoice(int value) {
		int[] voices;
		switch (value) {
		case 1:
			voices = new int[] {R.raw.one, R.raw.two, R.raw.three,
					R.raw.four, R.raw.five, R.raw.six, R.raw.seven,
					R.raw.eight, R.raw.nine, R.raw.ten };
			break;
		case 2:
			voices = new int[] {R.raw.h1, R.raw.h2, R.raw.h3, R.raw.h4,
					R.raw.h5, R.raw.h6, R.raw.h7, R.raw.h8, R.raw.h9,
					R.raw.h10};
			break;
		default:
			voices = new int[] {R.raw.one, R.raw.two, R.raw.three,
					R.raw.four, R.raw.five, R.raw.six, R.raw.seven,
					R.raw.eight, R.raw.nine, R.raw.ten };
			break;
		}
		return voices;
	}
	
	
	/**
	 * Locks all sixteen buttons, six pictures and ten numbers, for the length of a round. Reset
	 * undoes it.
	 */
	public void AfterImageClickable(){
		
		chutki.setClickable(false);
		raju.setClickable(false);
		kalia.setClickable(false);
		bheem.setClickable(false);
		indu.setClickable(false);
		jaggu.setClickable(false);
	
	

		one.setClickable(false);
		two.setClickable(false);
		three.setClickable(false);
		four.setClickable(false);
		five.setClickable(false);
		six.setClickable(false);
		seven.setClickable(false);
		eight.setClickable(false);
		nine.setClickable(false);
		ten.setClickable(false);
	}
	/**
	 * Unlocks all sixteen buttons. It is called when a round's voice timer finishes, after a
	 * picture tap, and from onUserLeaveHint when a picture has been picked.
	 */
	public void Reset(){
		jaggu.setClickable(true);
		chutki.setClickable(true);
		raju.setClickable(true);
		kalia.setClickable(true);
		bheem.setClickable(true);
		indu.setClickable(true);
		

		one.setClickable(true);
		two.setClickable(true);
		three.setClickable(true);
		four.setClickable(true);
		five.setClickable(true);
		six.setClickable(true);
		seven.setClickable(true);
		eight.setClickable(true);
		nine.setClickable(true);
		ten.setClickable(true);
	}
	/**
	 * Clears a round's visuals: hides all number overlays, stops both timers, and empties every
	 * looked-up slot and every number background. Picture taps call it before Reset so a new
	 * picture starts from blank slots.
	 */
	public void Resetimages(){
		onedummy.setVisibility(View.INVISIBLE);
		twodummy.setVisibility(View.INVISIBLE);
		threedummy.setVisibility(View.INVISIBLE);
		fourdummy.setVisibility(View.INVISIBLE);
		fivedummy.setVisibility(View.INVISIBLE);
		sixdummy.setVisibility(View.INVISIBLE);
		sevendummy.setVisibility(View.INVISIBLE);
		eightdummy.setVisibility(View.INVISIBLE);
		ninedummy.setVisibility(View.INVISIBLE);
		tendummy.setVisibility(View.INVISIBLE);
		for(int i=0;i<10;i++){
			if(timer1!=null){
				timer1.cancel();
			}
			if(timer2!=null){
				timer2.cancel();
			}
			if(imageview[i]!=null){
				imageview[i] = (ImageView) findViewById(imagesArray[i]);
				imageview[i].setBackgroundResource(0);
				imageview[i] = (ImageView) findViewById(imagesArray[i]);
				imageview[i].setImageResource(0);
			}
		}
		one.setBackgroundResource(0);
		two.setBackgroundResource(0);
		three.setBackgroundResource(0);
		four.setBackgroundResource(0);
		five.setBackgroundResource(0);
		six.setBackgroundResource(0);
		seven.setBackgroundResource(0);
		eight.setBackgroundResource(0);
		nine.setBackgroundResource(0);
		ten.setBackgroundResource(0);
	}
	/*
	 * Function for number image
	 */
	public Integer getButtonImg(Integer i) {

		// Indexes 0..9 map to one_mi..ten_mi. Any other index leaves buttonimage unchanged, so the
		// previous result is returned (0 before the first call). A null argument throws when it is
		// unboxed for the switch.
		switch (i) {
		case 0:

			buttonimage = R.drawable.one_mi;
			break;
		case 1:
			buttonimage = R.drawable.two_mi;
			break;
		case 2:
			buttonimage = R.drawable.three_mi;
			break;
		case 3:
			buttonimage = R.drawable.four_mi;
			break;
		case 4:
			buttonimage = R.drawable.five_mi;
			break;
		case 5:
			buttonimage = R.drawable.six_mi;
			break;
		case 6:
			buttonimage = R.drawable.seven_mi;
			break;
		case 7:
			buttonimage = R.drawable.eight_mi;
			break;
		case 8:
			buttonimage = R.drawable.nine_mi;
			break;
		case 9:
			buttonimage = R.drawable.ten_mi;
			break;

		}
		return buttonimage;
	}

	/*
	 * Functionfor image voice
	 */
	public Integer getvoice(Integer i) {

		// Uses the same 0..9 mapping for the clips one..ten, independent of the VoiceArray chosen
		// from value. Out-of-range indexes return the last stored buttonvoiceover.
		switch (i) {
		case 0:

			buttonvoiceover = R.raw.one;
			break;
		case 1:
			buttonvoiceover = R.raw.two;
			break;
		case 2:
			buttonvoiceover = R.raw.three;
			break;
		case 3:

			buttonvoiceover = R.raw.four;
			break;
		case 4:

			buttonvoiceover = R.raw.five;
			break;
		case 5:

			buttonvoiceover = R.raw.six;
			break;
		case 6:

			buttonvoiceover = R.raw.seven;
			break;
		case 7:

			buttonvoiceover = R.raw.eight;
			break;
		case 8:

			buttonvoiceover = R.raw.nine;
			break;
		case 9:

			buttonvoiceover = R.raw.ten;
			break;

		}
		return buttonvoiceover;
	}
	// intro voice played when the screen opens
	public void createMP1(int t){
		// EnglishVoice holds a single clip, so t must be 0. player1 has ten entries, but the code
		// here fills and releases only index 0.
		player1[t]= MediaPlayer.create(this, EnglishVoice[t]);
	}
	/**
	 * These are instance fields, so Java runs their initializers at construction, before onCreate,
	 * wherever they appear in the class.
	 */
	int value;
	int[] EnglishVoice = {R.raw.numclick};
	MediaPlayer []player1=new MediaPlayer[10];


	/**
	 * Shared handler for the six pictures and numbers four to ten. Numbers are locked first. A
	 * picture tap then records the picture, shows its overlay, clears the slots and unlocks
	 * everything, while a number tap records n and calls Mylogic. Both switches test the same id,
	 * so at most one case matches across them.
	 */
	@Override
	public void onClick(View v) {
		Initialnnumbersclickable();
		// imageviewlist entries start null, so this only acts on slot c after some view has been
		// stored there.
		if(imageviewlist[c]!=null){
			imageviewlist[c].setClickable(true);
			imageviewlist[c].setBackgroundResource(imagevalue);
		}
		switch (v.getId()) {
		case R.id.jaggu:
			buttonflag=true;
			imagevalue=R.drawable.jaggu_mi;
			dummyjaggu.setVisibility(View.VISIBLE);
			dummychutki.setVisibility(View.INVISIBLE);
			dummybheem.setVisibility(View.INVISIBLE);
			dummyindu.setVisibility(View.INVISIBLE);
			dummykalia.setVisibility(View.INVISIBLE);
			dummyraju.setVisibility(View.INVISIBLE);
			Resetimages();
			Reset();
			break;
		case R.id.chutki:
			imagevalue=R.drawable.chutki_mi;
			buttonflag=true;
			dummychutki.setVisibility(View.VISIBLE);
			dummyjaggu.setVisibility(View.INVISIBLE);
			dummybheem.setVisibility(View.INVISIBLE);
			dummyindu.setVisibility(View.INVISIBLE);
			dummykalia.setVisibility(View.INVISIBLE);
			dummyraju.setVisibility(View.INVISIBLE);

			Resetimages();
			Reset();
			break;
		
		case R.id.bheem:
			imagevalue=R.drawable.bheem_mi;
			buttonflag=true;
			dummychutki.setVisibility(View.INVISIBLE);
			dummyjaggu.setVisibility(View.INVISIBLE);
			dummybheem.setVisibility(View.VISIBLE);
			dummyindu.setVisibility(View.INVISIBLE);
			dummykalia.setVisibility(View.INVISIBLE);
			dummyraju.setVisibility(View.INVISIBLE);
			Resetimages();
			Reset();
			break;
		case R.id.indu:
			imagevalue=R.drawable.indu_mi;
			buttonflag=true;
			dummychutki.setVisibility(View.INVISIBLE);
			dummyjaggu.setVisibility(View.INVISIBLE);
			dummybheem.setVisibility(View.INVISIBLE);
			dummyindu.setVisibility(View.VISIBLE);
			dummykalia.setVisibility(View.INVISIBLE);
			dummyraju.setVisibility(View.INVISIBLE);
			Resetimages();
			Reset();
			break;
		case R.id.kalia:
			imagevalue=R.drawable.kalia_mi;
			buttonflag=true;
			dummychutki.setVisibility(View.INVISIBLE);
			dummyjaggu.setVisibility(View.INVISIBLE);
			dummybheem.setVisibility(View.INVISIBLE);
			dummyindu.setVisibility(View.INVISIBLE);
			dummykalia.setVisibility(View.VISIBLE);
			dummyraju.setVisibility(View.INVISIBLE);
			Resetimages();
			Reset();
			break;
		case R.id.raju:
			buttonflag=true;
			imagevalue=R.drawable.raju_mi;
			dummychutki.setVisibility(View.INVISIBLE);
			dummyjaggu.setVisibility(View.INVISIBLE);
			dummybheem.setVisibility(View.INVISIBLE);
			dummyindu.setVisibility(View.INVISIBLE);
			dummykalia.setVisibility(View.INVISIBLE);
			dummyraju.setVisibility(View.VISIBLE);
			Resetimages();
			Reset();
			break;

		}
		// Number taps: the overlay change depends on buttonflag, but Mylogic runs either way and
		// shades slots 0..n-1 with imagevalue (0 before a picture is picked).
		switch (v.getId()) {

		case R.id.no4:
			n=4;
			if(buttonflag){
				onedummy.setVisibility(View.INVISIBLE);
				twodummy.setVisibility(View.INVISIBLE);
				threedummy.setVisibility(View.INVISIBLE);
				fourdummy.setVisibility(View.VISIBLE);
				fivedummy.setVisibility(View.INVISIBLE);
				sixdummy.setVisibility(View.INVISIBLE);
				sevendummy.setVisibility(View.INVISIBLE);
				eightdummy.setVisibility(View.INVISIBLE);
				ninedummy.setVisibility(View.INVISIBLE);
				tendummy.setVisibility(View.INVISIBLE);
			}

			// Repeats the lock from the top of onClick. If a round starts, Mylogic then locks the
			// pictures as well.
			Initialnnumbersclickable();
			Mylogic();
			// Clears the backgrounds of the other nine numbers after the round has started,
			// leaving the tapped number's own background as it was.
			one.setBackgroundResource(0);
			two.setBackgroundResource(0);
			three.setBackgroundResource(0);
			five.setBackgroundResource(0);
			six.setBackgroundResource(0);
			seven.setBackgroundResource(0);
			eight.setBackgroundResource(0);
			nine.setBackgroundResource(0);
			ten.setBackgroundResource(0);
			break;
		case R.id.no5:
			n=5;
			if(buttonflag){
				onedummy.setVisibility(View.INVISIBLE);
				twodummy.setVisibility(View.INVISIBLE);
				threedummy.setVisibility(View.INVISIBLE);
				fourdummy.setVisibility(View.INVISIBLE);
				fivedummy.setVisibility(View.VISIBLE);
				sixdummy.setVisibility(View.INVISIBLE);
				sevendummy.setVisibility(View.INVISIBLE);
				eightdummy.setVisibility(View.INVISIBLE);
				ninedummy.setVisibility(View.INVISIBLE);
				tendummy.setVisibility(View.INVISIBLE);
			}

			Initialnnumbersclickable();
			Mylogic();
			one.setBackgroundResource(0);
			two.setBackgroundResource(0);
			three.setBackgroundResource(0);
			four.setBackgroundResource(0);
			six.setBackgroundResource(0);
			seven.setBackgroundResource(0);
			eight.setBackgroundResource(0);
			nine.setBackgroundResource(0);
			ten.setBackgroundResource(0);
			break;
		case R.id.no6:
			n=6;
			if(buttonflag){
				onedummy.setVisibility(View.INVISIBLE);
				twodummy.setVisibility(View.INVISIBLE);
				threedummy.setVisibility(View.INVISIBLE);
				fourdummy.setVisibility(View.INVISIBLE);
				fivedummy.setVisibility(View.INVISIBLE);
				sixdummy.setVisibility(View.VISIBLE);
				sevendummy.setVisibility(View.INVISIBLE);
				eightdummy.setVisibility(View.INVISIBLE);
				ninedummy.setVisibility(View.INVISIBLE);
				tendummy.setVisibility(View.INVISIBLE);
			}

			Initialnnumbersclickable();
			Mylogic();
			one.setBackgroundResource(0);
			two.setBackgroundResource(0);
			three.setBackgroundResource(0);
			four.setBackgroundResource(0);
			five.setBackgroundResource(0);
			seven.setBackgroundResource(0);
			eight.setBackgroundResource(0);
			nine.setBackgroundResource(0);
			ten.setBackgroundResource(0);
			break;
		case R.id.no7:
			n=7;
			if(buttonflag){
				onedummy.setVisibility(View.INVISIBLE);
				twodummy.setVisibility(View.INVISIBLE);
				threedummy.setVisibility(View.INVISIBLE);
				fourdummy.setVisibility(View.INVISIBLE);
				fivedummy.setVisibility(View.INVISIBLE);
				sixdummy.setVisibility(View.INVISIBLE);
				sevendummy.setVisibility(View.VISIBLE);
				eightdummy.setVisibility(View.INVISIBLE);
				ninedummy.setVisibility(View.INVISIBLE);
				tendummy.setVisibility(View.INVISIBLE);
			}

			Initialnnumbersclickable();
			Mylogic();
			one.setBackgroundResource(0);
			two.setBackgroundResource(0);
			three.setBackgroundResource(0);
			four.setBackgroundResource(0);
			five.setBackgroundResource(0);
			six.setBackgroundResource(0);
			eight.setBackgroundResource(0);
			nine.setBackgroundResource(0);
			ten.setBackgroundResource(0);
			break;
		case R.id.no8:
			n=8;
			if(buttonflag){
				onedummy.setVisibility(View.INVISIBLE);
				twodummy.setVisibility(View.INVISIBLE);
				threedummy.setVisibility(View.INVISIBLE);
				fourdummy.setVisibility(View.INVISIBLE);
				fivedummy.setVisibility(View.INVISIBLE);
				sixdummy.setVisibility(View.INVISIBLE);
				sevendummy.setVisibility(View.INVISIBLE);
				eightdummy.setVisibility(View.VISIBLE);
				ninedummy.setVisibility(View.INVISIBLE);
				tendummy.setVisibility(View.INVISIBLE);
			}

			Initialnnumbersclickable();
			Mylogic();
			one.setBackgroundResource(0);
			two.setBackgroundResource(0);
			three.setBackgroundResource(0);
			four.setBackgroundResource(0);
			five.setBackgroundResource(0);
			six.setBackgroundResource(0);
			seven.setBackgroundResource(0);
			nine.setBackgroundResource(0);
			ten.setBackgroundResource(0);
			break;
		case R.id.no9:
			n=9;
			if(buttonflag){
				onedummy.setVisibility(View.INVISIBLE);
				twodummy.setVisibility(View.INVISIBLE);
				threedummy.setVisibility(View.INVISIBLE);
				fourdummy.setVisibility(View.INVISIBLE);
				fivedummy.setVisibility(View.INVISIBLE);
				sixdummy.setVisibility(View.INVISIBLE);
				sevendummy.setVisibility(View.INVISIBLE);
				eightdummy.setVisibility(View.INVISIBLE);
				ninedummy.setVisibility(View.VISIBLE);
				tendummy.setVisibility(View.INVISIBLE);
			}

			Initialnnumbersclickable();
			Mylogic();
			one.setBackgroundResource(0);
			two.setBackgroundResource(0);
			three.setBackgroundResource(0);
			four.setBackgroundResource(0);
			five.setBackgroundResource(0);
			six.setBackgroundResource(0);
			seven.setBackgroundResource(0);
			eight.setBackgroundResource(0);
			ten.setBackgroundResource(0);
			break;
		case R.id.no10:
			n=10;
			if(buttonflag){
				onedummy.setVisibility(View.INVISIBLE);
				twodummy.setVisibility(View.INVISIBLE);
				threedummy.setVisibility(View.INVISIBLE);
				fourdummy.setVisibility(View.INVISIBLE);
				fivedummy.setVisibility(View.INVISIBLE);
				sixdummy.setVisibility(View.INVISIBLE);
				sevendummy.setVisibility(View.INVISIBLE);
				eightdummy.setVisibility(View.INVISIBLE);
				ninedummy.setVisibility(View.INVISIBLE);
				tendummy.setVisibility(View.VISIBLE);
			}

			Initialnnumbersclickable();
			Mylogic();
			one.setBackgroundResource(0);
			two.setBackgroundResource(0);
			three.setBackgroundResource(0);
			four.setBackgroundResource(0);
			five.setBackgroundResource(0);
			six.setBackgroundResource(0);
			seven.setBackgroundResource(0);
			eight.setBackgroundResource(0);
			nine.setBackgroundResource(0);
			break;
		}	
	}
	/**
	 * Creates and requests an interstitial and shows it from onAdLoaded, so display waits until
	 * loading completes.
	 */
	private void interstitialAd(){
		interstitial = new InterstitialAd(NumbersActivity.this);
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest);
		interstitial.setAdListener(new AdListener() {
			public void onAdLoaded() {
				displayInterstitial();
				  	}
			});
	}

	/**
	 * isLoaded guards show(), so calling this before the ad has loaded does nothing.
	 */
	public void displayInterstitial() {
		if (interstitial.isLoaded()) {
			interstitial.show();
			  	}
	}
	/**
	 * This runs when the user leaves with Home or switches apps. Timers and audio stop, and
	 * player1 becomes null, so nothing here restarts the intro on return. A round cut short this
	 * way unlocks the characters and numbers, as its end would have.
	 */
	public void onUserLeaveHint() {

		super.onUserLeaveHint();
		for(int i=0;i<10;i++){
			if(timer1!=null){
				timer1.cancel();
			}
			if(timer2!=null){
				timer2.cancel();
			}
			// Nulling each entry after release lets the onDestroy loop that runs later skip it.
			for(int t=0;t<10;t++) {
				if(voiceplayer[t]!=null){
					voiceplayer[t].release();
					voiceplayer[t]=null;
				}
			}
			if(player1!=null){
				player1[0].release();
				player1=null;
			}
		}
		if(buttonflag){
			Reset();
		}
	}


	/**
	 * Back shows a non-cancelable yes/no dialog, so the user must choose a button. Yes opens
	 * IntegrationMain and finishes, which leads to onDestroy's cleanup. No only closes the dialog,
	 * and any running round continues.
	 */
	@Override
	public void onBackPressed() {

		AlertDialog.Builder exit_alert = new AlertDialog.Builder(NumbersActivity.this);
		exit_alert.setCancelable(false);
		exit_alert.setMessage("Do you want to exit ?");
		exit_alert.setPositiveButton("Yes ", new DialogInterface.OnClickListener() {
				
			public void onClick(DialogInterface dialog, int id) {

				Intent level1 = new Intent(getApplicationContext(), IntegrationMain.class);
				startActivity(level1);
				finish();

			}
		});

		exit_alert.setNegativeButton("No", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {

				}

			});
		AlertDialog exit =exit_alert.create();
		exit.show();
	}
}
