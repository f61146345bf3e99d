/*
 * Runs a fifteen-question counting quiz: a row of 1 to 10 picture tiles is shown, and the player
 * picks, from three answer tiles, the number that is one more or one less than the tile count. The
 * play listener sets up each question from fresh random values. It is pressed by the player or
 * fired by mytimer1 after a question is settled, so the quiz moves on by itself. The three answer
 * tiles share onClick, which scores the pick. On a right pick, or on a second wrong pick, onClick
 * counts the tiles aloud with number labels and then calls resultVO to speak the more-or-less
 * sentence. Fields such as Randomvalue, resultnumber, numbers and the correct and clickflag flags
 * carry one question's state from the play listener to onClick and resultVO, while the home
 * button, onUserLeaveHint and onDestroy cancel the timers and release the media players kept in
 * field arrays.
 */
package com.brirovik.mathseries;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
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
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Random;

/**
 * Implements View.OnClickListener so the three answer tiles share the onClick below; play and home
 * get their own anonymous listeners inside launchGame.
 */
public class LessMoreActivity extends Activity implements View.OnClickListener {
	//FirebaseAnalytics
	FirebaseAnalytics firebaseAnalytics;
	// the Main variables----------------------------------
	int count = 0, rightanswercount = 0, choicecount = 0, image, buttonimage1,
			buttonimage2, RandomAnswer, RandomImageDisplay, RandomMessage,
			Randomvalue, Randomvalue1, Randomvalue2, resultnumber, i, is, LMIntitalVO,s;
	/**
	 * View ids of the three answer tiles in slot order 0 to 2; RandomAnswer picks which slot gets
	 * the right answer.
	 */
	int[] ButtonArray = { R.id.ans1, R.id.ans2, R.id.ans3 };

	/**
	 * Counting clips by offset: index n holds the clip named for n + 1, so createMP(0) gives the
	 * first spoken count.
	 */
	int[] VoiceArray = { R.raw.one, R.raw.two, R.raw.three, R.raw.four,
			R.raw.five, R.raw.six, R.raw.seven, R.raw.eight, R.raw.nine,
			R.raw.ten };

	/**
	 * Indexed by the number itself, 0 to 10; resultVO plays entry Randomvalue to speak the tile
	 * count.
	 */
	int[] VoiceArraylessmore = { R.raw.zero, R.raw.one, R.raw.two, R.raw.three,
			R.raw.four, R.raw.five, R.raw.six, R.raw.seven, R.raw.eight,
			R.raw.nine, R.raw.ten };

	/**
	 * Also indexed by the number itself, with one more entry so that resultnumber can reach 11
	 * (ten tiles, more than); tempMP loads entry resultnumber.
	 */
	int[] resultArraylessmore = { R.raw.zero, R.raw.one, R.raw.two, R.raw.three,
			R.raw.four, R.raw.five, R.raw.six, R.raw.seven, R.raw.eight,
			R.raw.nine, R.raw.ten, R.raw.eleven };

	
	
	/**
	 * Phrase clips for createMP1: index 0 is the less-than clip, 1 the more-than clip and 2 the is
	 * clip; resultVO chooses 0 or 1 from LMIntitalVO.
	 */
	int[] sound = { R.raw.lt_lm, R.raw.mt_lm,R.raw.is_lm };
	Button play, home;
	TextView question, score, more;
	ImageView button1, button2, button3;
	/**
	 * correct1 to correct3 mark which answer slot holds resultnumber this question. clickflag1 to
	 * clickflag3 record which tiles were tapped, so after two wrong picks the tile whose flag is
	 * still false is the one with the answer.
	 */
	Boolean correct1 = false, correct2 = false, correct3 = false,
			clickflag1 = false, clickflag2 = false, clickflag3 = false,
			timer2flag = false,mpstartflag= false;
	/**
	 * timer1 speaks the counts, and timer2 labels the tiles and is then reassigned by resultVO.
	 * timer3 speaks the answer, moretimer and lesstimer play the opening phrase, mytimer1 waits
	 * before the next question, and mytimer2 delays the right mark on a revealed tile.
	 */
	CountDownTimer timer1, timer2,timer3, moretimer, lesstimer, mytimer1,mytimer2;
	/**
	 * Message holds the praise text shown on a right pick and is rewritten by getMessage;
	 * morerless holds the phrase that resultVO puts into its toast.
	 */
	String wishes, Message = "Right Answer",morerless;
	/**
	 * Copy of the current tile count, set at the end of question setup; onClick sizes its timers
	 * from it, and the next play press uses it to clear the old labels.
	 */
	int numbers;
	/**
	 * Refilled by id on every play press; only indices 0 to 2 are filled, following ButtonArray.
	 */
	ImageView[] buttons = new ImageView[4];
	/**
	 * Tile views are looked up during placement, so a position stays null until it is first used;
	 * the clearing loops for one to three tiles rely on that null check.
	 */
	ImageView[] imageview = new ImageView[10];
	/**
	 * Counting clips by count index; index 2 also takes the single-tile clip, and index is
	 * receives the is clip in resultVO.
	 */
	MediaPlayer[] voiceplayer = new MediaPlayer[10];
	/**
	 * m holds createMP1's phrase clips, rvvoice the spoken tile count and tempvoice the spoken
	 * answer, each indexed like the array it loads from.
	 */
	MediaPlayer[] m = new MediaPlayer[3];
	MediaPlayer[] rvvoice = new MediaPlayer[11];
	MediaPlayer[] tempvoice = new MediaPlayer[12];
	/**
	 * player1 and player2 hold the opening less and more phrases at index 0, the only index that
	 * LessthanMP and MorethanMP allow.
	 */
	MediaPlayer[] player1 = new MediaPlayer[10];
	int[] LessthanMP = { R.raw.lt_lm };
	MediaPlayer[] player2 = new MediaPlayer[10];
	int[] MorethanMP = { R.raw.mt_lm };
	/**
	 * Plays the applause or the try-again clip; each pick releases the old player before it
	 * creates a new one.
	 */
	MediaPlayer RghtWrngMP;
	/**
	 * Built anew by interstitialAd on every play press after the last question.
	 */
	private InterstitialAd interstitial;
	DisplayMetrics displayMetrics;
	

	Dialog mydialog;


	/**
	 * Fixes the orientation and builds the screen, then logs a SELECT_CONTENT analytics event for
	 * this screen.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Fixed landscape; the pixel sizes tested in launchGame are all wider than tall.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        // launchGame picks the layout and wires the listeners; the first question only appears
        // once play is tapped.
        launchGame();





        //FirebaseAnalytics
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // The event carries fixed item id, item name and content type strings.
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "LearnNumbersWithBheem");
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "LessMoreActivity");
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "image");
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);



	}

	/**
	 * Chooses a layout by exact pixel size, then looks up the shared views and installs the play
	 * and home listeners. The Random instances declared here are captured by the play listener and
	 * last as long as it does.
	 */
	private void launchGame() {

		displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);


        // Exact matches only: 800 x 444 gets one layout, 1024 x 768 or 1024 x 732 another, and
        // every other size falls through to lessrmore_main.
        if (displayMetrics.widthPixels == 800 && displayMetrics.heightPixels == 444) {
            setContentView(R.layout.funbook_main);
        }
        else if ((displayMetrics.widthPixels == 1024 && displayMetrics.heightPixels == 768) || (displayMetrics.widthPixels == 1024 && displayMetrics.heightPixels == 732)) {
            setContentView(R.layout.hp_main_lm);
        }
        else
        {
			setContentView(R.layout.lessrmore_main);
		}

		// The same lookups run whichever layout was set, so each layout must define these ids.
		button1 = (ImageView) findViewById(R.id.ans1);
		button2 = (ImageView) findViewById(R.id.ans2);
		button3 = (ImageView) findViewById(R.id.ans3);
		play = (Button) findViewById(R.id.play);
		question = (TextView) findViewById(R.id.status1);
		score = (TextView) findViewById(R.id.status2);
		more = (TextView) findViewById(R.id.morerlesstextview);

		home = (Button) findViewById(R.id.home);
		// The answer tiles route to this activity's onClick, which switches on the view id.
		button1.setOnClickListener(this);
		button2.setOnClickListener(this);
		button3.setOnClickListener(this);

		// an instance of random class which used for random number generator----
		final Random myRandomImages = new Random();// image value
		// One Random per drawn value; each is final so the anonymous play listener can capture it.
		final Random myRandomvalue = new Random();// image count
        final Random myRandomvalue1 = new Random();
		final Random myRandomvalue2 = new Random();
		final Random myRandomAnswer = new Random();// answer value
		final Random myRandomMessage = new Random();// to display right answer
		final Random lessmorerandomvalue = new Random();// less or more
		final Random mytemp = new Random();
		// clickable state of the buttons--------------
		button1.setClickable(false);
		button2.setClickable(false);
		button3.setClickable(false);
		play.setClickable(true);

//----------------------------------------------------------------------onClick---------------------------------------
		
		play.setOnClickListener(new View.OnClickListener() {

			// Each press starts the next question, or shows the score dialog once count passes 15.
			// Resetting choicecount, the correct flags and the clickflags first is what lets
			// onClick tell this question's picks from the last one's.
			@Override
			public void onClick(final View v) {
				// Tile ids in position order 0 to 9; placement and clearing index this array by
				// tile position.
				int[] imagesArray = {R.id.i1,R.id.i2,R.id.i3,R.id.i4,R.id.i5,R.id.i6,R.id.i7,R.id.i8,R.id.i9,R.id.i10}; 
				choicecount = 0;
				correct1 = false;
				correct2 = false;
				correct3 = false;
				clickflag1 = false;
				clickflag2 = false;
				clickflag3 = false;
				// play stays tappable during setup; a right pick or a second wrong pick disables
				// it again until mytimer1 fires it.
				play.setClickable(true);
				button1.setImageResource(0);
				button2.setImageResource(0);
				button3.setImageResource(0);
				// set the count value and display
				count++;
				button1.setClickable(true);
				button2.setClickable(true);
				button3.setClickable(true);
				// count has just been raised, so presses 1 to 15 set up questions, and the
				// sixteenth and later presses show the score.
				if (count <= 15) {
					question.setText("QUESTION:" + count + "/15 ");
					score.setText("SCORE:" + rightanswercount + "/"
							+ 15 + " ");

					// to clear the image view where ever we want it to clear
				
					
					switch (Randomvalue) 
					{
					case 1:
						imageview[2].setImageResource(0);
						break;

					case 2:
						imageview[2].setImageResource(0);
						imageview[1].setImageResource(0);
						break;

					case 3:
						imageview[3].setImageResource(0);
						imageview[2].setImageResource(0);
						imageview[1].setImageResource(0);
						break;

					default:
						for (int i = 0; i < numbers; i++) 
						{
							imageview[i].setImageResource(0);
						}
						break;
					}
					
				//-----------------------------------------Initialize-----------------------------------------	
					// Initlizing the Random values to the variable using the instances of the random class.
					RandomImageDisplay = myRandomImages.nextInt(15) + 1;
					// Ranges drawn: tile count 1 to 10, wrong answers 1 to 10 for now, right slot
					// 0 to 2, message 1 to 5, LMIntitalVO 0 or 1. The resultnumber drawn here is
					// always replaced below, because Randomvalue is never 0.
					Randomvalue = myRandomvalue.nextInt(10) + 1;
					Randomvalue1 = myRandomvalue1.nextInt(10) + 1;
					Randomvalue2 = myRandomvalue2.nextInt(10) + 1;
					RandomAnswer = myRandomAnswer.nextInt(3);
					RandomMessage = myRandomMessage.nextInt(5) + 1;
					LMIntitalVO = lessmorerandomvalue.nextInt(2);					
					resultnumber=mytemp.nextInt(12);
					
								
					// Puts the same picture on Randomvalue tiles. Each pass paints a growing set,
					// and the last pass decides the layout: one tile uses position 2, two tiles
					// positions 1 and 2, three tiles positions 1 to 3, and four or more positions
					// 0 to count - 1. For five tiles the final pass paints positions 0 to 4.
					for (int k = 1; k <= Randomvalue; k++)
					{
					switch (k) 
					{
					case 1:
						imageview[2] = (ImageView) findViewById(imagesArray[2]);
						imageview[2].setBackgroundResource(getImg(RandomImageDisplay));
							break;

					case 2:
							imageview[2] = (ImageView) findViewById(imagesArray[2]);
							imageview[2].setBackgroundResource(getImg(RandomImageDisplay));
							imageview[1] = (ImageView) findViewById(imagesArray[1]);
							imageview[1].setBackgroundResource(getImg(RandomImageDisplay));
							break;

					case 3:
						imageview[3] = (ImageView) findViewById(imagesArray[3]);
						imageview[3].setBackgroundResource(getImg(RandomImageDisplay));
							imageview[2] = (ImageView) findViewById(imagesArray[2]);
							imageview[2].setBackgroundResource(getImg(RandomImageDisplay));
							imageview[1] = (ImageView) findViewById(imagesArray[1]);
							imageview[1].setBackgroundResource(getImg(RandomImageDisplay));
							break;

					default:
						for (int i = 0; i < k; i++) 
						{
							imageview[i] = (ImageView) findViewById(imagesArray[i]);
							imageview[i].setBackgroundResource(getImg(RandomImageDisplay));
						}
						break;
					}
					}

				//-------------------------------------------------------------------	
					
					switch (Randomvalue)
					{
					case 1:
						for (int i = 0; i < 10; i++) 
						{
							if(i != 2)
							{
								if(imageview[i] != null)
								{
								imageview[i] = (ImageView) findViewById(imagesArray[i]);
								imageview[i].setBackgroundResource(0);
								}	
							}
						}
						break;
					case 2:
						for (int i = 0; i < 10; i++) 
						{
							if(i != 1 && i != 2)
							{
								if(imageview[i] != null)
								{
								imageview[i] = (ImageView) findViewById(imagesArray[i]);
								imageview[i].setBackgroundResource(0);
								}
							}
						}
						break;
					case 3:
						for (int i = 0; i < 10; i++) 
						{
							if(i != 1 && i != 2  && i != 3)
							{
								if(imageview[i] != null)
								{
								imageview[i] = (ImageView) findViewById(imagesArray[i]);
								imageview[i].setBackgroundResource(0);
								}
							}
						}
						break;
					default:
						for (int i = Randomvalue; i < 10; i++) 
						{
								imageview[i] = (ImageView) findViewById(imagesArray[i]);
								imageview[i].setBackgroundResource(0);
						}
						break;
					}

			//-------------------------------------------------------------------	
					
					
					
					if(timer1 != null)
					timer1.cancel();
					// Together with the timer1 cancel above, this stops the last question's
					// opening phrase, counts and spoken count, so no late tick plays over the new
					// question.
					if(player1[0] != null)
					player1[0].release();
					if(player2[0] != null)
					player2[0].release();
					if(timer3 != null)
					timer3.cancel();
					   for(int t=0;t<10;t++)
					   {
					    if(voiceplayer[t] != null)
					    	voiceplayer[t].release();
					   
					   }
					if(timer2 != null)
						timer2.cancel();
						for(int j=0;j<11;j++)
						   {
						    if(rvvoice[j] != null)
						    	rvvoice[j].release();
						   
						   }	
				//-------------------------------------------------------------------	
					
					buttons[0] = (ImageView) findViewById(ButtonArray[0]);
					buttons[1] = (ImageView) findViewById(ButtonArray[1]);
					buttons[2] = (ImageView) findViewById(ButtonArray[2]);
					// Randomvalue is 1 to 10, so this block always runs. LMIntitalVO 0 takes the
					// more branch and 1 the less branch, and exactly one of them sets
					// resultnumber. Examples: four tiles and more gives 5, four tiles and less
					// gives 3, and one tile and less gives 0.
					if(Randomvalue != 0)
					{
						
						if(Randomvalue <= 10 && LMIntitalVO == 0)
						{
							 // Each onTick builds and starts a new player2[0] from the more-than
							 // clip; onFinish releases it. The run is 4000 ms with a 3000 ms step.
							 moretimer = new CountDownTimer(4000, 3000) {
								 
						public void onTick(long millisUntilFinished)
						{
						
							int k=0;
							createmoreMP3(k);
							if(player2[k] != null)
								player2[k].start();
								}
						public void onFinish() 
						{
							int w=0;
							if(player2[w] != null)
								player2[w].release();
								}}.start();
								morerless = "More Than";
								more.setBackgroundResource(R.drawable.morethan_lm);
								// Ranges from 2 to 11; GetAns shows 11 through its default branch.
								resultnumber = Randomvalue+1;
								}
					
							if(LMIntitalVO ==1)
							{
							 // Same pattern as moretimer, but with the less-than clip in
							 // player1[0].
							 lesstimer = new CountDownTimer(4000, 3000) {
				    
						public void onTick(long millisUntilFinished)
						{
							int j=0;
							createlessMP3(j);
							if(player1[j] != null)
								player1[j].start();
									}

					public void onFinish() 
					{
						int i=0;
						if(player1[i] != null)
					           player1[i].release();
								}}.start();
								morerless = "Less Than";
								more.setBackgroundResource(R.drawable.lessthan_lm);
								// Ranges from 0 to 9; one tile and less gives 0, which GetAns and
								// the voice arrays cover at index 0.
								resultnumber = Randomvalue-1;
								}

					}
							
						// Wrong answers must differ from resultnumber, so a clash is redrawn, and
						// redraws use 0 to 10. Example: six tiles and more gives 7; if
						// Randomvalue1 is also 7, it is drawn again until it is not.
						if(Randomvalue1 == resultnumber)
						{
							Randomvalue1 =myRandomvalue1.nextInt(11);
						while(Randomvalue1 == resultnumber)
						{
							Randomvalue1 =myRandomvalue1.nextInt(11);						
						}
					}
					// Randomvalue1 is settled by now, so Randomvalue2 is redrawn while it equals
					// either it or the answer, and the three tiles end up showing three different
					// numbers.
					if((Randomvalue2 == resultnumber) || Randomvalue2 == Randomvalue1)
					{
						
						Randomvalue2 =myRandomvalue2.nextInt(11);
						while((Randomvalue2 == Randomvalue1) || (Randomvalue2 == resultnumber))
						{
							Randomvalue2 =myRandomvalue2.nextInt(11);						
						}
				}

				// The answer goes to slot RandomAnswer, the two wrong numbers fill the other
				// slots, and only that slot's correct flag is set. Example: RandomAnswer 1 puts
				// resultnumber in slot 1, Randomvalue1 in slot 0 and Randomvalue2 in slot 2.
				switch (RandomAnswer) 
				{
				case 0:
					buttons[RandomAnswer].setBackgroundResource(GetAns(resultnumber));
					buttons[RandomAnswer + 1].setBackgroundResource(GetAns(Randomvalue1));
					buttons[RandomAnswer + 2].setBackgroundResource(GetAns(Randomvalue2));
					
					correct1 = true;
					// Setting numbers here lets onClick's timers and the next press's clearing see
					// this question's tile count.
					numbers = Randomvalue;
					break;

				case 1:
					buttons[RandomAnswer].setBackgroundResource(GetAns(resultnumber));
					buttons[RandomAnswer - 1].setBackgroundResource(GetAns(Randomvalue1));
					buttons[RandomAnswer + 1].setBackgroundResource(GetAns(Randomvalue2));
					
					correct2 = true;
					numbers = Randomvalue;
					break;

				case 2:
					buttons[RandomAnswer].setBackgroundResource(GetAns(resultnumber));
					buttons[RandomAnswer - 1].setBackgroundResource(GetAns(Randomvalue1));
					buttons[RandomAnswer - 2].setBackgroundResource(GetAns(Randomvalue2));
					
					correct3 = true;
					numbers = Randomvalue;
					break;
				}
					
			}

				else {
					//Interstitial ad
					interstitialAd();
					// 10 or more right picks out of 15 gets the congratulation title; anything
					// less gets the try-again title.
					if (rightanswercount >= 10)
						wishes = "CONGRATULATIONS";
					else
						wishes = "TRY AGAIN";
					score.setText("SCORE: " + rightanswercount + "/"
							+ 15 + " ");
					// setCancelable(false) means the dialog closes only through EXIT, which opens
					// IntegrationMain and finishes this screen.
					AlertDialog.Builder alert = new AlertDialog.Builder(
							LessMoreActivity.this);
					alert.setCancelable(false);
					alert.setTitle(" " + wishes);
					alert.setMessage("Your score is " + rightanswercount
							+ " out of 15");
					alert.setPositiveButton("EXIT", new DialogInterface.OnClickListener() {

						public void onClick(DialogInterface dialog, int id) {
							Intent i = new Intent(LessMoreActivity.this,IntegrationMain.class);
							startActivity(i);
							finish();
						}

					});

					alert.show();
				}
			}
		});
		
//----------------------------------------------------------------------- Home press
		home.setOnClickListener(new View.OnClickListener() {

			// Cancels the quiz timers and releases the players before leaving, so no clip plays
			// and no delayed performClick fires once this screen is left.
			@Override
			public void onClick(View v) {
				
				if(timer1 != null)
					timer1.cancel();
					if(player1[0] != null)
					player1[0].release();
					if(player2[0] != null)
					player2[0].release();
					if(timer3 != null)
					timer3.cancel();
					   for(int t=0;t<10;t++)
					   {
					    if(voiceplayer[t] != null)
					    	voiceplayer[t].release();
					   
					   }
					if(timer2 != null)
						timer2.cancel();
						for(int j=0;j<numbers;j++)
						   {
						    if(rvvoice[j] != null)
						    	rvvoice[j].release();
						   
						   }	
						
					// These loops use the fields is and LMIntitalVO as counters, leaving is at 1
					// and LMIntitalVO at 10.
					for(is=0;is<1;is++)
					{
						if(voiceplayer[is] != null)
					    	voiceplayer[is].release(); }
					
						for (int s = 0; s <= 2; s++) 
							   {
							    if(m[s] != null)
							    	m[s].release();
							   
							   }	
				
						for(LMIntitalVO=0;LMIntitalVO<10;LMIntitalVO++)
							{
							if(voiceplayer[LMIntitalVO] != null)
								voiceplayer[LMIntitalVO].release();
							}
								
							// The timer cancels and the applause release sit inside this loop, so
							// they run on each of its 12 passes.
							for (int temp = 0; temp <= 11; temp++) {
								if (tempvoice[temp] != null)
									tempvoice[temp].release();
							if(mytimer1 != null)					
										mytimer1.cancel();
							if(mytimer2 != null)					
										mytimer2.cancel();
							if(RghtWrngMP != null)					
										RghtWrngMP.release();										
								}							  
				
				
				// Leaving goes to IntegrationMain and finishes this activity, which leads on to
				// onDestroy.
				Intent intent = new Intent(LessMoreActivity.this,IntegrationMain.class);
				startActivity(intent);
				finish();
			}
		});

	}

	/**
	 * Maps a picture number to a tile drawable. The play listener passes 1 to 15; case 0 shares
	 * case 2's drawable, and any other value gets case 15's. The choice is also left in the image
	 * field.
	 */
	public Integer getImg(Integer RandomImagevalue){
		switch (RandomImagevalue) {
		case 0:
			image = R.drawable.bheem8_lm;
			break;
		case 1:
			image = R.drawable.bheem3_lm;
			break;
		case 2:
			image = R.drawable.bheem8_lm;
			break;
		case 3:
			image = R.drawable.kichak_lm;
			break;
		case 4:
			image = R.drawable.chutki_lm;
			break;
		case 5:
			image = R.drawable.indumati_lm;
			break;
		case 6:
			image = R.drawable.jaggu_lm;
			break;
		case 7:
			image = R.drawable.kalia_lm;
			break;
		case 8:
			image = R.drawable.raju_lm;
			break;
		case 9:
			image = R.drawable.king_lm;
			break;
		case 10:
			image = R.drawable.dholu_lm;
			break;
		case 11:
			image = R.drawable.shivani_lm;
			break;
		case 12:
			image = R.drawable.tuntun_lm;
			break;
		case 13:
			image = R.drawable.mannu_lm;
			break;
		case 14:
			image = R.drawable.bholu_lm;
			break;
		case 15:
			image = R.drawable.mantri_lm;
			break;

		default:
			image = R.drawable.mantri_lm;
			break;
		}
		return image;
	}
	/**
	 * Maps an answer value to its answer-tile drawable. Values 0 to 10 each have a case; anything
	 * else, such as resultnumber 11 from ten tiles and more, takes the default eleven drawable. It
	 * writes the buttonimage1 field, which getButtonImg also writes.
	 */
	public Integer GetAns(Integer answervalue){
		switch (answervalue) {
		case 0:
			buttonimage1 = R.drawable.anszero_lm;
			break;
		case 1:
			buttonimage1 = R.drawable.ansone_lm;
			break;
		case 2:
			buttonimage1 = R.drawable.anstwo_lm;
			break;
		case 3:
			buttonimage1 = R.drawable.ansthree_lm;
			break;
		case 4:
			buttonimage1 = R.drawable.ansfour_lm;
			break;
		case 5:
			buttonimage1 = R.drawable.ansfive_lm;
			break;
		case 6:
			buttonimage1 = R.drawable.anssix_lm;
			break;
		case 7:
			buttonimage1 = R.drawable.ansseven_lm;
			break;
		case 8:
			buttonimage1 = R.drawable.anseight_lm;
			break;
		case 9:
			buttonimage1 = R.drawable.ansnine_lm;
			break;
		case 10:
			buttonimage1 = R.drawable.ansten_lm;
			break;

		default:
			buttonimage1 = R.drawable.anseleven_lm;
			break;
		}
		return buttonimage1;
	}
	
	
	/**
	 * Maps 0 to 10 to the digit drawable of the same number and anything else to the eleven
	 * drawable, keeping the result in buttonimage2; unlike getButtonImg, there is no offset of
	 * one.
	 */
	public Integer getButton1Img(Integer Randomvalue1) {
		switch (Randomvalue1) {
		case 0:
			buttonimage2 = R.drawable.zero_lm;
			break;
		case 1:
			buttonimage2 = R.drawable.one_lm;
			break;
		case 2:
			buttonimage2 = R.drawable.two_lm;
			break;

		case 3:
			buttonimage2 = R.drawable.three_lm;
			break;

		case 4:
			buttonimage2 = R.drawable.four_lm;
			break;

		case 5:
			buttonimage2 = R.drawable.five_lm;
			break;

		case 6:
			buttonimage2 = R.drawable.six_lm;
			break;

		case 7:
			buttonimage2 = R.drawable.seven_lm;
			break;

		case 8:
			buttonimage2 = R.drawable.eight_lm;
			break;

		case 9:
			buttonimage2 = R.drawable.nine_lm;
			break;

		case 10:
			buttonimage2 = R.drawable.ten_lm;
			break;

		default:
			buttonimage2 = R.drawable.eleven_lm;
			break;
		}

		return buttonimage2;
	}

	/**
	 * Loads the count clip for t + 1 into voiceplayer[t] without releasing what was there, so the
	 * first counting tick, with t = 0, says one.
	 */
	public void createMP(int t) 
	{
		voiceplayer[t] = MediaPlayer.create(LessMoreActivity.this, VoiceArray[t]);
	}
	/**
	 * Releases any earlier player in m[s] before creating a new one from sound[s], so repeated
	 * calls for the same s keep one live player per slot.
	 */
	public void createMP1(int s) 
	{
		if(m[s] != null)
			m[s].release();
		m[s] = MediaPlayer.create(LessMoreActivity.this, sound[s]);
	}
	
	/**
	 * Loads the is clip into voiceplayer[is]; resultVO passes the field is, which is 0 unless the
	 * home handler or onDestroy has moved it.
	 */
	public void isMP(int is) 
	{
		voiceplayer[is] = MediaPlayer.create(LessMoreActivity.this, R.raw.is_lm);
	}
	
	
	/**
	 * Releases the old tempvoice[temp], then loads resultArraylessmore[temp], so temp must be 0 to
	 * 11; resultnumber always falls in that range.
	 */
	public void tempMP(int temp) {
		if(tempvoice[temp] != null)
			tempvoice[temp].release();
		tempvoice[temp] = MediaPlayer.create(LessMoreActivity.this,resultArraylessmore[temp]);
	}
	
	/**
	 * Loads the clip for the number j itself; resultVO passes Randomvalue, 1 to 10, which fits the
	 * 11 slots.
	 */
	public void createMPrandomvalue(int j) {
		rvvoice[j] = MediaPlayer.create(LessMoreActivity.this,VoiceArraylessmore[j]);
	}
	
	/**
	 * Only j = 0 is valid, because LessthanMP has one entry; lesstimer passes 0.
	 */
	public void createlessMP3(int j) {
		player1[j] = MediaPlayer.create(LessMoreActivity.this,LessthanMP[j]);
	}
	/**
	 * Only j = 0 is valid, because MorethanMP has one entry; moretimer passes 0.
	 */
	public void createmoreMP3(int j) {
		player2[j] = MediaPlayer.create(LessMoreActivity.this,MorethanMP[j]);
	}

	/**
	 * Handles a tap on an answer tile. A right pick scores, locks every tile and play, counts the
	 * tiles aloud with labels, lets resultVO speak the sentence, and has mytimer1 press play for
	 * the next question. A wrong pick marks and disables the tile. On the second wrong pick, the
	 * tile whose clickflag is still false holds the answer, so it is revealed and the same
	 * counting runs before mytimer1 moves on.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ans1:
			clickflag1 = true;
			if (correct1) {
				rightanswercount++;
				play.setClickable(false);
				button1.setImageResource(R.drawable.rightans_lm);
				button1.setClickable(false);
				button2.setClickable(false);
				button3.setClickable(false);
				
				// Counting follows the positions the play listener painted: one tile at position
				// 2, two at 1 and 2, three at 1 to 3, and four or more starting at 0.
				switch (Randomvalue)
				{
				case 1:
					// A single tile needs no timers: it is labelled one, the first count clip
					// plays from voiceplayer[2], and resultVO starts at once.
					imageview[2].setImageResource(getButtonImg(0));
					voiceplayer[2] = MediaPlayer.create(LessMoreActivity.this,VoiceArray[0]);
					if(voiceplayer[2] != null)
					voiceplayer[2].start();
					resultVO();
					break;

				case 2:
					// timer1 speaks one count per tick and advances t only when the clip was
					// created, while timer2 labels positions 1 and 2 with one and two; timer2's
					// onFinish hands over to resultVO.
					timer1 = new CountDownTimer(4500, 1500) {
						int t = 0;

						public void onTick(long millisUntilFinished) 
						{
							createMP(t);
							if(voiceplayer[t] != null){
							voiceplayer[t].start();
							t++;}
						}

						public void onFinish() {
							
							for(int t=0;t<2;t++)
							{
							if(voiceplayer[t] != null)
								voiceplayer[t].release();
							}
						}
					}.start();
					// i is a field shared by every labelling timer, so it is reset to the first
					// tile position before timer2 starts.
					i = 1;
					timer2 = new CountDownTimer(4500, 1500) {
						public void onTick(long millisUntilFinished) 
						{
							// getButtonImg(i - 1) turns position 1 into the label one, because two
							// tiles start at position 1.
							imageview[i].setImageResource(getButtonImg(i - 1));
							i++;
						}

						public void onFinish() 
						{
							resultVO();
						}}.start();

					break;

				case 3:
					timer1 = new CountDownTimer(6000, 1500) {
						int t = 0;

						public void onTick(long millisUntilFinished) 
						{
							createMP(t);
							if(voiceplayer[t] != null){
							voiceplayer[t].start();}
							t++;
						}

						public void onFinish() {
							
							for(int t=0;t<4;t++)
							{
							if(voiceplayer[t] != null)
								voiceplayer[t].release();
							}
							}
					}.start();
					i = 1;
					timer2 = new CountDownTimer(6000, 1500) {
						public void onTick(long millisUntilFinished) 
						{
							imageview[i].setImageResource(getButtonImg(i - 1));
							i++;
						} 

						public void onFinish() 
						{
							resultVO();
						}
					}.start();
					break;

				default:
					// For four to ten tiles, both timers run (numbers + 1) * 1500 ms with a 1500
					// ms step, and labelling starts at position 0 with getButtonImg(i), the label
					// for i + 1. Example: six tiles gives 10500 ms.
					timer1 = new CountDownTimer((numbers + 1) * 1500,1500) {
						int t = 0;

						public void onTick(long millisUntilFinished) 
						{
							createMP(t);
							if(voiceplayer[t] != null){
							voiceplayer[t].start();
							t++;
							}
						}

						public void onFinish() 
						{
							for(int t=0;t<numbers;t++)
							{
								if(voiceplayer[t] != null)
								voiceplayer[t].release();
							}
							}
					}.start();
					i = 0;
					timer2 = new CountDownTimer((numbers + 1) * 1500,1500) {
						public void onTick(long millisUntilFinished) {
							imageview[i].setImageResource(getButtonImg(i));
							i++;
						}

						public void onFinish() {
							resultVO();
						}
					}.start();
					break;
				}
				
				
				// Only this branch refreshes Message from RandomMessage; the ans2 and ans3
				// branches show Message as it stands, either the last getMessage result or Right
				// Answer.
				Message = getMessage(RandomMessage);

				Toast.makeText(getApplicationContext(), " " + Message + " ",
						Toast.LENGTH_SHORT).show();

				correct1 = false;
				
				if(RghtWrngMP != null)
				RghtWrngMP.release();
				RghtWrngMP = MediaPlayer.create(LessMoreActivity.this,
						R.raw.applause);
				RghtWrngMP.start();
				
				// The delay is (numbers + 14) s, which for every count from 1 to 10 is longer than
				// the counting run plus resultVO's 5000 ms answer timer. For example, six tiles
				// gives 20000 ms against 10500 + 5000. It then releases the applause and presses
				// play.
				mytimer1 = new CountDownTimer((numbers + 14)*1000,1000){
					public void 	onTick (long 	millisUntilFinished){}
					public void onFinish(){
						RghtWrngMP.release();
						play.performClick();
						}}.start();
				
			} else {
				// A wrong tile is marked and disabled, so it cannot be picked twice. choicecount 1
				// gives the try-again toast, and 2 gives the wrong-answer toast.
				button1.setImageResource(R.drawable.wrongans_lm);
				choicecount++;
				if (choicecount == 1) 
					Toast.makeText(getApplicationContext(), "Oops, Try Again",Toast.LENGTH_SHORT).show();
				
				if (choicecount == 2)
					Toast.makeText(getApplicationContext(), "Wrong Answer",Toast.LENGTH_SHORT).show();
				
				if(RghtWrngMP != null)
				RghtWrngMP.release();
				RghtWrngMP = MediaPlayer.create(LessMoreActivity.this,
						R.raw.try_again);
				if(RghtWrngMP != null)
				RghtWrngMP.start();
				correct1 = false;
				button1.setClickable(false);
			}

			// After two wrong picks ending on tile 1, the answer sits on whichever of tiles 2 and
			// 3 was never tapped; that tile's block reveals it and counts the tiles just like a
			// right pick.
			if (choicecount == 2) 
			{
				if (!clickflag2) 
				{	
					play.setClickable(false);
					button2.setClickable(false);
					// The right mark appears on the unclicked tile when this 2000 ms run ends;
					// onRestart resumes mytimer2 if the user left before then.
					mytimer2 = new CountDownTimer(2000,1000){
						public void onTick(long millisUntilFinished){}
						
						public void onFinish() 
						{
							button2.setImageResource(R.drawable.rightans_lm);
						}}.start();
					
					switch (Randomvalue) 
					{
					case 1:
						imageview[2].setImageResource(getButtonImg(0));
						voiceplayer[2] = MediaPlayer.create(LessMoreActivity.this,VoiceArray[0]);
						if(voiceplayer[2] != null)
						voiceplayer[2].start();
						resultVO();
						break;
					case 2:
						timer1 = new CountDownTimer(4500, 1500) 
						{
							int t = 0;

							public void onTick(long millisUntilFinished) 
							{
								createMP(t);
								if(voiceplayer[t] != null){
								voiceplayer[t].start();
								t++;}
							}

							public void onFinish() 
							{
								
								for(int t=0;t<3;t++)
								{
								if(voiceplayer[t] != null)
									voiceplayer[t].release();
								}}
						}.start();
						i = 1;
						timer2 = new CountDownTimer(4500, 1500) {
							public void onTick(long millisUntilFinished) 
							{
								imageview[i].setImageResource(getButtonImg(i - 1));
								i++;
							}

							public void onFinish() 
							{
								resultVO();
							}
						}.start();
						break;

					case 3:
						timer1 = new CountDownTimer(6000, 1500) {
							int t = 0;

							public void onTick(long millisUntilFinished) {
								createMP(t);
								if(voiceplayer[t] != null){
								voiceplayer[t].start();
								t++;}
							}

							public void onFinish() {
								
								for(int t=0;t<4;t++)
								{
								if(voiceplayer[t] != null)
									voiceplayer[t].release();
								}
								}
						}.start();
						i = 1;
						timer2 = new CountDownTimer(6000, 1500) {
							public void onTick(long millisUntilFinished) 
							{
								imageview[i].setImageResource(getButtonImg(i - 1));
								i++;
							}

							public void onFinish() 
							{
								resultVO();
							}
						}.start();
						break;

					default:
						timer1 = new CountDownTimer((numbers + 1) * 1500,
								1500) {
							int t = 0;

							public void onTick(long millisUntilFinished) {
								createMP(t);
								if(voiceplayer[t] != null){
								voiceplayer[t].start();
								t++;}
								play.setClickable(false);
							}

							public void onFinish() 
							{
							for(int t=0;t<numbers;t++)
							{
								if(voiceplayer[t] != null)
								voiceplayer[t].release();
							}
							}
						}.start();
						i = 0;
						timer2 = new CountDownTimer((numbers + 1) * 1500,
								1500) 
						{
							public void onTick(long millisUntilFinished) 
							{
								imageview[i].setImageResource(getButtonImg(i));
								i++;
							}

							public void onFinish() 
							{
								resultVO();
							}
						}.start();
						break;

					}
				}	

					// Same reveal and counting for tile 3 when it was never tapped.
					if (!clickflag3)
					{
						play.setClickable(false);
						button3.setClickable(false);
						mytimer2 = new CountDownTimer(2000,1000){
							public void onTick(long millisUntilFinished){}
							
							public void onFinish() 
							{
								button3.setImageResource(R.drawable.rightans_lm);
								
							}}.start();
							
							
					
					switch (Randomvalue) 
					{
					case 1:
						imageview[2].setImageResource(getButtonImg(0));
						voiceplayer[2] = MediaPlayer.create(LessMoreActivity.this,VoiceArray[0]);
						if(voiceplayer[2] != null)
						voiceplayer[2].start();
						resultVO();
						break;

					case 2:
						timer1 = new CountDownTimer(4500, 1500) {
							int t = 0;

							public void onTick(long millisUntilFinished) 
							{
								createMP(t);
								if(voiceplayer[t] != null){
								voiceplayer[t].start();
								t++;}
							}

							public void onFinish() 
							{
								
								for(int t=0;t<3;t++)
								{
								if(voiceplayer[t] != null)
									voiceplayer[t].release();
								}
								}
						}.start();
						i = 1;
						timer2 = new CountDownTimer(4500, 1500) {
							public void onTick(long millisUntilFinished) 
							{
								imageview[i].setImageResource(getButtonImg(i - 1));
								i++;
							}

							public void onFinish() 
							{
								resultVO();
							}
						}.start();

						break;

					case 3:
						timer1 = new CountDownTimer(6000, 1500) {
							int t = 0;

							public void onTick(long millisUntilFinished) {
								createMP(t);
								if(voiceplayer[t]!= null)
								voiceplayer[t].start();
								t++;}
							

							public void onFinish() 
							{
								
								for(int t=0;t<4;t++)
								{
								if(voiceplayer[t] != null)
									voiceplayer[t].release();
								}
								}
						}.start();
						i = 1;
						timer2 = new CountDownTimer(6000, 1500) {
							public void onTick(long millisUntilFinished) 
							{
								imageview[i].setImageResource(getButtonImg(i - 1));
								i++;
							}

							public void onFinish() 
							{
								resultVO();
							}
						}.start();
						break;

					default:
						timer1 = new CountDownTimer(
								(numbers + 1) * 1500, 1500) {
							int t = 0;

							public void onTick(long millisUntilFinished) {
								createMP(t);
								if(voiceplayer[t] != null){
								voiceplayer[t].start();}
								t++;
							}

							public void onFinish() 
							{
							for(int t=0;t<numbers;t++)
							{
								if(voiceplayer[t] != null)
								voiceplayer[t].release();
							}
							}
						}.start();

						i = 0;
						timer2 = new CountDownTimer((numbers + 1) * 1500,
								1500) {
							public void onTick(long millisUntilFinished) 
							{
								imageview[i].setImageResource(getButtonImg(i));
								i++;
							}

							public void onFinish() 
							{
								resultVO();
							}
						}.start();

						break;

					}
				}
					
						// The next question follows after (numbers + 14) s, the same delay as
						// after a right pick.
						mytimer1 = new CountDownTimer((numbers + 14)*1000,1000){
						public void 	onTick (long 	millisUntilFinished){}
						public void onFinish(){
							if(RghtWrngMP != null)
							RghtWrngMP.release();
							play.performClick();
							}}.start();
							}
			break;
		
		// Mirrors the ans1 case with tile 2 as the tapped one; a second wrong pick reveals tile 1
		// or tile 3, whichever was never tapped.
		case R.id.ans2:
			clickflag2 = true;
			if (correct2) 
			{
				play.setClickable(false);
				rightanswercount++;
				button2.setImageResource(R.drawable.rightans_lm);
				button1.setClickable(false);
				button2.setClickable(false);
				button3.setClickable(false);
	
				switch (Randomvalue) 
				{
				case 1:
					imageview[2].setImageResource(getButtonImg(0));
					voiceplayer[2] = MediaPlayer.create(LessMoreActivity.this,VoiceArray[0]);
					if(voiceplayer[2] != null)
					voiceplayer[2].start();
					resultVO();
					break;
				case 2:
					timer1 = new CountDownTimer(4500, 1500) 
					{
						int t = 0;

						public void onTick(long millisUntilFinished) 
						{
							createMP(t);
							if(voiceplayer[t] != null){
							voiceplayer[t].start();
							t++;}
						}

						public void onFinish() 
						{
							
							for(int t=0;t<3;t++)
							{
							if(voiceplayer[t] != null)
								voiceplayer[t].release();
							}
							}
					}.start();
					i = 1;
					timer2 = new CountDownTimer(4500, 1500) 
					{
						public void onTick(long millisUntilFinished) 
						{
							imageview[i].setImageResource(getButtonImg(i - 1));
							i++;
						}

						public void onFinish() 
						{
							resultVO();
						}
					}.start();
					break;

				case 3:
					timer1 = new CountDownTimer(6000, 1500) 
					{
						int t = 0;

						public void onTick(long millisUntilFinished) 
						{
							createMP(t);
							if(voiceplayer[t] != null)
							{
							voiceplayer[t].start();
							t++;
							}
						}

						public void onFinish() 
						{
							
							for(int t=0;t<4;t++)
							{
							if(voiceplayer[t] != null)
								voiceplayer[t].release();
							}
							}
					}.start();
					i = 1;
					timer2 = new CountDownTimer(6000, 1500) {
						public void onTick(long millisUntilFinished) 
						{
							imageview[i].setImageResource(getButtonImg(i - 1));
							i++;
						}

						public void onFinish() 
						{
							resultVO();
						}
					}.start();
					break;

				default:
					timer1 = new CountDownTimer((numbers + 1) * 1500,
							1500) {
						int t = 0;

						public void onTick(long millisUntilFinished) {
							createMP(t);
							if(voiceplayer[t] != null){
							voiceplayer[t].start();
							t++;}
						}

						public void onFinish() 
						{
						for(int t=0;t<numbers;t++)
						{
							if(voiceplayer[t] != null)
							voiceplayer[t].release();
						}
						}
					}.start();

					i = 0;
					timer2 = new CountDownTimer((numbers + 1) * 1500,
							1500) 
					{
						public void onTick(long millisUntilFinished) 
						{
							imageview[i].setImageResource(getButtonImg(i));
							i++;
						}

						public void onFinish() 
						{
							resultVO();
						}
					}.start();

					break;
				}
				
				Toast.makeText(getApplicationContext(), " " + Message + " ",
						Toast.LENGTH_SHORT).show();

				correct2 = false;
				
				if(RghtWrngMP != null)
				RghtWrngMP.release();
				RghtWrngMP = MediaPlayer.create(LessMoreActivity.this,
						R.raw.applause);
				RghtWrngMP.start();
				
				mytimer1 = new CountDownTimer((numbers + 14)*1000,1000){
					public void 	onTick (long 	millisUntilFinished){}
					public void onFinish(){
						if(RghtWrngMP != null)
						RghtWrngMP.release();
						play.performClick();
						}}.start();

			} else {
				button2.setImageResource(R.drawable.wrongans_lm);
				choicecount++;
				if (choicecount == 1){
					Toast.makeText(getApplicationContext(), "Oops, Try Again",
							Toast.LENGTH_SHORT).show();
				}
				if (choicecount == 2) 
				{
					Toast.makeText(getApplicationContext(), "Wrong Answer",
							Toast.LENGTH_SHORT).show();
				}
				
				if(RghtWrngMP != null)
				RghtWrngMP.release();
				RghtWrngMP = MediaPlayer.create(LessMoreActivity.this,
						R.raw.try_again);
				RghtWrngMP.start();
				correct2 = false;
				button2.setClickable(false);
			}

			if (choicecount == 2)
			{
				// Second wrong pick ending on tile 2: reveal tile 1 if it was never tapped, then
				// count its tiles.
				if (!clickflag1) 
				{
						play.setClickable(false);
						button1.setClickable(false);
						mytimer2 = new CountDownTimer(2000,1000){
							public void onTick(long millisUntilFinished){}
							
							public void onFinish() 
							{
								button1.setImageResource(R.drawable.rightans_lm);
								
							}}.start();
					
				switch (Randomvalue) {
				case 1:
					imageview[2].setImageResource(getButtonImg(0));
					voiceplayer[2] = MediaPlayer.create(LessMoreActivity.this,VoiceArray[0]);
					if(voiceplayer[2] != null)
					voiceplayer[2].start();
					resultVO();
					break;

				case 2:
					timer1 = new CountDownTimer(4500, 1500) 
					{
						int t = 0;

						public void onTick(long millisUntilFinished) 
						{
							createMP(t);
							voiceplayer[t].start();
							t++;
						}

						public void onFinish() 
						{
							
							for(int t=0;t<3;t++)
							{
							if(voiceplayer[t] != null)
								voiceplayer[t].release();
							}
							}
					}.start();
					i = 1;
					timer2 = new CountDownTimer(4500, 1500) 
					{
						public void onTick(long millisUntilFinished) 
						{
							imageview[i].setImageResource(getButtonImg(i - 1));
							i++;
						}

						public void onFinish() 
						{
							resultVO();
						}
					}.start();

					break;

				case 3:
					timer1 = new CountDownTimer(6000, 1500) 
					{
						int t = 0;

						public void onTick(long millisUntilFinished) 
						{
							createMP(t);
							if(voiceplayer[t] != null)
							{
							voiceplayer[t].start();
							t++;
							}
						}

						public void onFinish() 
						{
							
							for(int t=0;t<4;t++)
							{
							if(voiceplayer[t] != null)
								voiceplayer[t].release();
							}
							}
					}.start();
					i = 1;
					timer2 = new CountDownTimer(6000, 1500) {
						public void onTick(long millisUntilFinished) {
							imageview[i]
									.setImageResource(getButtonImg(i - 1));
							i++;
						}

						public void onFinish() {
							resultVO();
						}
					}.start();
					break;

				default:
					timer1 = new CountDownTimer((numbers + 1) * 1500,
							1500) {
						int t = 0;

						public void onTick(long millisUntilFinished) {
							createMP(t);
							voiceplayer[t].start();
							t++;
						}

						public void onFinish() {
						for(int t=0;t<numbers;t++)
						{
							if(voiceplayer[t] != null)
							voiceplayer[t].release();
						}
						}
					}.start();

					i = 0;
					timer2 = new CountDownTimer((numbers + 1) * 1500,
							1500) {
						public void onTick(long millisUntilFinished) {
							imageview[i].setImageResource(getButtonImg(i));
							i++;
						}

						public void onFinish() {
							resultVO();
						}
					}.start();

					break;
				}
				}
				// Same reveal for tile 3 when it was never tapped.
				if (!clickflag3) 
				{
					play.setClickable(false);
					button3.setClickable(false);
					mytimer2 = new CountDownTimer(2000,1000){
						public void onTick(long millisUntilFinished){}
						
						public void onFinish() 
						{
							button3.setImageResource(R.drawable.rightans_lm);
							
						}}.start();

					
					switch (Randomvalue) 
					{
					case 1:
						imageview[2].setImageResource(getButtonImg(0));
						voiceplayer[2] = MediaPlayer.create(LessMoreActivity.this,VoiceArray[0]);
						if(voiceplayer[2] != null)
						voiceplayer[2].start();
						resultVO();
						break;
					case 2:
						timer1 = new CountDownTimer(4500, 1500) 
						{
							int t = 0;

							public void onTick(long millisUntilFinished) {
								createMP(t);
								if(voiceplayer[t] != null){
								voiceplayer[t].start();
								t++;}
							}

							public void onFinish() 
							{
								
								for(int t=0;t<3;t++)
								{
								if(voiceplayer[t] != null)
									voiceplayer[t].release();
								}
								}
						}.start();

						i = 1;
						timer2 = new CountDownTimer(4500, 1500) 
						{
							public void onTick(long millisUntilFinished) {
								imageview[i]
										.setImageResource(getButtonImg(i - 1));
								i++;
							}

							public void onFinish() 
							{
								resultVO();
							}
						}.start();

						break;

					case 3:
						timer1 = new CountDownTimer(6000, 1500) {
							int t = 0;

							public void onTick(long millisUntilFinished) {
								createMP(t);
								if(voiceplayer[t] != null)
								voiceplayer[t].start();
								t++;}
							

							public void onFinish() 
							{
								
								for(t=0;t<4;t++)
								{
								if(voiceplayer[t] != null)
									voiceplayer[t].release();
								}
								}
						}.start();

						i = 1;
						timer2 = new CountDownTimer(6000, 1500) {
							public void onTick(long millisUntilFinished) {
								imageview[i]
										.setImageResource(getButtonImg(i - 1));
								i++;
							}

							public void onFinish() 
							{
								resultVO();
							}
						}.start();

						break;

					default:
						timer1 = new CountDownTimer(
								(numbers + 1) * 1500, 1500) {
							int t = 0;

							public void onTick(
									long millisUntilFinished) {
								createMP(t);
								if(voiceplayer[t] != null){
								voiceplayer[t].start();
								t++;}
							}

							public void onFinish() {
							for(int t=0;t<numbers;t++)
							{
								if(voiceplayer[t] != null)
								voiceplayer[t].release();
							}
							}
						}.start();

						i = 0;
						timer2 = new CountDownTimer((numbers + 1) * 1500,
								1500) {
							public void onTick(long millisUntilFinished) 
							{
								imageview[i].setImageResource(getButtonImg(i));
								i++;
							}

							public void onFinish() {
								resultVO();
							}
						}.start();

						break;
					}
				}
					// Queues the next question after (numbers + 14) s; for example, three tiles
					// gives 17000 ms.
					mytimer1 = new CountDownTimer((numbers + 14)*1000,1000){
						public void 	onTick (long 	millisUntilFinished){}
						public void onFinish(){
								if(RghtWrngMP != null)
								RghtWrngMP.release();
								play.performClick();
								}}.start();
			}
			break;
		// Mirrors ans1 for tile 3, with one difference: on a right pick the next-question delay is
		// held in mytimer2, not mytimer1, so mytimer2 is the timer that onUserLeaveHint cancels
		// and onRestart resumes.
		case R.id.ans3:
			clickflag3 = true;
			if (correct3) 
			{
				rightanswercount++;
				play.setClickable(false);
				button3.setImageResource(R.drawable.rightans_lm);			
				button1.setClickable(false);
				button2.setClickable(false);
				button3.setClickable(false);
				switch (Randomvalue) {
				case 1:
					imageview[2].setImageResource(getButtonImg(0));
					voiceplayer[2] = MediaPlayer.create(LessMoreActivity.this,VoiceArray[0]);
					if(voiceplayer[2] != null)
					voiceplayer[2].start();
					resultVO();
					break;

				case 2:
					timer1 = new CountDownTimer(4500, 1500) 
					{
						int t = 0;
	
						public void onTick(long millisUntilFinished) {
							createMP(t);
							if(voiceplayer[t] != null)
							{
							voiceplayer[t].start();
							}
							t++;
						}
	
						public void onFinish() 
						{
							for(int t=0;t<3;t++)
							{
							if(voiceplayer[t] != null)
								voiceplayer[t].release();
							}
							}
					}.start();
	
					i = 1;
					timer2 = new CountDownTimer(4500, 1500) {
						public void onTick(long millisUntilFinished) {
							imageview[i]
									.setImageResource(getButtonImg(i - 1));
							i++;
						}
	
						public void onFinish() {
							resultVO();
						}
					}.start();
	
					break;
	
				case 3:
					timer1 = new CountDownTimer(6000, 1500) {
						int t = 0;
	
						public void onTick(long millisUntilFinished) {
							createMP(t);
							if(voiceplayer[t] != null){
							voiceplayer[t].start();
							t++;}
						}

						public void onFinish() 
						{
						
							for(int t=0;t<4;t++)
							{
							if(voiceplayer[t] != null)
								voiceplayer[t].release();
							}
							}
					}.start();
	
					i = 1;
					timer2 = new CountDownTimer(6000, 1500) {
						public void onTick(long millisUntilFinished) {
							imageview[i]
									.setImageResource(getButtonImg(i - 1));
							i++;
						}
	
						public void onFinish() {
							resultVO();
						}
					}.start();
	
					break;
	
				default:
					timer1 = new CountDownTimer((numbers + 1) * 1500,
							1500) {
						int t = 0;
	
						public void onTick(long millisUntilFinished) {
							createMP(t);
							if(voiceplayer[t] != null){
							voiceplayer[t].start();
							t++;}
						}
						
						public void onFinish() 
						{
							for(int t=0;t<numbers;t++)
							{
								if(voiceplayer[t] != null)
								voiceplayer[t].release();
							}
							}
					}.start();
	
					i = 0;
					timer2 = new CountDownTimer((numbers + 1) * 1500,
							1500) {
						public void onTick(long millisUntilFinished) {
							imageview[i].setImageResource(getButtonImg(i));
							i++;
						}
	
						public void onFinish() {
							resultVO();
						}
					}.start();
	
					break;
				}
				
				Toast.makeText(getApplicationContext(), " " + Message + " ",
						Toast.LENGTH_SHORT).show();
	
				correct3 = false;
								
				if(RghtWrngMP != null)
				RghtWrngMP.release();
				RghtWrngMP = MediaPlayer.create(LessMoreActivity.this,
						R.raw.applause);
				RghtWrngMP.start();
				
				// Same (numbers + 14) s delay as the other right picks, stored in mytimer2 for
				// this tile.
				mytimer2 = new CountDownTimer((numbers + 14)*1000,1000){
					public void 	onTick (long 	millisUntilFinished){}
					public void onFinish(){
						if(RghtWrngMP != null)
						RghtWrngMP.release();
						play.performClick();
						}}.start();
					   
			} else {
				choicecount++;
				button3.setImageResource(R.drawable.wrongans_lm);
				if (choicecount == 1)
					Toast.makeText(getApplicationContext(), "Oops, Try Again",
							Toast.LENGTH_SHORT).show();
				if (choicecount == 2) 
				{
					Toast.makeText(getApplicationContext(), "Wrong Answer",
							Toast.LENGTH_SHORT).show();
				}
	
				if(RghtWrngMP != null)
				RghtWrngMP.release();
				RghtWrngMP = MediaPlayer.create(LessMoreActivity.this,
						R.raw.try_again);
				RghtWrngMP.start();
				correct3 = false;
	
				button3.setClickable(false);
			}
			// Second wrong pick ending on tile 3: reveal tile 2 or tile 1, whichever was never
			// tapped.
			if (choicecount == 2) {
				if (!clickflag2) {
					play.setClickable(false);
					button2.setClickable(false);
					mytimer2 = new CountDownTimer(2000,1000){
						public void onTick(long millisUntilFinished){}
						
						public void onFinish() 
						{
							button2.setImageResource(R.drawable.rightans_lm);
							
						}}.start();
	
					switch (Randomvalue) {
					case 1:
						imageview[2].setImageResource(getButtonImg(0));
						voiceplayer[2] = MediaPlayer.create(LessMoreActivity.this,VoiceArray[0]);
						if(voiceplayer[2] != null)
						voiceplayer[2].start();
						resultVO();
						break;
	
					case 2:
						timer1 = new CountDownTimer(4500, 1500) {
							int t = 0;
	
							public void onTick(long millisUntilFinished) {
								createMP(t);
								if(voiceplayer[t] != null)
								voiceplayer[t].start();
								t++;}
							
							public void onFinish() 
							{
								
								for(int t=0;t<3;t++)
								{
								if(voiceplayer[t] != null)
									voiceplayer[t].release();
								}
								}
						}.start();
	
						i = 1;
						timer2 = new CountDownTimer(4500, 1500) {
							public void onTick(long millisUntilFinished) {
								imageview[i]
										.setImageResource(getButtonImg(i - 1));
								i++;
							}
	
							public void onFinish() {
								resultVO();
							}
						}.start();
	
						break;
	
					case 3:
						timer1 = new CountDownTimer(6000, 1500) {
							int t = 0;
	
							public void onTick(long millisUntilFinished) {
								createMP(t);
								if(voiceplayer[t] != null){
								voiceplayer[t].start();
								t++;}
							}
	
							public void onFinish() 
							{
								
								for(int t=0;t<4;t++)
								{
								if(voiceplayer[t] != null)
									voiceplayer[t].release();
								}
								}
						}.start();
	
						i = 1;
						timer2 = new CountDownTimer(6000, 1500) {
							public void onTick(long millisUntilFinished) {
								imageview[i]
										.setImageResource(getButtonImg(i - 1));
								i++;
							}
	
							public void onFinish() {
								resultVO();
							}
						}.start();
	
						break;
	
					default:
						timer1 = new CountDownTimer((numbers + 1) * 1500,
								1500) {
							int t = 0;
	
							public void onTick(long millisUntilFinished) {
								createMP(t);
								if(voiceplayer[t] != null)
								voiceplayer[t].start();
								t++;}
							
	
							public void onFinish() 
							{
							for(int t=0;t<numbers;t++)
							{
								if(voiceplayer[t] != null)
								voiceplayer[t].release();
							}
							}
						}.start();
	
						i = 0;
						timer2 = new CountDownTimer((numbers + 1) * 1500,
								1500) {
							public void onTick(long millisUntilFinished) {
								imageview[i].setImageResource(getButtonImg(i));
								i++;
							}
	
							public void onFinish() {
								resultVO();
							}
						}.start();
	
						break;
					}
				}
				// Same reveal for tile 1 when it was never tapped.
				if (!clickflag1) {
					play.setClickable(false);
					button1.setClickable(false);
					mytimer2 = new CountDownTimer(2000,1000){
						public void onTick(long millisUntilFinished){}
						
						public void onFinish() 
						{
							button1.setImageResource(R.drawable.rightans_lm);					
						}}.start();
					switch (Randomvalue) {
					
					case 1:
						imageview[2].setImageResource(getButtonImg(0));
						voiceplayer[2] = MediaPlayer.create(LessMoreActivity.this,VoiceArray[0]);
						if(voiceplayer[2] != null)
						voiceplayer[2].start();
						resultVO();
						break;
					case 2:
						timer1 = new CountDownTimer(4500, 1500) {
							int t = 0;
	
							public void onTick(long millisUntilFinished) {
								createMP(t);
								if(voiceplayer[t] != null)
								voiceplayer[t].start();
								t++;}
							
	
							public void onFinish() 
							{
								
								for(int t=0;t<3;t++)
								{
								if(voiceplayer[t] != null)
									voiceplayer[t].release();
								}
								}
						}.start();
	
						i = 1;
						timer2 = new CountDownTimer(4500, 1500) {
							public void onTick(long millisUntilFinished) {
								imageview[i]
										.setImageResource(getButtonImg(i - 1));
								i++;
							}
	
							public void onFinish() {
								resultVO();
							}
						}.start();
	
						break;
	
					case 3:
						timer1 = new CountDownTimer(6000, 1500) {
							int t = 0;
	
							public void onTick(long millisUntilFinished) {
								createMP(t);
								if(voiceplayer[t] != null)
								voiceplayer[t].start();
								t++;}
							
	
							public void onFinish() 
							{
								
								for(int t=0;t<4;t++)
								{
								if(voiceplayer[t] != null)
									voiceplayer[t].release();
								}
								}
						}.start();
	
						i = 1;
						timer2 = new CountDownTimer(6000, 1500) {
							public void onTick(long millisUntilFinished) {
								imageview[i]
										.setImageResource(getButtonImg(i - 1));
								i++;
							}
	
							public void onFinish() {
								resultVO();
							}
						}.start();
	
						break;
	
					default:
						timer1 = new CountDownTimer((numbers + 1) * 1500,
								1500) {
							int t = 0;
	
							public void onTick(long millisUntilFinished) {
								createMP(t);
								if(voiceplayer[t] != null)
								voiceplayer[t].start();
								t++;}
							
	
							public void onFinish() 
							{
								for(int t=0;t<numbers;t++)
								{
									if(voiceplayer[t] != null)
									voiceplayer[t].release();
								}
								}
						}.start();
	
						i = 0;
						timer2 = new CountDownTimer((numbers + 1) * 1500,
								1500) {
							public void onTick(long millisUntilFinished) {
								imageview[i].setImageResource(getButtonImg(i));
								i++;
							}
	
							public void onFinish() {
								resultVO();
							}
						}.start();
	
						break;
					}
				}
				// Queues the next question after the reveal, with the same (numbers + 14) s delay.
				mytimer1 = new CountDownTimer((numbers + 14) * 1000, 1000) {
					public void onTick(long millisUntilFinished) {
					}
	
					public void onFinish() {
						if(RghtWrngMP != null)
						RghtWrngMP.release();
						play.performClick();
					}
				}.start();
				}
				break;
		}
	}
		
	
//---------------------------------------------------------- More Or Less  
	
	public void resultVO()
	{
		// Speaks the closing sentence in three timed parts. The less or more phrase plays now; the
		// count and the is clip both start when the 3000 ms timer ends; the answer plays when the
		// 5000 ms timer ends. LMIntitalVO 1 plays sound[0]; 0, or any other value such as the 10
		// left by the home loop, plays sound[1].
		if(LMIntitalVO ==1)
		{
			s = 0;
			createMP1(s);
			m[s].start();
		}
			else
			{
				s =1;
				createMP1(s);
				if(m[s] != null)
					m[s].start();
						
			}
		
		// Reassigns timer2, so the reference to the labelling timer is dropped, and later cancels
		// of timer2 reach this timer.
		timer2 = new CountDownTimer(3000,1000){
			public void onTick(long millisUntilFinished){}
			
			public void onFinish()
			{
				int j =Randomvalue;
				createMPrandomvalue(j);
				// Randomvalue, 1 to 10, picks the clip that speaks the tile count.
				rvvoice[j].start();
				// The "is" clip goes into voiceplayer at index is, a field that stays 0.
				isMP(is);
				voiceplayer[is].start();
				}}.start();
				timer2flag=true;
			timer3 = new CountDownTimer(5000,1000){
					public void onTick(long millisUntilFinished){}
				
					public void onFinish() 
					{			
				
				// resultnumber, 0 to 11, indexes tempvoice and resultArraylessmore, both 12 long.
				tempMP(resultnumber);
				tempvoice[resultnumber].start();
					}}.start();
					mpstartflag=true;
				// The toast shows the same sentence as text; for example, less with four tiles
				// reads One Less Than 4 is 3.
				Toast.makeText(getApplicationContext(), "One " + morerless+" " + Randomvalue + " is "+resultnumber, Toast.LENGTH_LONG).show(); 	
		}
	
	/**
	 * Label for a counted tile: index i gives the digit drawable for i + 1, so 0 to 10 map to one
	 * to eleven. Other values have no case and return whatever buttonimage1 already held, which
	 * may be a GetAns drawable.
	 */
	public Integer getButtonImg(Integer i) 
	{
		switch (i) {
		case 0:
			buttonimage1 = R.drawable.one_lm;
			break;

		case 1:
			buttonimage1 = R.drawable.two_lm;
			break;

		case 2:
			buttonimage1 = R.drawable.three_lm;
			break;

		case 3:
			buttonimage1 = R.drawable.four_lm;
			break;

		case 4:
			buttonimage1 = R.drawable.five_lm;
			break;

		case 5:
			buttonimage1 = R.drawable.six_lm;
			break;

		case 6:
			buttonimage1 = R.drawable.seven_lm;
			break;

		case 7:
			buttonimage1 = R.drawable.eight_lm;
			break;

		case 8:
			buttonimage1 = R.drawable.nine_lm;
			break;

		case 9:
			buttonimage1 = R.drawable.ten_lm;
			break;

		case 10:
			buttonimage1 = R.drawable.eleven_lm;
			break;

		}

		return buttonimage1;
	}

	// ----------------------------------------------------------
	// Right Wrong Message
	// ----------------------------------------------------------
	public String getMessage(Integer RandomMessage) {
		// Values 1 to 5 pick a praise word, and anything else falls back to Right Answer; the
		// choice is also stored in Message, which the ans2 and ans3 toasts read.
		switch (RandomMessage) {
		case 1:
			Message = "Excellent";
			break;
		case 2:
			Message = "Very Good";
			break;

		case 3:
			Message = "Correct";
			break;

		case 4:
			Message = "Awesome";
			break;

		case 5:
			Message = "Right Answer";
			break;

		default:
			Message = "Right Answer";
			break;

		}
		return Message;
	}
	
	/**
	 * Builds a fresh interstitial on each play press past the last question, starts loading it,
	 * and shows it from onAdLoaded through displayInterstitial.
	 */
	private void interstitialAd() {

		// Create an interstitial ad.
		interstitial = new InterstitialAd(this);

		// Insert the Ad Unit ID
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		AdRequest adRequest = new AdRequest.Builder().build();
		// Begin loading your interstitial.
		interstitial.loadAd(adRequest);

		// set Ad Listener to the Interstitial Ad and display the ad when it
		// loaded.

		interstitial.setAdListener(new AdListener() {
			public void onAdLoaded() {
				displayInterstitial();
			}
		});
	}

	public void displayInterstitial() {
		// Shows the ad only once loading has finished.
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}
	/**
	 * Walks the view tree depth first: it detaches each background drawable's callback, recurses
	 * into the children, and empties each group after its children are handled. A view with no
	 * background is only recursed into.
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
	 * Runs when the user sends the screen to the background, for example with Home. It cancels the
	 * quiz timers and releases the players, but keeps the question state and the field counters.
	 */
	@Override
	public void onUserLeaveHint() {
		super.onUserLeaveHint();
		if(timer1 != null)
			timer1.cancel();
		   if(player1[0] != null)
		    player1[0].release();
		   if(player2[0] != null)
		    player2[0].release();
	          if(timer3 != null)
	              timer3.cancel();
	          for(int t=0;t<10;t++)
		   {
		    if(voiceplayer[t] != null)
		     voiceplayer[t].release();
		   
		   }
		   if(timer2 != null)
			timer2.cancel();
			for(int j=0;j<numbers;j++)
		   {
		    if(rvvoice[j] != null)
		     rvvoice[j].release();
		   
		   }	
		   // Local counters, so the fields is and LMIntitalVO that resultVO reads keep their values.
		   for(int is=0;is<1;is++)
			   {
			    if(voiceplayer[is] != null)
			     voiceplayer[is].release();
			   
			   }
		   for (int s = 0; s <= 2; s++) 
			   {
			    if(m[s] != null)
			     m[s].release();
			   
			   }	
			for(int LMIntitalVO=0;LMIntitalVO<10;LMIntitalVO++)
				{
				if(voiceplayer[LMIntitalVO] != null)
					voiceplayer[LMIntitalVO].release();
				}
			for (int temp = 0; temp <= 11; temp++) {
				if (tempvoice[temp] != null)
					tempvoice[temp].release();
				if(mytimer1 != null)		
							mytimer1.cancel();
				if(mytimer2 != null)
							mytimer2.cancel();
				if(RghtWrngMP != null)		
							RghtWrngMP.release();
					}							
	}

	/**
	 * Back from Home or another app: a right-tile mark or the move to the next question that
	 * onUserLeaveHint cancelled before it came starts again, so the quiz goes on.
	 */
	@Override
	protected void onRestart() {
		super.onRestart();
		if(mytimer1 != null)
			mytimer1.resume();
		if(mytimer2 != null)
			mytimer2.resume();
	}
//	----------------------------------------------------------  onDestroy
	@Override
	 public void onDestroy() 
	{
	  // Unbinds the layout's drawables, then cancels the timers and releases the players; like the
	  // home handler, its loops leave the field is at 1 and LMIntitalVO at 10.
	  super.onDestroy();
	  // relativelayout1 must exist in whichever layout launchGame set.
	  unbindDrawables(findViewById(R.id.relativelayout1));
	        if(timer1 != null)
	  timer1.cancel();
	   if(player1[0] != null)
	    player1[0].release();
	   if(player2[0] != null)
	    player2[0].release();
          if(timer3 != null)
              timer3.cancel();
          for(int t=0;t<10;t++)
	   {
	    if(voiceplayer[t] != null)
	     voiceplayer[t].release();
	   
	   }
	   if(timer2 != null)
		timer2.cancel();
		// rvvoice is walked to index numbers inclusive, which is at most 10 and fits its 11 slots.
		for(int j=0;j<=numbers;j++)
	   {
	    if(rvvoice[j] != null)
	     rvvoice[j].release();
	   
	   }	
	   for(is=0;is<1;is++)
		   {
		    if(voiceplayer[is] != null)
		     voiceplayer[is].release();
		   
		   }
	   for (int s = 0; s <= 2; s++) 
		   {
		    if(m[s] != null)
		     m[s].release();
		   
		   }	
		for(LMIntitalVO=0;LMIntitalVO<10;LMIntitalVO++)
			{
			if(voiceplayer[LMIntitalVO] != null)
				voiceplayer[LMIntitalVO].release();
			}
		for (int temp = 0; temp <= 11; temp++) {
			if (tempvoice[temp] != null)
				tempvoice[temp].release();
			if(mytimer1 != null)		
						mytimer1.cancel();
			if(mytimer2 != null)
						mytimer2.cancel();
			if(RghtWrngMP != null)		
						RghtWrngMP.release();
				}
	}
//	----------------------------------------------------------  Back Key Pressed
	
	@Override
	public void onBackPressed() {

		// Exit alert
		AlertDialog.Builder exit_alert = new AlertDialog.Builder(
				this);
		// Back asks for confirmation instead of closing at once, and setCancelable(false) keeps
		// the back key from closing the dialog, so the user must pick Yes or No.
		exit_alert.setCancelable(false);
		exit_alert.setMessage("Do you want to exit ?");
		exit_alert.setPositiveButton("Yes ",
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int id) {
						// Yes opens IntegrationMain and finishes this screen; the timer and player
						// cleanup is left to onDestroy.
						Intent i = new Intent(getApplicationContext(),
								IntegrationMain.class);
						startActivity(i);
						finish();

					}
				});

		// No leaves the quiz as it was, and no timer is touched.
		exit_alert.setNegativeButton("No",
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int id) {

					}
				});

		AlertDialog exit = exit_alert.create();
		exit.show();
	}
}
