/*
 * Acts as the game menu: seven buttons either open an activity directly or fill and show one
 * shared level dialog, whose four buttons launch the chosen activity with Bundle extras.
 * launchGame wires the buttons and builds the dialog once. Each alertDailog method then re-skins
 * the level buttons, replaces their listeners and shows the dialog. Each launch dismisses the
 * dialog, starts the target and finishes this activity. Level-button visibility is shared state:
 * the two-choice dialogs hide buttons 1 and 4, and after launchGame only the close button makes
 * all four visible again.
 */
package com.brirovik.mathseries;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;

public class IntegrationMain extends Activity {
	
	/**
	 * Game1 to Game7 are looked up as button1 to button7; Game4 and Game6 start their activity
	 * without the dialog.
	 */
	Button Game1, Game2, Game3, Game4, Game5, Game6, Game7;
	/**
	 * Buttons inside the shared dialog; each alertDailog call overwrites the backgrounds and click
	 * listeners of the buttons it shows.
	 */
	Button btn_level1, btn_level2, btn_level3, btn_level4;
	TextView text;
	/**
	 * Built once in launchGame and reused for every menu choice, with its content edited in place
	 * rather than recreated.
	 */
	Dialog dialog;
	Button close;
	FirebaseAnalytics firebaseAnalytics;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.integration_main);
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		// launchGame must run after setContentView because it finds the menu buttons by id in that
		// layout.
		launchGame();
		
		// One SELECT_CONTENT event is logged per onCreate, and every bundle field is a fixed
		// string.
		firebaseAnalytics =FirebaseAnalytics.getInstance(this);
		Bundle bundle=new Bundle();
		bundle.putString(FirebaseAnalytics.Param.ITEM_ID, "LearnNumbersWithBheem");
		bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "IntegrationMain");
		bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "image");
		firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
	}
	
	private void launchGame() {
		Game1 = (Button) findViewById(R.id.button1);
		Game2 = (Button) findViewById(R.id.button2);
		Game3 = (Button) findViewById(R.id.button3);
		Game4 = (Button) findViewById(R.id.button4);
		Game5 = (Button) findViewById(R.id.button5);
		Game6 = (Button) findViewById(R.id.button6);
		Game7 = (Button) findViewById(R.id.button7);
		dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Because the dialog is not cancelable, back presses and outside touches leave it open, so
		// the close button and the level buttons are the only ways to dismiss it.
		dialog.setCancelable(false);
		dialog.setContentView(R.layout.alert);
		text = (TextView) dialog.findViewById(R.id.text_dialog);
		text.setText("Choose Level");
		btn_level1 = (Button) dialog.findViewById(R.id.btn_level1);
		btn_level2 = (Button) dialog.findViewById(R.id.btn_level2);
		btn_level3 = (Button) dialog.findViewById(R.id.btn_level3);
		btn_level4 = (Button) dialog.findViewById(R.id.btn_level4);
		close = (Button) dialog.findViewById(R.id.close);
		// Sets the starting state for the first dialog; the close listener later restores this
		// same state.
		btn_level1.setVisibility(View.VISIBLE);
		btn_level2.setVisibility(View.VISIBLE);
		btn_level3.setVisibility(View.VISIBLE);
		btn_level4.setVisibility(View.VISIBLE);
		Game1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				alertDailog1();
			}
		});
		/*
		 * launch number reading component
		 */
		Game2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				alertDailog2();
			}
		});
		/*
		 * launch numerical counting component
		 */
		Game3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				alertDailog3();
			}
		});
		/*
		 * launch more or less component
		 */
		Game4.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent44 = new Intent(IntegrationMain.this, com.brirovik.mathseries.LessMoreActivity.class);
				startActivity(intent44);
				finish();
			}
		});
		/*
		 * launch number creation component
		 */
		Game5.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				alertDailog5();
			}
		});
		/*
		 * launch number comparision component
		 */
		Game6.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent66 = new Intent(IntegrationMain.this, com.brirovik.mathseries.Numbercomparision.class);
				startActivity(intent66);
				finish();
			}
		});
		/*
		 * launch maths operation component
		 */
		Game7.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				alertDailog7();
			}
		});
		// Resets all four buttons to VISIBLE before dismissing, so a later alertDailog1, 5 or 7,
		// which never touch visibility, does not inherit the two buttons hidden by alertDailog2 or
		// 3.
		close.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				btn_level1.setVisibility(View.VISIBLE);
				btn_level2.setVisibility(View.VISIBLE);
				btn_level3.setVisibility(View.VISIBLE);
				btn_level4.setVisibility(View.VISIBLE);
				dialog.dismiss();
			}
		});
	}
	
	/**
	 * Offers four modes, each starting its own Mode activity with no extras; it relies on all four
	 * buttons being visible, as launchGame and the close listener leave them.
	 */
	private void alertDailog1() {
		btn_level1.setBackgroundResource(R.drawable.mode1);
		btn_level2.setBackgroundResource(R.drawable.mode2);
		btn_level3.setBackgroundResource(R.drawable.mode3);
		btn_level4.setBackgroundResource(R.drawable.mode4);
		btn_level1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent i1 = new Intent(IntegrationMain.this, Mode1.class);
				// Dismissing first means the dialog window is no longer showing when this activity
				// finishes.
				dialog.dismiss();
				startActivity(i1);
				finish();
			}
		});
		btn_level2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent i2 = new Intent(IntegrationMain.this, Mode2.class);
				dialog.dismiss();
				startActivity(i2);
				finish();
			}
		});
		btn_level3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent i3 = new Intent(IntegrationMain.this, Mode3.class);
				dialog.dismiss();
				startActivity(i3);
				finish();
			}
		});
		btn_level4.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent i4 = new Intent(IntegrationMain.this, Mode4.class);
				dialog.dismiss();
				startActivity(i4);
				finish();
			}
		});
		dialog.show();
	}
	
	// for number reading component
	private void alertDailog2() {
		
		// Only buttons 2 and 3 are used here. Buttons 1 and 4 are hidden and keep whatever
		// listeners they had, but they cannot be clicked while invisible.
		btn_level2.setBackgroundResource(R.drawable.english_nc);
		btn_level3.setBackgroundResource(R.drawable.hindi_nc);
		btn_level1.setVisibility(View.INVISIBLE);
		btn_level4.setVisibility(View.INVISIBLE);
		
		btn_level2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent ;
				
				intent = new Intent(IntegrationMain.this, NumbersActivity.class);
				Bundle b = new Bundle();
				// Both buttons start the same NumbersActivity, so the choice travels only in this
				// extra: value 1 from button 2 and value 2 from button 3.
				b.putInt("value", 1);
				intent.putExtras(b);
				
				dialog.dismiss();
				startActivity(intent);
				finish();
			}
		});
		
		btn_level3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent2;
				
				intent2 = new Intent(IntegrationMain.this, NumbersActivity.class);
				Bundle b = new Bundle();
				b.putInt("value", 2);
				intent2.putExtras(b);
				
				dialog.dismiss();
				startActivity(intent2);
				finish();
			}
		});
		dialog.show();
	}
	
	// for numerical counting component
	private void alertDailog3() {
		// Uses the same two-choice layout as alertDailog2, but sends value 1 or 2 to
		// NumericalCounting instead.
		btn_level2.setBackgroundResource(R.drawable.english_nc);
		btn_level3.setBackgroundResource(R.drawable.hindi_nc);
		btn_level1.setVisibility(View.INVISIBLE);
		btn_level4.setVisibility(View.INVISIBLE);
		
		btn_level2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent ;
				
				intent = new Intent(IntegrationMain.this, NumericalCounting.class);
				Bundle b = new Bundle();
				b.putInt("value", 1);
				intent.putExtras(b);
				
				dialog.dismiss();
				startActivity(intent);
				finish();
			}
		});
		
		btn_level3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent2;
				
				intent2 = new Intent(IntegrationMain.this, NumericalCounting.class);
				Bundle b = new Bundle();
				b.putInt("value", 2);
				intent2.putExtras(b);
				
				dialog.dismiss();
				startActivity(intent2);
				finish();
			}
		});
		
		dialog.show();
	}
	
	// for number creation component
	private void alertDailog5() {
		// Uses all four buttons, which send value 25, 50, 75 or 100 respectively to
		// NumberCreationActivity.
		btn_level1.setBackgroundResource(R.drawable.range1_nc);
		btn_level2.setBackgroundResource(R.drawable.range2_nc);
		btn_level3.setBackgroundResource(R.drawable.range3_nc);
		btn_level4.setBackgroundResource(R.drawable.range4_nc);
		
		btn_level1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent1;
				
				Bundle b ;
				b = new Bundle();
				b.putInt("value", 25);
				
				intent1 = new Intent(IntegrationMain.this, NumberCreationActivity.class);
				intent1.putExtras(b);
				
				dialog.dismiss();
				startActivity(intent1);
				finish();
			}
		});
		
		btn_level2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent2;
				
				Bundle b ;
				b = new Bundle();
				b.putInt("value", 50);
				
				intent2 = new Intent(IntegrationMain.this, NumberCreationActivity.class);
				intent2.putExtras(b);
				
				dialog.dismiss();
				startActivity(intent2);
				finish();
			}
		});
		
		btn_level3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent3;
				
				Bundle b ;
				b = new Bundle();
				b.putInt("value", 75);
				
				intent3 = new Intent(IntegrationMain.this, NumberCreationActivity.class);
				intent3.putExtras(b);
				dialog.dismiss();
				startActivity(intent3);
				finish();
			}
		});
		
		btn_level4.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent4;
				
				Bundle b ;
				b = new Bundle();
				b.putInt("value", 100);
				
				intent4 = new Intent(IntegrationMain.this, NumberCreationActivity.class);
				intent4.putExtras(b);
				
				dialog.dismiss();
				startActivity(intent4);
				finish();
			}
		});
		
		dialog.show();
		
	}
	
	// for maths operation component
	private void alertDailog7() {
		// Sends two extras to BallThrowingActivity: button 1 sends value 20, button 2 sends value
		// 20 with flag true, button 3 sends value 50, and button 4 sends value 50 with flag true.
		// Where no flag is set, the key is absent from the bundle.
		btn_level1.setBackgroundResource(R.drawable.mode1_2);
		btn_level2.setBackgroundResource(R.drawable.mode2_2);
		btn_level3.setBackgroundResource(R.drawable.mode3_2);
		btn_level4.setBackgroundResource(R.drawable.mode4_2);
		
		btn_level1.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent11;
				
				Bundle b;
				b = new Bundle();
				b.putInt("value", 20);
				
				intent11 = new Intent(IntegrationMain.this, com.brirovik.mathseries.BallThrowingActivity.class);
				intent11.putExtras(b);
				dialog.dismiss();
				startActivity(intent11);
				finish();
			}
		});
		
		btn_level2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent22;
				
				Bundle b;
				b = new Bundle();
				b.putInt("value", 20);
				b.putBoolean("flag", true);
				
				intent22 = new Intent(IntegrationMain.this, com.brirovik.mathseries.BallThrowingActivity.class);
				intent22.putExtras(b);
				
				dialog.dismiss();
				startActivity(intent22);
				finish();
			}
		});
		
		btn_level3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent33;
				
				Bundle b;
				b = new Bundle();
				b.putInt("value", 50);
				
				intent33 = new Intent(IntegrationMain.this, com.brirovik.mathseries.BallThrowingActivity.class);
				intent33.putExtras(b);
				
				dialog.dismiss();
				startActivity(intent33);
				finish();
			}
		});
		
		btn_level4.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent44;
				
				Bundle b;
				b = new Bundle();
				b.putBoolean("flag", true);
				b.putInt("value", 50);
				
				intent44 = new Intent(IntegrationMain.this, com.brirovik.mathseries.BallThrowingActivity.class);
				intent44.putExtras(b);
				
				dialog.dismiss();
				startActivity(intent44);
				finish();
			}
		});
		dialog.show();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
	
	/**
	 * Clears each background's callback and recurses into children before removing them from their
	 * parent; view must not be null.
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
	
	/* exit application alert dialog */
	@Override
	public void onBackPressed() {
		
		// Because super.onBackPressed is not called, back never closes the menu directly and only
		// opens this confirmation.
		AlertDialog.Builder exit_alert = new AlertDialog.Builder(IntegrationMain.this);
		// The dialog is not cancelable, so the user must pick Yes or No to leave it.
		exit_alert.setCancelable(false);
		exit_alert.setMessage("Do you want to exit ?");
		exit_alert.setPositiveButton("Yes ", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				
				finish();
			}
		});
		
		exit_alert.setNegativeButton("No", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				// close the dialog box
			}
		});
		
		AlertDialog exit = exit_alert.create();
		exit.show();
	}
}
