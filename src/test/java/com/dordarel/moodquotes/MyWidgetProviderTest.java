/*
 * Robolectric test of the home screen widget: creating two widgets runs the provider, whose
 * service intent is then run by hand; both widgets must show a quote from some mood, and a tap
 * must start the service again for both ids.
 */
package com.dordarel.moodquotes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.res.Resources;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MyWidgetProviderTest {

	@Test
	public void widgetsShowQuotesAndATapRefreshesThemAll() {
		Application app = RuntimeEnvironment.getApplication();
		ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
		int[] ids = widgets.createWidgets(MyWidgetProvider.class,
				R.layout.widget_layout, 2);

		Intent started = shadowOf(app).getNextStartedService();
		assertArrayEquals(ids, started
				.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS));
		// Robolectric only records the start, so the service is created and given the intent here,
		// with flags 0 and start id 1.
		Robolectric.buildService(UpdateWidgetService.class, started).create()
				.startCommand(0, 1);

		Resources res = app.getResources();
		List<String> allQuotes = new ArrayList<String>();
		// Relies on the array ids running consecutively from angry_quotes to winning_quotes, so
		// every mood's quotes are collected.
		for (int array = R.array.angry_quotes; array <= R.array.winning_quotes; array++)
			allQuotes.addAll(Arrays.asList(res.getStringArray(array)));
		for (int id : ids) {
			TextView quote = widgets.getViewFor(id).findViewById(
					R.id.update);
			assertTrue(allQuotes.contains(quote.getText().toString()));
		}

		widgets.getViewFor(ids[0]).findViewById(R.id.update).performClick();
		// Runs the work the tap queued before the next started service is read.
		ShadowLooper.idleMainLooper();
		Intent again = shadowOf(app).getNextStartedService();
		assertEquals(UpdateWidgetService.class.getName(), again.getComponent()
				.getClassName());
		// A tap on one widget passes all ids, so the service is asked to refresh both widgets.
		assertArrayEquals(ids, again
				.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS));
	}
}
