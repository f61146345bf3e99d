/*
 * Runs a fifteen-question counting quiz in a landscape Activity. Each press of play shows one to
 * ten copies of a randomly picked picture and three answer views carrying distinct numerals, one
 * of which matches the picture count. A right pick, or two wrong ones, counts the pictures aloud:
 * timers lay numeral overlays on them one by one while voice clips play, then press play again to
 * move on. Round state lives in fields shared by the play listener, the answer handler and the
 * draw and clear helpers, and numbers must be set by displayNumbersOnAnswerButtons before the
 * clear helpers and timer spans read it. After question fifteen, a looping frame animation with
 * sound runs for fifteen seconds, then an interstitial is requested and a score dialog leads back
 * to IntegrationMain.
 */
package com.brirovik.mathseries;

import android.annotation.SuppressLint;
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
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Random;

/**
 * Implements OnClickListener so the three answer views all route to onClick here, while play and
 * home get their own anonymous listeners in launchGame.
 */
public class NumericalCounting extends Activity implements View.OnClickListener
{
	

	/**
	 * Frame animation for the closing sequence. It is created in launchGame before any cleanup
	 * path can call stop on it, which is why those paths use it without a null check.
	 */
	public AnimationDrawable animation;
	/**
	 * Randomvalue is the round's correct count (1–10) and Randomvalue1 and Randomvalue2 are the
	 * two distractors, kept distinct from it and from each other. RandomImagevalue picks the
	 * picture (1–15), RandomAnswer the answer slot (0–2) and RandomMessage the praise text (1–5).
	 * t and i are fields, not locals, because the anonymous timers step them on each tick, and an
	 * anonymous class cannot assign a captured local.
	 */
	int Randomvalue,Randomvalue1,Randomvalue2,RandomImagevalue,RandomAnswer,RandomMessage,t,i,image;
	/**
	 * Index into animationplayer and Animationvoice; Animationvoice has one entry, so this has to
	 * stay 0.
	 */
	int a=0;
	/**
	 * Questions started so far. The play listener raises it before testing it, so presses 1 to 15
	 * ask questions and press 16 runs the ending.
	 */
	int count=0;      
	int buttonimage1,buttonimage2,buttonimage3;
	Button home,play;
	/**
	 * Right answers in this game, shown as the score and compared with 10 at the end to pick the
	 * closing title.
	 */
	int rightanswercount=0;
	/**
	 * Wrong picks in the current round, reset on each play press: 1 gives a retry prompt and 2
	 * reveals the answer.
	 */
	int choicecount=0;
	/**
	 * Copy of Randomvalue made once the answer views are drawn. The clear helpers read it one
	 * round later to know which picture slots to wipe, and the count timers use it for their
	 * spans.
	 */
	int numbers;
	/**
	 * Layout ids of the answer views in the slot order that RandomAnswer indexes.
	 */
	int ButtonArray[]={R.id.ans1,R.id.ans2,R.id.ans3};     
	ImageView button1,button2,button3;
	/**
	 * Marks which answer view holds the right numeral this round. displayNumbersOnAnswerButtons
	 * sets exactly one of the three, and all three are cleared on each play press.
	 */
	Boolean correct1=false;
	Boolean correct2=false;
	Boolean correct3=false;
	/**
	 * Records which answer views were tapped this round. After two wrong taps, the view whose flag
	 * is still false is the right one, and it gets revealed.
	 */
	Boolean clickflag1=false;
	Boolean clickflag2=false;
	Boolean clickflag3=false;
	
	TextView score,question;
	/**
	 * Praise text for the toast. getMessage overwrites it, so the field always holds the last
	 * praise chosen.
	 */
	String Message="Right Answer";
	String wishes;
	
	/**
	 * Answer views by slot. Slots 0–2 are looked up from ButtonArray on every question.
	 */
	ImageView buttons[]=new ImageView[5];
	/**
	 * Picture views i1 to i10 by slot, filled lazily by displayImages and clearImagesAfterPlay. An
	 * entry stays null until its view is first looked up. cast_view_anim is the view that shows
	 * the closing animation.
	 */
	ImageView imageview[]=new ImageView[10],cast_view_anim;
	
	/**
	 * One player per counted number, indexed from 0. createMP releases a slot before refilling it.
	 */
	MediaPlayer voiceplayer[] =new MediaPlayer[10];
	/**
	 * player carries the applause and try-again sounds and is released before each new clip;
	 * animationplayer carries the closing sound.
	 */
	MediaPlayer player,animationplayer[] =new MediaPlayer[10];
	/**
	 * timer1 drives the spoken count and timer2 the numeral overlays, then the auto-advance;
	 * timer_animation drives the ending. The cleanup paths cancel whichever of these exist.
	 */
	CountDownTimer timer1,timer2,timer_animation;
	 /**
	  * Sound resources for the closing animation, indexed by a.
	  */
	 int Animationvoice[]={R.raw.jaggunraju};
	/**
	 * The ten number clips of the chosen voice set, played in index order during a count.
	 */
	int VoiceArray[];
	 FirebaseAnalytics firebaseAnalytics;
   
	/**
	 * The "value" Intent extra: 2 selects the second voice set, and any other value selects the
	 * first.
	 */
	int value;
	
	private InterstitialAd interstitial;
	
	
	/**
	 * Sets the layout, locks the screen to landscape, wires the game through launchGame, then logs
	 * one SELECT_CONTENT analytics event for this screen.
	 */
	public void onCreate(Bundle savedInstanceState)
	{
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.numericalcounting);
	    
	    
	    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
	    // Has to follow setContentView, because launchGame looks up views in this layout.
	    launchGame();
	    
	    // The bundle names this screen with fixed strings; it is sent once per creation of the
	    // Activity.
	    firebaseAnalytics = FirebaseAnalytics.getInstance(NumericalCounting.this);
		Bundle bundle = new Bundle();
		bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "LearnNumbersWithBheem");
		bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "NumericalCounting");
		bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "image");
		firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);

	   
	}
	
	/**
	 * Looks up the fixed views, keeps the answer views disabled until play is pressed, loads the
	 * voice set and installs the play and home listeners. All per-question work happens inside the
	 * play listener.
	 */
	private void launchGame()
	{
		System.out.println(" launch game fun ");
		button1=(ImageView)findViewById(R.id.ans1);
		button2=(ImageView)findViewById(R.id.ans2);
		button3=(ImageView)findViewById(R.id.ans3);
		// play, question, score and home are looked up once here; the answer views are looked up
		// again on each question through ButtonArray.
		play=(Button)findViewById(R.id.play);     
	    question=(TextView)findViewById(R.id.status1);
	    score=(TextView)findViewById(R.id.status2);  
		home=(Button)findViewById(R.id.home);
		
		button1.setOnClickListener(this);
		button2.setOnClickListener(this);
		button3.setOnClickListener(this);
		
		/*************************** declaration for random generaton of numbers and images ******************/
		
		Random myRandomImages = new Random();
		// One generator per value; each one is read with a bound that matches the lookup it feeds.
		Random myRandomvalue = new Random();
		Random myRandomvalue1 = new Random();
		Random myRandomvalue2 = new Random();
		Random myRandomAnswer= new Random();
		Random myRandomMessage= new Random();
        	
		// Answer views start disabled so nothing can be scored before the first question has been
		// drawn.
		button1.setClickable(false);
		button2.setClickable(false);
		button3.setClickable(false);
		play.setClickable(true);
		
		// getExtras() returns null when the starting Intent carries no extras, so this Activity
		// has to be started with a Bundle holding "value".
		value=getIntent().getExtras().getInt("value"); 
		VoiceArray=getVoice(value);
		
		
		animation=new AnimationDrawable();               //creating object for frame animation class.
		// Looked up here, but it only gets content in animateCastBheem at the end of the game.
		cast_view_anim=(ImageView)findViewById(R.id.animation);
		
		// Each press starts the next question, or the ending after fifteen. The answer handler
		// also triggers it through performClick to advance automatically.
		play.setOnClickListener(new View.OnClickListener()
		{
	
			public void onClick(View v)
			{
				// Resets the per-round answer state so flags from the last round cannot score or
				// reveal anything in this one.
				choicecount=0;
	
				correct1 = false;
				correct2 = false;
				correct3 = false;
				clickflag1=false;
				clickflag2=false;
				clickflag3=false;
				// performClick bypasses clickability, so this line is what re-enables play after
				// the answer handler disabled it during a count.
				play.setClickable(true);
	
				// Clears the right and wrong marks left on the answer views by the previous round.
				button1.setImageResource(0);
				button2.setImageResource(0);
				button3.setImageResource(0);
	
				count++;        
				// The answer views are reopened before the values are drawn; all three had been
				// disabled by the last answer.
				button1.setClickable(true);
				button2.setClickable(true);
				button3.setClickable(true);
	
				// Example: the fifteenth press sees count 15 and asks question 15; the sixteenth
				// sees 16 and goes to the ending.
				if(count<=15)
				{
	
				   question.setText("QUESTION   "+count+"/15 ");    //sets the question incrementer at layout
				   score.setText("SCORE          "+rightanswercount+"/15 ");     //sets the score at layout
	
				   // Runs before the new values are drawn, so it still sees last round's
				   // Randomvalue and numbers. On the first press both are 0: the default branch
				   // loops zero times, and the still-null imageview entries are never touched.
				   clearImagesBeforePlay(Randomvalue);
	
				   // Bounds match the lookups: 1–15 for getImg, 1–10 for the numeral images, 0–2
				   // for the answer slot and 1–5 for getMessage.
				   RandomImagevalue=myRandomImages.nextInt(15)+1;
				   Randomvalue=myRandomvalue.nextInt(10)+1;
	
				   Randomvalue1=myRandomvalue1.nextInt(10)+1;
				   Randomvalue2=myRandomvalue2.nextInt(10)+1;
	
				   RandomAnswer=myRandomAnswer.nextInt(3);
				   RandomMessage=myRandomMessage.nextInt(5)+1;           
	
				   // Pictures are drawn first; clearImagesAfterPlay then blanks backgrounds
				   // outside the new set, which removes pictures left over from a larger previous
				   // count.
				   displayImages();
	
				   clearImagesAfterPlay(Randomvalue); 
	
				   // Looked up on every question; displayNumbersOnAnswerButtons and
				   // clearImagesBeforeAnimation write through this array.
				   buttons[0]=(ImageView)findViewById(ButtonArray[0]);
				   buttons[1]=(ImageView)findViewById(ButtonArray[1]);
				   buttons[2]=(ImageView)findViewById(ButtonArray[2]);
	
				   /************************************* displays Random numbers on buttons ****************************/
	
				   if(Randomvalue1==Randomvalue)
				   {
					   // Rerolls until the first distractor differs from the answer. Example:
					   // answer 4 and a roll of 4 keep drawing until some other value in 1–10
					   // comes up.
					   Randomvalue1=myRandomvalue1.nextInt(10)+1;
					   while(Randomvalue1==Randomvalue)
					   {
						   Randomvalue1=myRandomvalue1.nextInt(10)+1;
					   }
				   }
				   // The second distractor has to avoid both the answer and the first distractor,
				   // so it rerolls until it lands on one of the eight values neither uses.
				   if(Randomvalue2==Randomvalue||Randomvalue2==Randomvalue1)
				   {
					   Randomvalue2=myRandomvalue2.nextInt(10)+1;
					   while(Randomvalue2==Randomvalue1||Randomvalue2==Randomvalue)
					   {
						   Randomvalue2=myRandomvalue2.nextInt(10)+1;
					   }
				   }
				   
				   

				   // Called only after all three values are distinct; it also sets numbers for the
				   // timers and the next round's clearing.
				   displayNumbersOnAnswerButtons(RandomAnswer);
	
				}
				else
				{
	
	
					 // Ten or more right out of fifteen selects the congratulation title that
					 // showalert uses.
					 if(rightanswercount>=10)
	                 {
	                	 wishes="CONGRATULATIONS";
	                 }
	                 else      wishes="TRY AGAIN";   
					
	   
	                // Gone, so the controls take no space while the animation plays.
	                play.setVisibility(View.GONE);
	                // score stays hidden from here on; showalert updates its text without showing
	                // it again.
	                question.setVisibility(View.GONE);
	                score.setVisibility(View.GONE);
	   
	   
	                // Uses last round's numbers to clear pictures and overlays, then clears the
	                // answer views' numerals, so the animation plays on an empty board.
	                clearImagesBeforeAnimation();
	                // The answer views are locked so a tap during the animation cannot reach
	                // onClick.
	                button1.setClickable(false);
				    button2.setClickable(false);
				    button3.setClickable(false);
				    
	                // Starts the frames, their sound and the fifteen-second timer that ends in the
	                // score dialog.
	                animateCastBheem();       
				}
			}
		});
		
		// Runs the same cleanup as onUserLeaveHint before leaving, so no timer fires and no clip
		// plays after the switch to IntegrationMain.
		home.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				// The null checks are needed because these timers exist only once an answer or the
				// ending has started.
				if(timer_animation!=null)
				{
					timer_animation.cancel();
				}
				animation.stop();
				if(animationplayer[a]!=null)
				{
					animationplayer[a].release();
				}

				if(timer1!=null)
				{
					timer1.cancel();
				}
				if(timer2!=null)
				{
					timer2.cancel();
				}
				// Releases each of the ten voice slots that was ever filled.
				for(int t=0;t<10;t++)
				{
					if(voiceplayer[t]!=null)
					{
						voiceplayer[t].release();
					}
				}
				if(player!=null)
				{
					player.release();
				}


				Intent intent = new Intent(NumericalCounting.this,IntegrationMain.class);
				startActivity(intent);
				// Finishing removes this quiz from the back stack, so Back from IntegrationMain
				// does not return to a half-played game.
				finish();

			}
		});	
			
	}

	/**
	 * Follows the slot layout of displayImages: counts 1, 2 and 3 use slots 2, then 1–2, then 1–3,
	 * and larger counts use slots 0 to numbers−1. Both the picture background and the numeral
	 * overlay are cleared. For example, numbers 6 clears slots 0–5.
	 */
	protected void clearImagesBeforeAnimation() 
	{
		System.out.println("clear images before animation ");  

		if(numbers==1)        
		{
			imageview[2].setBackgroundResource(0);
			imageview[2].setImageResource(0);
		} 
		else if(numbers==2)        
		{
			imageview[1].setBackgroundResource(0);
			imageview[2].setBackgroundResource(0);

			imageview[1].setImageResource(0);
			imageview[2].setImageResource(0);
		}
		else if(numbers==3)
		{
			imageview[1].setBackgroundResource(0);
			imageview[2].setBackgroundResource(0);
			imageview[3].setBackgroundResource(0);

			imageview[1].setImageResource(0);
			imageview[2].setImageResource(0);
			imageview[3].setImageResource(0);
		}  
		else
		{   
			for(int i=0;i<numbers;i++)                                                            
			{                                                                            
				imageview[i].setBackgroundResource(0);   
				imageview[i].setImageResource(0);
			}    
			System.out.println("before animation calling for images");
		}   

		// All three answer slots are cleared. Reaching the ending takes fifteen questions, and
		// each question fills buttons[0] to buttons[2].
		for(int m=0; m<=2; m++)                                                        
		{  
			System.out.println("before animation calling for buttons");
			buttons[m].setBackgroundResource(0);                               
		}

	}

	/**
	 * Puts the answer numeral on slot RandomAnswer and the two distractors on the other slots,
	 * sets the matching correct flag and stores the count in numbers. Example: RandomAnswer 2 puts
	 * Randomvalue on slot 2, Randomvalue1 on slot 1 and Randomvalue2 on slot 0, and sets correct3.
	 */
	protected void displayNumbersOnAnswerButtons(int RandomAnswer) 
	{
		System.out.println("display random values on choice buttons");
		switch(RandomAnswer)
		{
		case 0:            
			// Slot 0 holds the answer; the distractors follow in slots 1 and 2.
			buttons[RandomAnswer].setBackgroundResource(getButtonImg(Randomvalue)); 
			buttons[RandomAnswer+1].setBackgroundResource(getButton1Img(Randomvalue1)); 
			buttons[RandomAnswer+2].setBackgroundResource(getButton2Img(Randomvalue2));                    
			correct1=true;                
			numbers=Randomvalue;   
			break;
		case 1:            
			// Slot 1 holds the answer, with the distractors placed on either side in slots 0 and
			// 2.
			buttons[RandomAnswer].setBackgroundResource(getButtonImg(Randomvalue)); 
			buttons[RandomAnswer-1].setBackgroundResource(getButton1Img(Randomvalue1)); 
			buttons[RandomAnswer+1].setBackgroundResource(getButton2Img(Randomvalue2));                    
			correct2=true;         
			numbers=Randomvalue;
			break;
		case 2:        
			buttons[RandomAnswer].setBackgroundResource(getButtonImg(Randomvalue)); 
			buttons[RandomAnswer-1].setBackgroundResource(getButton1Img(Randomvalue1)); 
			buttons[RandomAnswer-2].setBackgroundResource(getButton2Img(Randomvalue2));                    
			correct3=true;      
			numbers=Randomvalue;
			break;
		// The play listener only passes 0–2 from nextInt(3), so no flag is set here.
		default:
			break;
		}	
	}

	/**
	 * Blanks the background of every picture view outside the set that displayImages just filled
	 * for this Randomvalue, so a smaller count does not keep extra pictures. For counts 1–3 it
	 * skips the slots in use and any entries still null; those views were never looked up, so they
	 * were never painted. For larger counts it clears slots Randomvalue to 9, for example 7 clears
	 * slots 7, 8 and 9.
	 */
	protected void clearImagesAfterPlay(int Randomvalue)
	{
		System.out.println("Clearing images after play func");
		
		// Picture view ids in slot order: index n is view i(n+1).
		int imagesArray[]={R.id.i1,R.id.i2,R.id.i3,R.id.i4,R.id.i5,R.id.i6,R.id.i7,R.id.i8,R.id.i9,R.id.i10};
		switch(Randomvalue)
		{
		case 1:
		           for(int i=0;i<10;i++)                                                           
		           {   
		        	   // Slot 2 is the single picture slot for a count of one.
		        	   if(i!=2)
		        	   {
		        		   if(imageview[i]!=null)
		        		   {
		        			   
		        		   imageview[i]=(ImageView)findViewById(imagesArray[i]); 
		        		   imageview[i].setBackgroundResource(0);  
		        		   
		        		   }
		        	   } 
		           }    
		           break;
		case 2:
			
				for(int i=0;i<10;i++)                                                           
		           {   
					if(i!=1&&i!=2)
		        	   {
						if(imageview[i]!=null)
						{
							imageview[i]=(ImageView)findViewById(imagesArray[i]); 
							imageview[i].setBackgroundResource(0);         
						}
		        	   } 
		           }
				break;
		case 3:    
			       
			       for(int i=0;i<10;i++)                                                           
		           {   
		        	   if(i!=1&&i!=2&&i!=3)
		        	   {
		        		   if(imageview[i]!=null)
		        		   {
		        			   
			        		   imageview[i]=(ImageView)findViewById(imagesArray[i]); 
			        		   imageview[i].setBackgroundResource(0);          
		        			   
		        		   }
		        	   } 
		           }
				   break;
		       default:
		        	   // This branch looks up every view from Randomvalue to 9, so it also fills
		        	   // entries that were still null.
		        	   for(int i=Randomvalue;i<10;i++)                                                           
				          {   
				        		   imageview[i]=(ImageView)findViewById(imagesArray[i]); 
				        		   imageview[i].setBackgroundResource(0);     
				          }

		}

	}

	/**
	 * For each k up to Randomvalue it repaints the full layout for k, so the last pass, k =
	 * Randomvalue, decides the result. Counts 1–3 use slots 2, then 1–2, then 1–3; counts of 4 or
	 * more fill slots 0 to k−1. Example: Randomvalue 5 ends with slots 0–4 showing the picture,
	 * and the earlier passes only touched slots inside that range. Each painted slot is looked up
	 * here, which fills the imageview entries the clear helpers use later.
	 */
	protected void displayImages()
	{
		System.out.println("inside Displaying images fun ");
		int imagesArray[]={R.id.i1,R.id.i2,R.id.i3,R.id.i4,R.id.i5,R.id.i6,R.id.i7,R.id.i8,R.id.i9,R.id.i10};   
		for(int k=1;k<=Randomvalue;k++)
		{                     
			switch(k)
			{
			case 1:             
				imageview[2]=(ImageView)findViewById(imagesArray[2]); 
				imageview[2].setBackgroundResource(getImg(RandomImagevalue));
				break; 
			case 2:            
				imageview[2]=(ImageView)findViewById(imagesArray[2]); 
				imageview[2].setBackgroundResource(getImg(RandomImagevalue));
				imageview[1]=(ImageView)findViewById(imagesArray[1]); 
				imageview[1].setBackgroundResource(getImg(RandomImagevalue));
				break;
			case 3:   
				imageview[3]=(ImageView)findViewById(imagesArray[3]); 
				imageview[3].setBackgroundResource(getImg(RandomImagevalue));
				imageview[2]=(ImageView)findViewById(imagesArray[2]); 
				imageview[2].setBackgroundResource(getImg(RandomImagevalue));
				imageview[1]=(ImageView)findViewById(imagesArray[1]); 
				imageview[1].setBackgroundResource(getImg(RandomImagevalue));
				break;
			// From k = 4 up, the loop repaints every slot below k, including slot 0, which counts
			// 1–3 never use.
			default :
				for(int i=0;i<k;i++)                                                             
				{                                                                         
					imageview[i]=(ImageView)findViewById(imagesArray[i]);         
					imageview[i].setBackgroundResource(getImg(RandomImagevalue));
				}
				break;       
			}                                                                
		}

	}

	/**
	 * Removes last round's numeral overlays (image resources, not picture backgrounds), using the
	 * same slot layout as displayImages; the count timers are what put those overlays there.
	 */
	protected void clearImagesBeforePlay(int Randomvalue)
	{
		System.out.println("in clear images before play func");
		switch(Randomvalue)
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
			// numbers equals the Randomvalue passed in, because displayNumbersOnAnswerButtons
			// copies it after every draw. For example, a last count of 6 clears overlays on slots
			// 0–5.
			for(int i=0;i<numbers;i++)
			{
				imageview[i].setImageResource(0);                     
			}
			break;
			}                           
		}

	/**
	 * Maps picture numbers 1–15 to drawables through the field image. Any other input returns
	 * whatever image last held, which is 0 before any match.
	 */
	public Integer getImg(Integer RandomImagevalue)
	{
		switch(RandomImagevalue)        
		{
		case 1:        
			image=R.drawable.bheem3;     
			break;
		case 2:
			image=R.drawable.bheem8;           
			break;
		case 3:
			image=R.drawable.kichak;     
			break;
		case 4: 
			image=R.drawable.chutki;          
			break;
		case 5:
			image=R.drawable.indumati;     
			break;
		case 6:  
			image=R.drawable.jaggu;         
			break;
		case 7:
			image=R.drawable.kalia;    
			break;
		case 8: 
			image=R.drawable.raju;            
			break;
		case 9:
			image=R.drawable.king;    
			break;
		case 10: 
			image=R.drawable.dholu;            
			break;
		case 11:
			image=R.drawable.shivani;    
			break;
		case 12: 
			image=R.drawable.tuntun;            
			break;
		case 13:
			image=R.drawable.mannu;    
			break;
		case 14: 
			image=R.drawable.bholu;            
			break;
		case 15:
			image=R.drawable.mantri;    
			break;
		default:
			break;        
		}        
		return image; 

	}

	/**
	 * Maps 1–10 to the numeral backgrounds for the correct answer, e.g. 3 gives three33.
	 * Out-of-range input returns whatever is in buttonimage1, a field that getAnswerButtonImg also
	 * writes.
	 */
	public Integer getButtonImg(Integer Randomvalue)
	{
		switch(Randomvalue)       
		{
		case 1:        
			buttonimage1=R.drawable.one11;      
			break;
		case 2: 
			buttonimage1=R.drawable.two22;            
			break;
		case 3:
			buttonimage1=R.drawable.three33;      
			break;
		case 4: 
			buttonimage1=R.drawable.four44;           
			break;
		case 5:
			buttonimage1=R.drawable.five55;     
			break;
		case 6: 
			buttonimage1=R.drawable.six66;          
			break;
		case 7:
			buttonimage1=R.drawable.seven77;    
			break;
		case 8: 
			buttonimage1=R.drawable.eight88;         
			break;
		case 9:
			buttonimage1=R.drawable.nine99;    
			break;
		case 10: 
			buttonimage1=R.drawable.ten1010;            
			break;  
		default:
			break;      
		}        
		return buttonimage1; 
	}

	/**
	 * Same 1–10 numeral mapping for the first distractor, stored in its own field, buttonimage2.
	 */
	public Integer getButton1Img(Integer Randomvalue1)
	{
		switch(Randomvalue1)         
		{
		case 1:        
			buttonimage2=R.drawable.one11;      
			break;
		case 2: 
			buttonimage2=R.drawable.two22;            
			break;
		case 3:
			buttonimage2=R.drawable.three33;      
			break;
		case 4: 
			buttonimage2=R.drawable.four44;           
			break;
		case 5:
			buttonimage2=R.drawable.five55;     
			break;
		case 6: 
			buttonimage2=R.drawable.six66;          
			break;
		case 7:
			buttonimage2=R.drawable.seven77;    
			break;
		case 8: 
			buttonimage2=R.drawable.eight88;         
			break;
		case 9:
			buttonimage2=R.drawable.nine99;    
			break;
		case 10: 
			buttonimage2=R.drawable.ten1010;            
			break;  
		default:
			break;      
		}        
		return buttonimage2; 
	}

	/**
	 * Same 1–10 numeral mapping for the second distractor, stored in buttonimage3.
	 */
	public Integer getButton2Img(Integer Randomvalue2) 
	{
		switch(Randomvalue2)         
		{
		case 1:        
			buttonimage3=R.drawable.one11;      
			break;
		case 2: 
			buttonimage3=R.drawable.two22;            
			break;
		case 3:
			buttonimage3=R.drawable.three33;      
			break;
		case 4: 
			buttonimage3=R.drawable.four44;           
			break;
		case 5:
			buttonimage3=R.drawable.five55;     
			break;
		case 6: 
			buttonimage3=R.drawable.six66;          
			break;
		case 7:
			buttonimage3=R.drawable.seven77;    
			break;
		case 8: 
			buttonimage3=R.drawable.eight88;         
			break;
		case 9:
			buttonimage3=R.drawable.nine99;    
			break;
		case 10: 
			buttonimage3=R.drawable.ten1010;            
			break;     
		default:
			break;   
		}        
		return buttonimage3; 
	}

	/**
	 * Builds the closing-sound player for slot a from Animationvoice[a]; animateCastBheem calls it
	 * once, right before starting playback.
	 */
	public void createMP2(int a)
	{
		animationplayer[a]=MediaPlayer.create(this, Animationvoice[a]);
	}

	/**
	 * Runnable posted to the animation view, so start runs later from the main thread's queue,
	 * after setImageDrawable and setOneShot have both been applied.
	 */
	class Starter implements Runnable
	{
		@Override
		public void run() 
		{
			animation.start();
		}
	}

	/**
	 * Builds a 14-frame loop at 150 ms per frame, 2.1 s per cycle, shows it and starts its sound.
	 * It also arms a 15000 ms timer whose finish hides the view, releases the sound, stops the
	 * frames and opens the score dialog. Frames are appended on each call; the play listener calls
	 * it only from the branch after question fifteen, where play is hidden at the same time.
	 */
	public void animateCastBheem() 
	{
		/**************************************** animation part *******************************/

		animation.addFrame(getResources().getDrawable(R.drawable.rj1), 150); //adding frames one by one.
		animation.addFrame(getResources().getDrawable(R.drawable.rj2), 150);
		animation.addFrame(getResources().getDrawable(R.drawable.rj3), 150);
		animation.addFrame(getResources().getDrawable(R.drawable.rj4), 150);
		animation.addFrame(getResources().getDrawable(R.drawable.rj5), 150);
		animation.addFrame(getResources().getDrawable(R.drawable.rj6), 150);
		animation.addFrame(getResources().getDrawable(R.drawable.rj7), 150);
		animation.addFrame(getResources().getDrawable(R.drawable.rj8), 150);
		animation.addFrame(getResources().getDrawable(R.drawable.rj9), 150);
		animation.addFrame(getResources().getDrawable(R.drawable.rj10), 150);
		animation.addFrame(getResources().getDrawable(R.drawable.rj11), 150);
		animation.addFrame(getResources().getDrawable(R.drawable.rj12), 150);
		animation.addFrame(getResources().getDrawable(R.drawable.rj13), 150);
		animation.addFrame(getResources().getDrawable(R.drawable.rj14), 150);
		cast_view_anim.setImageDrawable(animation);
		cast_view_anim.post(new Starter());      //Method used to run the runnable object in the message queue
		// The Runnable posted just before runs only after this method returns, so looping is
		// already set when the animation starts.
		animation.setOneShot(false);
		System.out.println("in animaation");
		createMP2(a);
		animationplayer[a].start();

		// Only the finish matters here; the ticks at 1000 ms steps do nothing.
		timer_animation=new CountDownTimer(15000,1000)
		{
			public void onTick(long millisUntilFinished)
			{

			}
			public void onFinish() 
			{
				// Invisible: the view is hidden but keeps its layout space.
				cast_view_anim.setVisibility(View.INVISIBLE);
				animationplayer[a].release();
				animation.stop();
				// The score dialog opens only after the closing animation and its sound have been
				// stopped and released.
				showalert();                                      
			}
		}.start();

	}

	/**
	 * Requests the interstitial first, then shows a non-cancellable score dialog whose only button
	 * returns to IntegrationMain, so the dialog cannot be dismissed back into the finished quiz.
	 */
	public void showalert()
	{
		interstitialAd();
		// score was set to GONE before the animation, so this text changes without being shown.
		score.setText("SCORE: "+rightanswercount+"/15 ");

		AlertDialog.Builder alert=new AlertDialog.Builder(this);
		alert.setTitle(" "+wishes);                                       
		alert.setCancelable(false);

		alert.setMessage("Your score is "+rightanswercount+" out of 15");
		
		alert.setIcon(R.drawable.jaggu);            
		alert.setPositiveButton("Home",new DialogInterface.OnClickListener() 
		{
			public void onClick(DialogInterface dialog,int id) 
			{
				Intent intent = new Intent(NumericalCounting.this,IntegrationMain.class);
				startActivity(intent);
				finish();

			}
		});

		alert.show();
		
	}

	/**
	 * Creates the player for the number t+1 in slot t, releasing any earlier player in that slot.
	 */
	public void createMP(int t)
	{
		// A released MediaPlayer cannot be started again, so each tick gets a fresh player for its
		// slot.
		if(voiceplayer[t]!=null)
		{
			voiceplayer[t].release();
		}
		voiceplayer[t]=MediaPlayer.create(this, VoiceArray[t]);
	}       
	/**
	 * Handles the three answer views. A right pick scores, locks all three views, counts the
	 * pictures aloud with overlays and advances after 1500·(1+numbers) ms. A wrong pick marks and
	 * disables that view only. The second wrong pick reveals the remaining view as right, runs the
	 * same count and advances after 15000 ms.
	 */
	@SuppressWarnings("deprecation")
	public void onClick(View v) 
	{
		switch(v.getId())
		{

		case R.id.ans1:
			// Set first, so the reveal checks in the other views' branches know this view has been
			// tried.
			clickflag1=true;
			if(correct1)
			{
				// Scored only here, on the first right pick; a pick after two wrong ones is
				// impossible because the reveal disables the last view.
				rightanswercount++;

				// play is disabled so the next question cannot start mid-count; the advance timer
				// still reaches it through performClick.
				play.setClickable(false);
				button1.setImageResource(R.drawable.rightans);
				button1.setClickable(false);
				button2.setClickable(false);
				button3.setClickable(false);
				// The count follows the picture layout. Count 1 plays clip 0 at once on slot 2.
				// Counts 2 and 3 step i from slot 1 and show overlay i−1. Larger counts step from
				// slot 0 and show overlay i.
				switch(Randomvalue)
				{
				// A single picture gets its overlay and clip immediately, with no timers. Voice
				// slot 2 is used to match picture slot 2.
				case 1:          

					imageview[2].setImageResource(getAnswerButtonImg(0));
					voiceplayer[2]=MediaPlayer.create(NumericalCounting.this, VoiceArray[0]);
					voiceplayer[2].start();
					break;
				case 2:
					// t and i are reset before every timer because the same fields serve every
					// count.
					t=0;
					// 4500 ms span at 1500 ms steps. Each tick plays the clip at index t and then
					// raises t, so the first tick plays VoiceArray[0].
					timer1=new CountDownTimer(4500,1500)
					{
						@Override
						public void onTick(long millisUntilFinished)
						{
							createMP(t);                                 
							voiceplayer[t].start();
							t++;
						}
						@Override
						public void onFinish() 
						{
							// On finish, t is reused as the loop index to release voice slots 0
							// and 1.
							t=0;
							while(t<2)
							{
								if(voiceplayer[t]!=null)
								{
									voiceplayer[t].release();
								}
								t++;
							}
						}
					}.start();

					// i starts at 1 because a count of two sits in slots 1 and 2. Slot i gets
					// overlay i−1, so slot 1 shows the first numeral.
					i=1;
					timer2=new CountDownTimer(4500,1500)
					{
						@SuppressLint("ResourceAsColor")
						@Override
						public void onTick(long millisUntilFinished)
						{
							imageview[i].setImageResource(getAnswerButtonImg(i-1));
							i++;
						}				
						@Override
						public void onFinish() 
						{

						}
					}.start();
					break;
				case 3:
					t=0;
					// Three pictures in slots 1–3: a 6000 ms span at the same 1500 ms step,
					// releasing voice slots 0–3 on finish.
					timer1=new CountDownTimer(6000,1500)
					{
						@Override
						public void onTick(long millisUntilFinished)
						{
							createMP(t);                                 
							voiceplayer[t].start();
							t++; 
						}
						@Override
						public void onFinish() 
						{
							t=0;
								while(t<4)
							{
								if(voiceplayer[t]!=null)
								{
									voiceplayer[t].release();
								}
								t++;
							}
						}
					}.start();

					i=1;
					timer2=new CountDownTimer(6000,1500)
					{
						@SuppressLint("ResourceAsColor")
						@Override
						public void onTick(long millisUntilFinished)
						{
							imageview[i].setImageResource(getAnswerButtonImg(i-1));
							i++;
						}				
						@Override
						public void onFinish() 
						{

						}
					}.start();
					break;
				default:
					t=0;
					// The span grows with the count: (1+numbers)·1500 ms. For example, numbers 7
					// gives 12000 ms, one step more than seven steps.
					timer1=new CountDownTimer((1+numbers)*1500,1500)
					{
						@Override
						public void onTick(long millisUntilFinished)
						{
							createMP(t);
							voiceplayer[t].start();
							t++;
						}
						@Override
						public void onFinish() 
						{
						t=0;
							
							// Releases voice slots 0 to numbers−1, the range the ticks filled.
							while(t<numbers)
							{
								if(voiceplayer[t]!=null)
								{
									voiceplayer[t].release();
								}
								t++;
								
							}
						}
					}.start();

					// Larger counts start at slot 0, so slot i shows overlay i directly.
					i=0;
					timer2=new CountDownTimer((1+numbers)*1500,1500)
					{
						@SuppressLint("ResourceAsColor")
						@Override
						public void onTick(long millisUntilFinished)
						{
							imageview[i].setImageResource(getAnswerButtonImg(i));
							i++;
						}
						@Override
						public void onFinish() 
						{

						}
					}.start();
					break;
				}
				// Only this branch draws a new praise text; getMessage also stores it in Message.
				Message=getMessage(RandomMessage);
				Toast.makeText(getApplicationContext()," "+Message+" ",Toast.LENGTH_SHORT).show();
				correct1=false;       
				// Applause shares the one player field, so the previous clip is released before
				// the new one is created.
				if(player!=null)
				{
					player.release();
				}
				player=MediaPlayer.create(this, R.raw.applause);
				player.start();
				// Assigned to timer2 so the cleanup paths and onRestart can cancel or resume the
				// advance. The span matches the default count timers: numbers 4 waits 7500 ms,
				// then releases the applause and presses play.
				timer2=new CountDownTimer(1500*(1+numbers),1500)
				{
					@Override
					public void onTick(long millisUntilFinished) 
					{
					}
					@Override
					public void onFinish()
					{
						player.release();
						// performClick calls the play listener even though play was made
						// unclickable, starting the next question.
						play.performClick();
					}
				}.start();
			}
			else
			{
				// Wrong pick: the tally picks the prompt, 1 for a retry and 2 for the final wrong
				// answer.
				choicecount++;
				button1.setImageResource(R.drawable.wrongans); 
				if(choicecount==1) 
				{
					Toast.makeText(getApplicationContext(),"Oops, Try Again",Toast.LENGTH_SHORT).show();
				}  
				if(choicecount==2)           
				{
					Toast.makeText(getApplicationContext(),"Wrong Answer",Toast.LENGTH_SHORT).show();
				}                                        
				if(player!=null)
				{
					player.release();
				}
				// The try-again clip reuses player; the 15000 ms advance timer releases it if this
				// was the second wrong pick.
				player=MediaPlayer.create(this, R.raw.try_again);
				player.start();
				correct1=false;    
				// Only this view is disabled; the other two stay open for a second try.
				button1.setClickable(false);
			}
			// After two wrong picks on two different views, the right view is the one whose
			// clickflag is still false. Both checks run, but only that view's block applies.
			if(choicecount==2)
			{
				if(!clickflag2)
				{
					// Locks play and the remaining view so nothing interrupts the reveal; the 2000
					// ms timer then draws the right mark on it.
					play.setClickable(false);
					button2.setClickable(false);
					new CountDownTimer(2000,1000)
					{
						@Override
						public void onTick(long millisUntilFinished) {
						}
						@Override
						public void onFinish() {
							button2.setImageResource(R.drawable.rightans);
						}
					}.start();

					// The same count as for a right pick; clips and overlays run while the mark
					// waits to appear.
					switch(Randomvalue)
					{
					case 1:          

						imageview[2].setImageResource(getAnswerButtonImg(0));
						voiceplayer[2]=MediaPlayer.create(NumericalCounting.this, VoiceArray[0]);
						voiceplayer[2].start();
						break;
					case 2:
						t=0;
						timer1=new CountDownTimer(4500,1500)
						{
							@Override
							public void onTick(long millisUntilFinished)
							{
								createMP(t);                                 
								voiceplayer[t].start();
								t++;
							}
							@Override
							public void onFinish() 
							{
								t=0;
								// This reveal count releases voice slots 0–2 on finish.
								while(t<3)
								{
									if(voiceplayer[t]!=null)
									{
										voiceplayer[t].release();
									}
									t++;
								}
							}
						}.start();

						i=1;
						timer2=new CountDownTimer(4500,1500)
						{
							@SuppressLint("ResourceAsColor")
							@Override
							public void onTick(long millisUntilFinished)
							{
								imageview[i].setImageResource(getAnswerButtonImg(i-1));
								i++;
							}				
							@Override
							public void onFinish() 
							{

							}
						}.start();
						break;
					case 3:
						t=0;
						timer1=new CountDownTimer(6000,1500)
						{
							@Override
							public void onTick(long millisUntilFinished)
							{
								createMP(t);                                 
								voiceplayer[t].start();
								t++;
							}
							@Override
							public void onFinish() 
							{
								t=0;
								while(t<4)
								{
									if(voiceplayer[t]!=null)
									{
										voiceplayer[t].release();
									}
									t++;
								}
							}
						}.start();

						i=1;
						timer2=new CountDownTimer(6000,1500)
						{
							@SuppressLint("ResourceAsColor")
							@Override
							public void onTick(long millisUntilFinished)
							{
								imageview[i].setImageResource(getAnswerButtonImg(i-1));
								i++;
							}				
							@Override
							public void onFinish() 
							{

							}
						}.start();
						break;
					default:
						t=0;
						timer1=new CountDownTimer((1+numbers)*1500,1500)
						{
							@Override
							public void onTick(long millisUntilFinished)
							{
								createMP(t);
								voiceplayer[t].start();
								t++;
							}
							@Override
							public void onFinish() 
							{
								t=0;
								while(t<numbers)
								{
									if(voiceplayer[t]!=null)
									{
										voiceplayer[t].release();
									}
									t++;
								}
							}
						}.start();

						i=0;
						timer2=new CountDownTimer((1+numbers)*1500,1500)
						{
							@SuppressLint("ResourceAsColor")
							@Override
							public void onTick(long millisUntilFinished)
							{
								imageview[i].setImageResource(getAnswerButtonImg(i));
								i++;
							}
							@Override
							public void onFinish() 
							{

							}
						}.start();
						break;
					}
				}
				// Reveal path for view 3, taken when views 1 and 2 were the two wrong picks.
				if(!clickflag3)
				{
					play.setClickable(false);
					button3.setClickable(false);
					new CountDownTimer(2000,1000)
					{
						@Override
						public void onTick(long millisUntilFinished) {
						}
						@Override
						public void onFinish() {
							button3.setImageResource(R.drawable.rightans);
						}
					}.start();
					switch(Randomvalue)
					{
					case 1:         
						
						imageview[2].setImageResource(getAnswerButtonImg(0));
						voiceplayer[2]=MediaPlayer.create(NumericalCounting.this, VoiceArray[0]);
						voiceplayer[2].start();
						break;
					case 2:
						t=0;
						timer1=new CountDownTimer(4500,1500)
						{
							@Override
							public void onTick(long millisUntilFinished)
							{
								createMP(t);                                 
								voiceplayer[t].start();
								t++;
							}
							@Override
							public void onFinish() 
							{
								t=0;
								while(t<3)
								{
									if(voiceplayer[t]!=null)
									{
										voiceplayer[t].release();
									}
									t++;
								}
							}
						}.start();

						i=1;
						timer2=new CountDownTimer(4500,1500)
						{
							@SuppressLint("ResourceAsColor")
							@Override
							public void onTick(long millisUntilFinished)
							{
								imageview[i].setImageResource(getAnswerButtonImg(i-1));
								i++;
							}				
							@Override
							public void onFinish() 
							{

							}
						}.start();
						break;
					case 3:
						t=0;
						timer1=new CountDownTimer(6000,1500)
						{
							@Override
							public void onTick(long millisUntilFinished)
							{
								createMP(t);                                 
								voiceplayer[t].start();
								t++;
							}
							@Override
							public void onFinish() 
							{
								t=0;
								while(t<4)
								{
									if(voiceplayer[t]!=null)
									{
										voiceplayer[t].release();
									}
									t++;
								}
							}
						}.start();

						i=1;
						timer2=new CountDownTimer(6000,1500)
						{
							@SuppressLint("ResourceAsColor")
							@Override
							public void onTick(long millisUntilFinished)
							{
								imageview[i].setImageResource(getAnswerButtonImg(i-1));
								i++;
							}				
							@Override
							public void onFinish() 
							{

							}
						}.start();
						break;
					default:
						t=0;
						timer1=new CountDownTimer((1+numbers)*1500,1500)
						{
							@Override
							public void onTick(long millisUntilFinished)
							{
								createMP(t);
								voiceplayer[t].start();
								t++;
							}
							@Override
							public void onFinish() 
							{
								t=0;
								while(t<numbers)
								{
									if(voiceplayer[t]!=null)
									{
										voiceplayer[t].release();
									}
									t++;
								}
							}
						}.start();
						
						i=0;
						timer2=new CountDownTimer((1+numbers)*1500,1500)
						{
							@SuppressLint("ResourceAsColor")
							@Override
							public void onTick(long millisUntilFinished)
							{
								imageview[i].setImageResource(getAnswerButtonImg(i));
								i++;
							}
							@Override
							public void onFinish() 
							{

							}
						}.start();
						break;
					}
				}
				// A fixed 15000 ms wait before advancing, whatever the count; its finish releases
				// the try-again player and presses play.
				timer2=new CountDownTimer(15000,1500)
				{
					@Override
					public void onTick(long millisUntilFinished) 
					{
					}
					@Override
					public void onFinish()
					{
						player.release();
						play.performClick();
					}
				}.start();
			}

			break;
		// Same handling as view 1, using view 2's flags; a second wrong pick checks views 1 and 3.
		case R.id.ans2:
			clickflag2=true;
			if(correct2)
			{

				rightanswercount++;

				play.setClickable(false);
				button2.setImageResource(R.drawable.rightans);
				button1.setClickable(false);
				button2.setClickable(false);
				button3.setClickable(false);
				// The same count as view 1's right pick, keyed on Randomvalue.
				switch(Randomvalue)
				{
				case 1:          

					imageview[2].setImageResource(getAnswerButtonImg(0));
					voiceplayer[2]=MediaPlayer.create(NumericalCounting.this, VoiceArray[0]);
					voiceplayer[2].start();
					break;
				case 2:
					t=0;
					timer1=new CountDownTimer(4500,1500)
					{
						@Override
						public void onTick(long millisUntilFinished)
						{
							createMP(t);                                 
							voiceplayer[t].start();
							t++;
						}
						@Override
						public void onFinish() 
						{
							t=0;
							while(t<3)
							{
								if(voiceplayer[t]!=null)
								{
									voiceplayer[t].release();
								}
								t++;
							}
						}
					}.start();

					i=1;
					timer2=new CountDownTimer(4500,1500)
					{
						@SuppressLint("ResourceAsColor")
						@Override
						public void onTick(long millisUntilFinished)
						{
							imageview[i].setImageResource(getAnswerButtonImg(i-1));
							i++;
						}				
						@Override
						public void onFinish() 
						{

						}
					}.start();
					break;
				case 3:
					t=0;
					timer1=new CountDownTimer(6000,1500)
					{
						@Override
						public void onTick(long millisUntilFinished)
						{
							createMP(t);                                 
							voiceplayer[t].start();
							t++;
						}
						@Override
						public void onFinish() 
						{
							t=0;
							while(t<4)
							{
								if(voiceplayer[t]!=null)
								{
									voiceplayer[t].release();
								}
								t++;
							}
						}
					}.start();

					i=1;
					timer2=new CountDownTimer(6000,1500)
					{
						@SuppressLint("ResourceAsColor")
						@Override
						public void onTick(long millisUntilFinished)
						{
							imageview[i].setImageResource(getAnswerButtonImg(i-1));
							i++;
						}				
						@Override
						public void onFinish() 
						{

						}
					}.start();
					break;
				default:
					t=0;
					timer1=new CountDownTimer((1+numbers)*1500,1500)
					{
						@Override
						public void onTick(long millisUntilFinished)
						{
							createMP(t);
							voiceplayer[t].start();
							t++;
						}
						@Override
						public void onFinish() 
						{
							t=0;
							while(t<numbers)
							{
								if(voiceplayer[t]!=null)
								{
									voiceplayer[t].release();
								}
								t++;
							}
						}
					}.start();

					i=0;
					timer2=new CountDownTimer((1+numbers)*1500,1500)
					{
						@SuppressLint("ResourceAsColor")
						@Override
						public void onTick(long millisUntilFinished)
						{
							imageview[i].setImageResource(getAnswerButtonImg(i));
							i++;
						}
						@Override
						public void onFinish() 
						{

						}
					}.start();
					break;
				}

				// Shows Message as last set, without drawing a new praise text here.
				Toast.makeText(getApplicationContext()," "+Message+" ",Toast.LENGTH_SHORT).show();
				correct2=false;              
				if(player!=null)
				{
					player.release();
				}
				player=MediaPlayer.create(this, R.raw.applause);
				player.start();
				// Same advance as view 1: (1+numbers)·1500 ms, then play is pressed.
				timer2=new CountDownTimer(1500*(1+numbers),1500)
				{
					@Override
					public void onTick(long millisUntilFinished) 
					{
					}
					@Override
					public void onFinish()
					{
						player.release();
						play.performClick();
					}
				}.start();
			}
			else
			{
				choicecount++;
				button2.setImageResource(R.drawable.wrongans); 
				if(choicecount==1) 
				{
					Toast.makeText(getApplicationContext(),"Oops, Try Again",Toast.LENGTH_SHORT).show();
				}
				if(choicecount==2)         
				{
					Toast.makeText(getApplicationContext(),"Wrong Answer",Toast.LENGTH_SHORT).show();
				}        

				if(player!=null)
				{
					player.release();
				}
				player=MediaPlayer.create(this, R.raw.try_again);
				player.start();
				correct2=false;   
				button2.setClickable(false);	
			}
			// Reveals view 1 or view 3, whichever is still untapped.
			if(choicecount==2)
			{
				if(!clickflag1)
				{
					play.setClickable(false);
					button1.setClickable(false);
					new CountDownTimer(2000,1000)
					{
						@Override
						public void onTick(long millisUntilFinished) {
						}
						@Override
						public void onFinish() {
							button1.setImageResource(R.drawable.rightans);
						}
					}.start();
					// Counts for the revealed view 1, with the same slot layout as a right pick.
					switch(Randomvalue)
					{
					case 1:         
						
						imageview[2].setImageResource(getAnswerButtonImg(0));
						voiceplayer[2]=MediaPlayer.create(NumericalCounting.this, VoiceArray[0]);
						voiceplayer[2].start();
						break;
					case 2:
						t=0;
						timer1=new CountDownTimer(4500,1500)
						{
							@Override
							public void onTick(long millisUntilFinished)
							{
								createMP(t);                                 
								voiceplayer[t].start();
								t++;
							}
							@Override
							public void onFinish() 
							{ 
								t=0;
								while(t<3)
								{
									if(voiceplayer[t]!=null)
									{
										voiceplayer[t].release();
									}
									t++;
								}
							}
						}.start();

						i=1;
						timer2=new CountDownTimer(4500,1500)
						{
							@SuppressLint("ResourceAsColor")
							@Override
							public void onTick(long millisUntilFinished)
							{
								imageview[i].setImageResource(getAnswerButtonImg(i-1));
								i++;
							}				
							@Override
							public void onFinish() 
							{

							}
						}.start();
						break;
					case 3:
						t=0;
						timer1=new CountDownTimer(6000,1500)
						{
							@Override
							public void onTick(long millisUntilFinished)
							{
								createMP(t);                                 
								voiceplayer[t].start();
								t++;
							}
							@Override		
							public void onFinish() 
							{
								t=0;
								while(t<4)
								{
									if(voiceplayer[t]!=null)
									{
										voiceplayer[t].release();
									}
									t++;
								}
							}
						}.start();

						i=1;
						timer2=new CountDownTimer(6000,1500)
						{
							@SuppressLint("ResourceAsColor")
							@Override
							public void onTick(long millisUntilFinished)
							{
								imageview[i].setImageResource(getAnswerButtonImg(i-1));
								i++;
							}				
							@Override
							public void onFinish() 
							{

							}
						}.start();
						break;
					default:
						t=0;
						timer1=new CountDownTimer((1+numbers)*1500,1500)
						{
							@Override
							public void onTick(long millisUntilFinished)
							{
								createMP(t);
								voiceplayer[t].start();
								t++;
							}
							@Override
							public void onFinish() 
							{
								t=0;
								while(t<numbers)
								{
									if(voiceplayer[t]!=null)
									{
										voiceplayer[t].release();
									}
									t++;
								}
							}
						}.start();

						i=0;
						timer2=new CountDownTimer((1+numbers)*1500,1500)
						{
							@SuppressLint("ResourceAsColor")
							@Override
							public void onTick(long millisUntilFinished)
							{
								imageview[i].setImageResource(getAnswerButtonImg(i));
								i++;
							}
							@Override
							public void onFinish() 
							{

							}
						}.start();
						break;
					}
				}
				if(!clickflag3)
				{
					play.setClickable(false);
					button3.setClickable(false);
					new CountDownTimer(2000,1000)
					{
						@Override
						public void onTick(long millisUntilFinished) {
						}
						@Override
						public void onFinish() {
							button3.setImageResource(R.drawable.rightans);
						}
					}.start();
					// Counts for the revealed view 3.
					switch(Randomvalue)
					{
					case 1:          
						
						imageview[2].setImageResource(getAnswerButtonImg(0));
						voiceplayer[2]=MediaPlayer.create(NumericalCounting.this, VoiceArray[0]);
						voiceplayer[2].start();
						break;
					case 2:
						t=0;
						timer1=new CountDownTimer(4500,1500)
						{
							@Override
							public void onTick(long millisUntilFinished)
							{
								createMP(t);                                 
								voiceplayer[t].start();
								t++;
							}
							@Override
							public void onFinish() 
							{
								t=0;
								while(t<3)
								{
									if(voiceplayer[t]!=null)
									{
										voiceplayer[t].release();
									}
									t++;
								}
							}
						}.start();

						i=1;
						timer2=new CountDownTimer(4500,1500)
						{
							@SuppressLint("ResourceAsColor")
							@Override
							public void onTick(long millisUntilFinished)
							{
								imageview[i].setImageResource(getAnswerButtonImg(i-1));
								i++;
							}				
							@Override
							public void onFinish() 
							{

							}
						}.start();
						break;
					case 3:
						t=0;
						timer1=new CountDownTimer(6000,1500)
						{
							@Override
							public void onTick(long millisUntilFinished)
							{
								createMP(t);                                 
								voiceplayer[t].start();
								t++;
							}
							@Override
							public void onFinish() 
							{
								t=0;
								while(t<4)
								{
									if(voiceplayer[t]!=null)
									{
										voiceplayer[t].release();
									}
									t++;
								}
							}
						}.start();

						i=1;
						timer2=new CountDownTimer(6000,1500)
						{
							@SuppressLint("ResourceAsColor")
							@Override
							public void onTick(long millisUntilFinished)
							{
								imageview[i].setImageResource(getAnswerButtonImg(i-1));
								i++;
							}				
							@Override
							public void onFinish() 
							{

							}
						}.start();
						break;
					default:
						t=0;
						timer1=new CountDownTimer((1+numbers)*1500,1500)
						{
							@Override
							public void onTick(long millisUntilFinished)
							{
								createMP(t);
								voiceplayer[t].start();
								t++;
							}
							@Override
							public void onFinish() 
							{
								t=0;
								while(t<numbers)
								{
									if(voiceplayer[t]!=null)
									{
										voiceplayer[t].release();
									}
									t++;
								}
							}
						}.start();

						i=0;
						timer2=new CountDownTimer((1+numbers)*1500,1500)
						{
							@SuppressLint("ResourceAsColor")
							@Override
							public void onTick(long millisUntilFinished)
							{
								imageview[i].setImageResource(getAnswerButtonImg(i));
								i++;
							}
							@Override
							public void onFinish() 
							{

							}
						}.start();
						break;
					}
				}
				// Waits 15000 ms after the reveal, then moves to the next question.
				timer2=new CountDownTimer(15000,1500)
				{
					@Override
					public void onTick(long millisUntilFinished) 
					{
					}
					@Override
					public void onFinish()
					{
						player.release();
						play.performClick();
					}
				}.start();

			}
			break;
		// Same handling for view 3; a second wrong pick checks views 2 and 1.
		case R.id.ans3:
			clickflag3=true;
			if(correct3)
			{
				rightanswercount++;

				play.setClickable(false);
				button3.setImageResource(R.drawable.rightans);
				button1.setClickable(false);
				button2.setClickable(false);
				button3.setClickable(false);


				// Count on a right pick of view 3.
				switch(Randomvalue)
				{
				case 1:          
					
					imageview[2].setImageResource(getAnswerButtonImg(0));
					voiceplayer[2]=MediaPlayer.create(NumericalCounting.this, VoiceArray[0]);
					voiceplayer[2].start();
					break;
				case 2:
					t=0;
					timer1=new CountDownTimer(4500,1500)
					{
						@Override
						public void onTick(long millisUntilFinished)
						{
							createMP(t);                                 
							voiceplayer[t].start();
							t++;
						}
						@Override
						public void onFinish() 
						{
							t=0;
							while(t<3)
							{
								if(voiceplayer[t]!=null)
								{
									voiceplayer[t].release();
								}
								t++;
							}
						}
					}.start();

					i=1;
					timer2=new CountDownTimer(4500,1500)
					{
						@SuppressLint("ResourceAsColor")
						@Override
						public void onTick(long millisUntilFinished)
						{
							imageview[i].setImageResource(getAnswerButtonImg(i-1));
							i++;
						}				
						@Override
						public void onFinish() 
						{

						}
					}.start();
					break;
				case 3:
					t=0;
					timer1=new CountDownTimer(6000,1500)
					{
						@Override
						public void onTick(long millisUntilFinished)
						{
							createMP(t);                                 
							voiceplayer[t].start();
							t++;
						}
						@Override
						public void onFinish() 
						{
							t=0;
							while(t<4)
							{
								if(voiceplayer[t]!=null)
								{
									voiceplayer[t].release();
								}
								t++;
							}
						}
					}.start();

					i=1;
					timer2=new CountDownTimer(6000,1500)
					{
						@SuppressLint("ResourceAsColor")
						@Override
						public void onTick(long millisUntilFinished)
						{
							imageview[i].setImageResource(getAnswerButtonImg(i-1));
							i++;
						}				
						@Override
						public void onFinish() 
						{

						}
					}.start();
					break;
				default:
					t=0;
					timer1=new CountDownTimer((1+numbers)*1500,1500)
					{
						@Override
						public void onTick(long millisUntilFinished)
						{
							createMP(t);
							voiceplayer[t].start();
							t++;
						}
						@Override
						public void onFinish() 
						{
							t=0;
							while(t<numbers)
							{
								if(voiceplayer[t]!=null)
								{
									voiceplayer[t].release();
								}
								t++;
							}
						}
					}.start();

					i=0;
					timer2=new CountDownTimer((1+numbers)*1500,1500)
					{
						@SuppressLint("ResourceAsColor")
						@Override
						public void onTick(long millisUntilFinished)
						{
							imageview[i].setImageResource(getAnswerButtonImg(i));
							i++;
						}
						@Override
						public void onFinish() 
						{

						}
					}.start();
					break;
				}
				// Reuses whatever Message holds, as the view 2 branch does.
				Toast.makeText(getApplicationContext()," "+Message+" ",Toast.LENGTH_SHORT).show();
				correct3=false;             
				if(player!=null)
				{
					player.release();
				}
				player=MediaPlayer.create(this, R.raw.applause);
				player.start();
				// The advance span depends on numbers: a count of 10 waits 16500 ms.
				timer2=new CountDownTimer(1500*(1+numbers),1500)
				{
					@Override
					public void onTick(long millisUntilFinished) 
					{
					}
					@Override
					public void onFinish()
					{
						player.release();
						play.performClick();
					}
				}.start();
			}
			else
			{
				choicecount++;
				button3.setImageResource(R.drawable.wrongans); 
				if(choicecount==1) 
				{
					Toast.makeText(getApplicationContext(),"Oops, Try Again",Toast.LENGTH_SHORT).show();
				}   
				if(choicecount==2)         
				{
					Toast.makeText(getApplicationContext(),"Wrong Answer",Toast.LENGTH_SHORT).show();  
				}            

				if(player!=null)
				{
					player.release();
				}
				player=MediaPlayer.create(this, R.raw.try_again);
				player.start();
				correct3=false;    
				button3.setClickable(false);	
			}
			// Reveals view 2 or view 1, whichever is still untapped.
			if(choicecount==2)
			{
				if(!clickflag2)
				{
					play.setClickable(false);
					button2.setClickable(false);
					new CountDownTimer(2000,1000)
					{
						@Override
						public void onTick(long millisUntilFinished) {
						}
						@Override
						public void onFinish() {
							button2.setImageResource(R.drawable.rightans);
						}
					}.start();
					switch(Randomvalue)
					{
					case 1:          
						
						imageview[2].setImageResource(getAnswerButtonImg(0));
						voiceplayer[2]=MediaPlayer.create(NumericalCounting.this, VoiceArray[0]);
						voiceplayer[2].start();
						break;
					case 2:
						t=0;
						timer1=new CountDownTimer(4500,1500)
						{
							@Override
							public void onTick(long millisUntilFinished)
							{
								createMP(t);                                 
								voiceplayer[t].start();
								t++;
							}
							@Override
							public void onFinish() 
							{
								t=0;
								while(t<3)
								{
									if(voiceplayer[t]!=null)
									{
										voiceplayer[t].release();
									}
									t++;
								}
							}
						}.start();

						i=1;
						timer2=new CountDownTimer(4500,1500)
						{
							@SuppressLint("ResourceAsColor")
							@Override
							public void onTick(long millisUntilFinished)
							{
								imageview[i].setImageResource(getAnswerButtonImg(i-1));
								i++;
							}				
							@Override
							public void onFinish() 
							{

							}
						}.start();
						break;
					case 3:
						t=0;
						timer1=new CountDownTimer(6000,1500)
						{
							@Override
							public void onTick(long millisUntilFinished)
							{
								createMP(t);                                 
								voiceplayer[t].start();
								t++;
							}
							@Override
							public void onFinish() 
							{
								t=0;
								while(t<4)
								{
									if(voiceplayer[t]!=null)
									{
										voiceplayer[t].release();
									}
									t++;
								}
							}
						}.start();

						i=1;
						timer2=new CountDownTimer(6000,1500)
						{
							@SuppressLint("ResourceAsColor")
							@Override
							public void onTick(long millisUntilFinished)
							{
								imageview[i].setImageResource(getAnswerButtonImg(i-1));
								i++;
							}				
							@Override
							public void onFinish() 
							{

							}
						}.start();
						break;
					default:
						t=0;
						timer1=new CountDownTimer((1+numbers)*1500,1500)
						{
							@Override
							public void onTick(long millisUntilFinished)
							{
								createMP(t);
								voiceplayer[t].start();
								t++;
							}
							@Override
							public void onFinish() 
							{
								t=0;
								while(t<numbers)
								{
									if(voiceplayer[t]!=null)
									{
										voiceplayer[t].release();
									}
									t++;
								}
							}
						}.start();

						i=0;
						timer2=new CountDownTimer((1+numbers)*1500,1500)
						{
							@SuppressLint("ResourceAsColor")
							@Override
							public void onTick(long millisUntilFinished)
							{
								imageview[i].setImageResource(getAnswerButtonImg(i));
								i++;
							}
							@Override
							public void onFinish() 
							{

							}
						}.start();
						break;
					}
				}
				// Reveal path for view 1, taken when views 3 and 2 were the wrong picks.
				if(!clickflag1)
				{
					play.setClickable(false);
					button1.setClickable(false);
					new CountDownTimer(2000,1000)
					{
						@Override
						public void onTick(long millisUntilFinished) {
						}
						@Override
						public void onFinish() {
							button1.setImageResource(R.drawable.rightans);
						}
					}.start();
					switch(Randomvalue)
					{
					case 1:          
						
						imageview[2].setImageResource(getAnswerButtonImg(0));
						voiceplayer[2]=MediaPlayer.create(NumericalCounting.this, VoiceArray[0]);
						voiceplayer[2].start();
						break;
					case 2:
						t=0;
						timer1=new CountDownTimer(4500,1500)
						{
							@Override
							public void onTick(long millisUntilFinished)
							{
								createMP(t);                                 
								voiceplayer[t].start();
								t++;
							}
							@Override
							public void onFinish() 
							{
								t=0;
								while(t<3)
								{
									if(voiceplayer[t]!=null)
									{
										voiceplayer[t].release();
									}
									t++;
								}
							}
						}.start();

						i=1;
						timer2=new CountDownTimer(4500,1500)
						{
							@SuppressLint("ResourceAsColor")
							@Override
							public void onTick(long millisUntilFinished)
							{
								imageview[i].setImageResource(getAnswerButtonImg(i-1));
								i++;
							}				
							@Override
							public void onFinish() 
							{

							}
						}.start();
						break;
					case 3:
						t=0;
						timer1=new CountDownTimer(6000,1500)
						{
							@Override
							public void onTick(long millisUntilFinished)
							{
								createMP(t);                                 
								voiceplayer[t].start();
								t++;
							}
							@Override
							public void onFinish() 
							{
								t=0;
								while(t<4)
								{
									if(voiceplayer[t]!=null)
									{
										voiceplayer[t].release();
									}
									t++;
								}
							}
						}.start();

						i=1;
						timer2=new CountDownTimer(6000,1500)
						{
							@SuppressLint("ResourceAsColor")
							@Override
							public void onTick(long millisUntilFinished)
							{
								imageview[i].setImageResource(getAnswerButtonImg(i-1));
								i++;
							}				
							@Override
							public void onFinish() 
							{

							}
						}.start();
						break;
					default:
						t=0;
						timer1=new CountDownTimer((1+numbers)*1500,1500)
						{
							@Override
							public void onTick(long millisUntilFinished)
							{
								createMP(t);
								voiceplayer[t].start();
								t++;
							}
							@Override
							public void onFinish() 
							{
								t=0;
								while(t<numbers)
								{
									if(voiceplayer[t]!=null)
									{
										voiceplayer[t].release();
									}
									t++;
								}
							}
						}.start();

						i=0;
						timer2=new CountDownTimer((1+numbers)*1500,1500)
						{
							@SuppressLint("ResourceAsColor")
							@Override
							public void onTick(long millisUntilFinished)
							{
								imageview[i].setImageResource(getAnswerButtonImg(i));
								i++;
							}
							@Override
							public void onFinish() 
							{

							}
						}.start();
						break;
					}
				}
				// Fixed 15000 ms before the next question, as in the other reveal paths.
				timer2=new CountDownTimer(15000,1500)
				{
					@Override
					public void onTick(long millisUntilFinished) 
					{
					}
					@Override
					public void onFinish()
					{
						player.release();
						play.performClick();
					}
				}.start();

			}
			break;
		default:
		}
	}

	/**
	 * Builds a fresh interstitial on each call, starts loading it, and shows it from the
	 * onAdLoaded callback, so it appears only after the load completes.
	 */
	private void interstitialAd() 
	{
		interstitial = new InterstitialAd(this);
	       interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
	       AdRequest adRequest = new AdRequest.Builder().build();
	       interstitial.loadAd(adRequest);
	       interstitial.setAdListener(new AdListener() {

	       @Override
	       public void onAdLoaded()
	       {
	       // Call displayInterstitial() function
	       displayInterstitial();
	        }
	      });
		
	}
	
	/**
	 * Shows the ad only if it reports itself loaded; otherwise nothing happens.
	 */
	public void displayInterstitial() {
	    // If Ads are loaded, show Interstitial else show nothing.
	    if (interstitial.isLoaded()) {
	        interstitial.show();
	    }
	}
	

	/**
	 * Maps overlay index 0–9 to the counting numerals, index 0 to one_nc up to 9 to ten_nc. For
	 * example, slot 1 in a count of three gets index 0. It writes the shared buttonimage1 field,
	 * so an out-of-range index returns whatever that field last held.
	 */
	public Integer getAnswerButtonImg(Integer i)
	{
		switch(i)       
		{
		case 0:        
			buttonimage1=R.drawable.one_nc;      
			break;
		case 1: 
			buttonimage1=R.drawable.two_nc;            
			break;
		case 2:
			buttonimage1=R.drawable.three_nc;      
			break;
		case 3: 
			buttonimage1=R.drawable.four_nc;           
			break;
		case 4:
			buttonimage1=R.drawable.five_nc;     
			break;
		case 5: 
			buttonimage1=R.drawable.six_nc;          
			break;
		case 6:
			buttonimage1=R.drawable.seven_nc;    
			break;
		case 7: 
			buttonimage1=R.drawable.eight_nc;         
			break;
		case 8:
			buttonimage1=R.drawable.nine_nc;    
			break;
		case 9: 
			buttonimage1=R.drawable.ten_nc;            
			break;  					
		default:
			break;      
		}
		return buttonimage1;
	}

	/**
	 * Values 1–5 pick a praise string, and any other value falls back to the same text as 5. The
	 * choice is also stored in Message.
	 */
	public String getMessage(Integer RandomMessage)
	{
		switch(RandomMessage)       
		{
		case 1:        
			Message="Excellent";      
			break;
		case 2: 
			Message="Very Good";            
			break;
		case 3:
			Message="Correct";      
			break;
		case 4: 
			Message="Awesome";           
			break;
		case 5:
			Message="Right Answer";     
			break;

		default:
			Message="Right Answer";
			break;   
		}        
		return Message;

	}
	/**
	 * Picks one of two ten-clip sets: value 2 selects h1–h10, and every other value, including 1,
	 * selects one–ten.
	 */
	private int[] getVoice(int value) {
		int voiceArray[] = null;
		switch (value) 
		{
		case 1:
			voiceArray = new int[]{R.raw.one,R.raw.two,R.raw.three,R.raw.four,R.raw.five,R.raw.six,R.raw.seven,R.raw.eight,R.raw.nine,R.raw.ten}; 
			break;

		case 2:
			voiceArray = new int[]{R.raw.h1,R.raw.h2,R.raw.h3,R.raw.h4,R.raw.h5,R.raw.h6,R.raw.h7,R.raw.h8,R.raw.h9,R.raw.h10}; 
			break;

		default:
			voiceArray = new int[]{R.raw.one,R.raw.two,R.raw.three,R.raw.four,R.raw.five,R.raw.six,R.raw.seven,R.raw.eight,R.raw.nine,R.raw.ten}; 
			break;
		}
		return voiceArray;

	}		


	/**
	 * Cancels and releases everything that could still call back into this Activity, then detaches
	 * drawables from the layout tree.
	 */
	public void onDestroy()
	{
		

		super.onDestroy();
		
		
		
		if(timer_animation!=null)
		{
			timer_animation.cancel();
		}
		animation.stop();
		if(animationplayer[a]!=null)
		{
			animationplayer[a].release();
		}

		if(timer1!=null)
		{
			timer1.cancel();
		}
		if(timer2!=null)
		{
			timer2.cancel();
		}
		for(int t=0;t<10;t++)
		{
			if(voiceplayer[t]!=null)
			{
				voiceplayer[t].release();
			}
		}
		if(player!=null)
		{
			player.release();
		}
		// unbindDrawables calls getBackground on this root without a null check, so
		// relativeLayout1 has to exist in the layout.
		unbindDrawables(findViewById(R.id.relativeLayout1));
		

	}
	private void unbindDrawables(View view)		//Detaches background drawables and removes child views recursively
	{

		// Clearing the callback stops the background drawable from calling back into a view that
		// is being torn down.
		if (view.getBackground() != null)
		{
			view.getBackground().setCallback(null);
		}
		if (view instanceof ViewGroup) 
		{
			// Children are unbound before removeAllViews runs; removing them first would leave the
			// loop with no children to visit.
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
			{
				unbindDrawables(((ViewGroup) view).getChildAt(i));

			}
			((ViewGroup) view).removeAllViews();
		}

	}
	public void onUserLeaveHint()	//For home key pressed
	{
		super.onUserLeaveHint();
		
		// Same cleanup as the home button, but the Activity stays. If the user comes back,
		// onRestart resumes timer2 and timer_animation.
		if(timer_animation!=null)
		{
			timer_animation.cancel();
		}
		animation.stop();
		if(animationplayer[a]!=null)
		{
			animationplayer[a].release();
		}

		if(timer1!=null)
		{
			timer1.cancel();
		}
		if(timer2!=null)
		{
			timer2.cancel();
		}
		for(int t=0;t<10;t++)
		{
			if(voiceplayer[t]!=null)
			{
				voiceplayer[t].release();
			}
		}
		if(player!=null)
		{
			player.release();
		}

	}

	/**
	 * Back from Home or another app: the move to the next round, or the ending before the score
	 * dialog, that onUserLeaveHint cancelled before it came starts again, so the game goes on.
	 */
	@Override
	protected void onRestart()
	{
		super.onRestart();
		if(timer2!=null)
		{
			timer2.resume();
		}
		if(timer_animation!=null)
		{
			timer_animation.resume();
		}
	}

	/**
	 * Back asks for confirmation. Yes goes to IntegrationMain and finishes; No closes the dialog
	 * without changing any quiz state. The dialog cannot be dismissed any other way.
	 */
	@Override
	public void onBackPressed()
	{
		AlertDialog.Builder exit_alert =new AlertDialog.Builder(this);

		exit_alert.setCancelable(false);
		exit_alert.setMessage("Do you want to exit ?");
		exit_alert.setPositiveButton("Yes ",new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {
				Intent level1 = new Intent(NumericalCounting.this.getApplicationContext(), IntegrationMain.class);
				startActivity(level1);
				finish();
			}
		});
		exit_alert.setNegativeButton("No", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {
			}
		});
		// The dialog is built and shown on each Back press.
		AlertDialog exit =exit_alert.create();
		exit.show();
	}

}
