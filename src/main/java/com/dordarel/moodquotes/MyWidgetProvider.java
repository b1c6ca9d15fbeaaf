package com.dordarel.moodquotes;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the widget updates, including the one a tap on the quote sends, and hands the widget
 * ids to UpdateWidgetService, which fills in the quotes.
 */
public class MyWidgetProvider extends AppWidgetProvider {

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager,
			int[] appWidgetIds) {

		Intent intent = new Intent(context.getApplicationContext(),
				UpdateWidgetService.class);
		// The service reads the ids from this extra.
		intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds);
		context.startService(intent);
	}
}
