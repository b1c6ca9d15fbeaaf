package com.dordarel.moodquotes;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

/**
 * Home screen: each of the nine mood buttons opens QuoteActivity with a category number from 1 to
 * 9 in the "BUTTON_ID" extra.
 */
public class MainActivity extends Activity implements View.OnClickListener {

	private ImageButton angryButton, coolButton, motivatedButton, lovingButton,
			boringButton, sadButton, bootButton, stuckButton, winningButton;
	/**
	 * If a click matches no case below, this keeps its previous value, which is 0 before any
	 * match.
	 */
	private int buttonId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		// Initialise the Buttons

		angryButton = findViewById(R.id.imageButtonAngry);
		angryButton.setOnClickListener(this);

		coolButton = findViewById(R.id.imageButtonCool);
		coolButton.setOnClickListener(this);

		motivatedButton = findViewById(R.id.imageButtonMotivated);
		motivatedButton.setOnClickListener(this);

		lovingButton = findViewById(R.id.imageButtonLoving);
		lovingButton.setOnClickListener(this);

		boringButton = findViewById(R.id.imageButtonBoring);
		boringButton.setOnClickListener(this);

		sadButton = findViewById(R.id.imageButtonSad);
		sadButton.setOnClickListener(this);

		stuckButton = findViewById(R.id.imageButtonBusy);
		stuckButton.setOnClickListener(this);

		winningButton = findViewById(R.id.imageButtonWinning);
		winningButton.setOnClickListener(this);

		bootButton = findViewById(R.id.imageButtonBoot);
		bootButton.setOnClickListener(this);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);

		return true;
	}

	@Override
	public void onClick(View v) {
		// Map the pressed mood button to its quote category

		switch (v.getId()) {
		// These numbers must match the cases in QuoteActivity.getQuotes and setBackgroundImage and
		// the index into Quotes.moodTitles. For example, Motivated gives 3, which means
		// happy_quotes and the title "Happy". Boot is 7 and Busy is 8, not their order in the
		// fields above.
		case R.id.imageButtonAngry:
			buttonId = 1;
			break;
		case R.id.imageButtonCool:
			buttonId = 2;
			break;
		case R.id.imageButtonMotivated:
			buttonId = 3;
			break;
		case R.id.imageButtonLoving:
			buttonId = 4;
			break;
		case R.id.imageButtonBoring:
			buttonId = 5;
			break;
		case R.id.imageButtonSad:
			buttonId = 6;
			break;
		case R.id.imageButtonBoot:
			buttonId = 7;
			break;
		case R.id.imageButtonBusy:
			buttonId = 8;
			break;
		case R.id.imageButtonWinning:
			buttonId = 9;
			break;
		}

		Intent intent = new Intent(this, QuoteActivity.class);
		// The key must match the one QuoteActivity reads.
		intent.putExtra("BUTTON_ID", buttonId);
		startActivity(intent);

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		boolean resultValue = true;

		switch (item.getItemId()) {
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
			// Items not handled here go to the superclass, and its result is returned.
			resultValue = super.onOptionsItemSelected(item);
			break;

		}
		return resultValue;
	}

	/**
	 * Returns false instead of throwing when no app handles the intent, so the caller can try a
	 * fallback.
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
	 * Tries the store app through the market: URI first, then the web page, and shows a toast only
	 * if neither can be opened.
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

}
