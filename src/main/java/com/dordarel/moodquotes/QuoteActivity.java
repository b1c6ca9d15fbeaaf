/*
 * Shows one random quote from the mood category whose number, 1 to 9, arrives in the BUTTON_ID
 * extra, over a background and action bar title chosen by the same number. onCreate loads that
 * category's string array into quoteList, picks quoteText from it, then builds the view. Every
 * touch is also handed to a SimpleGestureFilter that has this activity as its listener, so a swipe
 * can swap in another quote from the same list. quoteText is the state shared by the text view,
 * the swipe handler and the Share button.
 */
package com.dordarel.moodquotes;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Random;

public class QuoteActivity extends Activity implements View.OnClickListener,
		SimpleGestureFilter.SimpleGestureListener {

	private Button continueButton, shareButton;
	private TextView tvMessage;
	private RelativeLayout relativeLayout;
	/**
	 * Set in onCreate for API 16 and up; setBackgroundImage reads it to choose between
	 * setBackground and setBackgroundDrawable.
	 */
	private boolean isNewApi;
	private int buttonId;
	private Resources res;
	/**
	 * The quote now on screen: onSwipe replaces it and Share sends it.
	 */
	private String quoteText;
	/**
	 * Holds one empty string until getQuotes replaces it, so a number outside 1 to 9 leaves a
	 * single empty quote, and nextInt(1) still gives index 0.
	 */
	private String[] quoteList = { "" };
	
	/**
	 * Created in onCreate; dispatchTouchEvent feeds it every touch event.
	 */
	private SimpleGestureFilter detector;

	@Override
	@SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Intent i = getIntent();
		// Without the extra, category 2 is used, which loads cool_quotes and the title "Cool".
		buttonId = i.getIntExtra("BUTTON_ID", 2);
		
		// Must run before the random pick below because it fills quoteList; with a list of 20
		// quotes, nextInt gives an index from 0 to 19.
		getQuotes(buttonId);
		
		// Get random quote from String array
		Random randomGenerator = new Random();
		int random = randomGenerator.nextInt(quoteList.length);
		quoteText = quoteList[random];
				
		// The layout must be set before setBackgroundImage and the findViewById calls below, which
		// look up views in it.
		setContentView(R.layout.quote_layout1);

		// Set isNewApi flag
		if (Build.VERSION.SDK_INT >= 16)
			isNewApi = true;

		// Runs after isNewApi is set, so the matching background setter is chosen.
		setBackgroundImage(buttonId);
		
		detector = new SimpleGestureFilter(this,this);

		// Set up the action bar
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			ActionBar actionBar = getActionBar();
			actionBar.setDisplayHomeAsUpEnabled(true);
			// The category number starts at 1 and moodTitles at 0, so 7 gives index 6, "Lost".
			actionBar.setTitle(Quotes.moodTitles[buttonId - 1]);
		}

		tvMessage = findViewById(R.id.textViewMessage);
		tvMessage.setText(quoteText);

		continueButton = findViewById(R.id.buttonGotIt);
		continueButton.setOnClickListener(this);

		shareButton = findViewById(R.id.buttonShare);
		shareButton.setOnClickListener(this);
	}
	
	/**
	 * Lets the gesture filter see each touch before normal dispatch, so swipes are noticed even
	 * when they start on the buttons or text; the return value comes only from the normal
	 * dispatch.
	 */
	@Override
    public boolean dispatchTouchEvent(MotionEvent me){
        // Call onTouchEvent of SimpleGestureFilter class
        this.detector.onTouchEvent(me);
        return super.dispatchTouchEvent(me);
    }
	
	/**
	 * Looks up the root layout and sets one of back01 to back09 by category number; cases 4 and 6
	 * use back06 and back04, not their own numbers, and a number outside 1 to 9 leaves the
	 * layout's own background. Both branches pick the same drawables and differ only in the
	 * setter, setBackground from API 16 and setBackgroundDrawable before it.
	 */
	@SuppressLint("NewApi")
	private void setBackgroundImage(int buttonPosition) {

		relativeLayout = findViewById(R.id.layoutQuoteActivity);

		if (isNewApi) {
			switch (buttonPosition) {
			case 1:
				relativeLayout.setBackground(getResources().getDrawable(
						R.drawable.back01));

				break;
			case 2:
				relativeLayout.setBackground(getResources().getDrawable(
						R.drawable.back02));

				break;
			case 3:
				relativeLayout.setBackground(getResources().getDrawable(
						R.drawable.back03));

				break;
			case 4:
				relativeLayout.setBackground(getResources().getDrawable(
						R.drawable.back06));

				break;
			case 5:
				relativeLayout.setBackground(getResources().getDrawable(
						R.drawable.back05));

				break;
			case 6:
				relativeLayout.setBackground(getResources().getDrawable(
						R.drawable.back04));

				break;
			case 7:
				relativeLayout.setBackground(getResources().getDrawable(
						R.drawable.back07));

				break;
			case 8:
				relativeLayout.setBackground(getResources().getDrawable(
						R.drawable.back08));

				break;
			case 9:
				relativeLayout.setBackground(getResources().getDrawable(
						R.drawable.back09));

				break;
			}
		} else {

			switch (buttonPosition) {
			case 1:
				relativeLayout.setBackgroundDrawable(getResources()
						.getDrawable(R.drawable.back01));
				break;
			case 2:
				relativeLayout.setBackgroundDrawable(getResources()
						.getDrawable(R.drawable.back02));
				break;
			case 3:
				relativeLayout.setBackgroundDrawable(getResources()
						.getDrawable(R.drawable.back03));
				break;
			case 4:
				relativeLayout.setBackgroundDrawable(getResources()
						.getDrawable(R.drawable.back06));
				break;
			case 5:
				relativeLayout.setBackgroundDrawable(getResources()
						.getDrawable(R.drawable.back05));
				break;
			case 6:
				relativeLayout.setBackgroundDrawable(getResources()
						.getDrawable(R.drawable.back04));
				break;
			case 7:
				relativeLayout.setBackgroundDrawable(getResources()
						.getDrawable(R.drawable.back07));
				break;
			case 8:
				relativeLayout.setBackgroundDrawable(getResources()
						.getDrawable(R.drawable.back08));
				break;
			case 9:
				relativeLayout.setBackgroundDrawable(getResources()
						.getDrawable(R.drawable.back09));
				break;
			}
		}
	}
	
	/**
	 * Replaces quoteList with the string array for the category number, using the same 1 to 9
	 * numbering as setBackgroundImage and moodTitles; for any other number quoteList keeps its
	 * previous value.
	 */
	private void getQuotes(int position){
		
		res = this.getResources();
		// Read quotes into arrays
		switch (position) {
		case 1:
			quoteList = res.getStringArray(R.array.angry_quotes);
			break;
		case 2:
			quoteList = res.getStringArray(R.array.cool_quotes);
			break;
		case 3:
			quoteList = res.getStringArray(R.array.happy_quotes);
			break;
		case 4:
			quoteList = res.getStringArray(R.array.love_quotes);
			break;
		case 5:
			quoteList = res.getStringArray(R.array.boring_quotes);
			break;
		case 6:
			quoteList = res.getStringArray(R.array.upset_quotes);
			break;
		case 7:
			quoteList = res.getStringArray(R.array.boot_quotes);
			break;
		case 8:
			quoteList = res.getStringArray(R.array.stuck_quotes);
			break;
		case 9:
			quoteList = res.getStringArray(R.array.winning_quotes);
			break;
		}
	}

	/**
	 * Got It closes the activity. Share sends the current quoteText as plain text through a system
	 * chooser, so a quote brought in by a swipe is the one that is sent.
	 */
	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		// Continue Button
		case R.id.buttonGotIt:
			finish();
			break;
		// Share with others
		case R.id.buttonShare:
			Intent sendIntent = new Intent();
			sendIntent.setAction(Intent.ACTION_SEND);
			sendIntent.putExtra(Intent.EXTRA_TEXT, quoteText);

			sendIntent.setType("text/plain");
			startActivity(Intent.createChooser(sendIntent,
					"Share with others"));
			break;
		}

	}

	/**
	 * About and Rate return true, the Up arrow finishes the activity and returns whatever the base
	 * class returns, and every other item goes to the base class.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		boolean resultValue = true;

		// Actionbar implementation
		switch (item.getItemId()) {
		case android.R.id.home:
			finish();
			return super.onOptionsItemSelected(item);
		case R.id.menu_about:
			Toast.makeText(
					this,
					"We are at Example Studio make applications to help people achieve their best state of life with lessons from great people",
					Toast.LENGTH_LONG).show();
			break;
		case R.id.menu_rate:
			btnRateAppOnClick();
			break;
		default:
			resultValue = super.onOptionsItemSelected(item);
			break;
		}
		return resultValue;
	}

	/**
	 * Returns false instead of throwing when no installed app can handle the intent, so
	 * btnRateAppOnClick can try its fallback.
	 */
	private boolean MyStartActivity(Intent aIntent) {
		try {
			startActivity(aIntent);
			return true;
		} catch (ActivityNotFoundException e) {
			return false;
		}
	}

	/**
	 * Tries the store app's market: link first and, only if nothing handles it, the same listing
	 * as a web link; the toast shows only when both fail.
	 */
	public void btnRateAppOnClick() {

		Intent marketIntent = new Intent(Intent.ACTION_VIEW);
		Intent siteIntent = new Intent(Intent.ACTION_VIEW);

		marketIntent.setData(Uri
				.parse("market://details?id=com.dordarel.moodquotes"));
		if (!MyStartActivity(marketIntent)) { // in case Market was not opened
			siteIntent
					.setData(Uri
							.parse("https://play.google.com/store/apps/details?id=com.dordarel.moodquotes"));
			if (!MyStartActivity(siteIntent)) // In case browser failed too.
				// Just inform user that device has no browser :(
				Toast.makeText(this,
						"Could not open Android market, please install the market app.",
						Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);

		return true;
	}

	/**
	 * A left or right swipe (directions 3 and 4) shows a new quote; other swipes keep the shown
	 * one, which Share sends.
	 */
	@Override
	public void onSwipe(int direction) {
		
		// A new index is drawn on every swipe, even one that changes nothing, and it can match the
		// current one, so a swipe may show the same quote again.
		Random randomGenerator = new Random();
		int random = randomGenerator.nextInt(quoteList.length);
		
		switch (direction){
		case 3 :
			quoteText = quoteList[random];
			tvMessage.setText(quoteText);
			break;
		case 4 :  
			quoteText = quoteList[random];
			tvMessage.setText(quoteText);
			break;
	}
	
	}

	/**
	 * Double taps are ignored.
	 */
	@Override
	public void onDoubleTap() {
	}
}
