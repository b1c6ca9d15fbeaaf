/*
 * Writes a random quote into every widget id passed in the start intent, first picking one of the
 * nine categories and then a quote within it. Each widget's text also gets a click that sends an
 * update broadcast to MyWidgetProvider carrying the same id list. The service stops itself once
 * the loop has written every widget.
 */
package com.dordarel.moodquotes;

import android.app.PendingIntent;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.res.Resources;
import android.os.IBinder;
import android.util.Log;
import android.widget.RemoteViews;

import java.util.Random;

/**
 * That is the service that will update the widget content
 */
public class UpdateWidgetService extends Service {
	private static final String LOG = "com.example.moodquotes";

	private String quoteText;
	private Resources res;
	private String[] quoteList = { "" };

	@Override
	public void onStart(Intent intent, int startId) {

		Log.i(LOG, "Called");

		AppWidgetManager appWidgetManager = AppWidgetManager
				.getInstance(getApplicationContext());

		// The ids to refresh come from the intent; allWidgetIds2, the ids the manager holds for
		// MyWidgetProvider, is only logged beside them.
		int[] allWidgetIds = intent
				.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS);

		ComponentName thisWidget = new ComponentName(getApplicationContext(),
				MyWidgetProvider.class);

		int[] allWidgetIds2 = appWidgetManager.getAppWidgetIds(thisWidget);
		Log.w(LOG, "From Intent" + String.valueOf(allWidgetIds.length));
		Log.w(LOG, "Direct" + String.valueOf(allWidgetIds2.length));

		for (int widgetId : allWidgetIds) {

			int number = (new Random().nextInt(100));

			// Get random quote from String array
			Random randomGenerator = new Random();

			// First get quotes from a particular state (categories 1 to 9)
			int randomArray = randomGenerator.nextInt(9) + 1;
			// nextInt(9) gives 0 to 8, so adding 1 yields a category from 1 to 9; for example, 3
			// loads happy_quotes.
			getQuotes(randomArray);

			// quoteList is replaced on every pass, so each widget may show a quote from a
			// different category.
			int random = randomGenerator.nextInt(quoteList.length);
			quoteText = quoteList[random];

			RemoteViews remoteViews = new RemoteViews(getApplicationContext()
					.getPackageName(), R.layout.widget_layout);
			// Set the text
			Log.w("WidgetExample", String.valueOf(number));
			remoteViews.setTextViewText(R.id.update, quoteText);

			// Register an onClickListener
			Intent clickIntent = new Intent(getApplicationContext(),
					MyWidgetProvider.class);

			// Each widget's click carries the whole id list, not only its own id.
			clickIntent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
			clickIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS,
					allWidgetIds);

			// Request code 0 with FLAG_UPDATE_CURRENT makes every pass reuse one PendingIntent and
			// refresh its extras; since the extras are the same each time, all widgets share it.
			PendingIntent pendingIntent = PendingIntent.getBroadcast(
					getApplicationContext(), 0, clickIntent,
					PendingIntent.FLAG_UPDATE_CURRENT);

			remoteViews.setOnClickPendingIntent(R.id.update, pendingIntent);
			appWidgetManager.updateAppWidget(widgetId, remoteViews);
		}
		// All the work above runs synchronously, so the service can stop itself before returning.
		stopSelf();

		super.onStart(intent, startId);
	}
	
	/**
	 * Same category mapping as QuoteActivity.getQuotes; quoteList is left unchanged for numbers
	 * outside 1 to 9, which the loop above never passes.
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

	@Override
	public IBinder onBind(Intent intent) {
		// Binding is not offered; returning null gives a client of bindService no interface.
		return null;
	}
}
