/*
 * Robolectric tests of the main screen: each mood button must start QuoteActivity with a
 * BUTTON_ID, and About and Rate must toast or open a page. checkMenu takes any activity, so
 * QuoteActivityTest reuses it.
 */
package com.dordarel.moodquotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void moodButtonsOpenQuoteScreenWithTheirCategory() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		int[] buttons = { R.id.imageButtonAngry, R.id.imageButtonCool,
				R.id.imageButtonMotivated, R.id.imageButtonLoving,
				R.id.imageButtonBoring, R.id.imageButtonSad, R.id.imageButtonBoot,
				R.id.imageButtonBusy, R.id.imageButtonWinning };

		for (int i = 0; i < buttons.length; i++) {
			activity.findViewById(buttons[i]).performClick();
			// Each call takes the next recorded start off the queue, so every click is checked
			// against its own intent.
			Intent intent = shadowOf(activity).getNextStartedActivity();
			assertEquals(QuoteActivity.class.getName(), intent.getComponent()
					.getClassName());
			// Ids follow the array order, Angry giving 1 and Winning 9; a missing extra reads as 0
			// and fails.
			assertEquals(i + 1, intent.getIntExtra("BUTTON_ID", 0));
		}
	}

	@Test
	public void menuShowsAboutAndRates() {
		checkMenu(Robolectric.setupActivity(MainActivity.class));
	}

	/**
	 * About shows its toast; Rate opens the market, else the web page, else tells the user.
	 */
	static void checkMenu(Activity activity) {
		ShadowActivity shadow = shadowOf(activity);
		shadow.clickMenuItem(R.id.menu_about);
		assertEquals(
				"We are at Example Studio make applications to help people achieve their best state of life with lessons from great people",
				ShadowToast.getTextOfLatestToast());

		// With this on, starting an activity that nothing registered resolves fails, so here Rate
		// can only end in the toast.
		shadowOf(activity.getApplication()).checkActivities(true);
		shadow.clickMenuItem(R.id.menu_rate);
		assertEquals("Could not open Android market, please install the market app.",
				ShadowToast.getTextOfLatestToast());
		assertNull(shadow.getNextStartedActivity());

		// Resolve entries add up across passes: the first pass resolves only the web page, which
		// Rate opens; the second also resolves the market link, and Rate choosing it shows the
		// market is tried first.
		for (String uri : new String[] {
				"https://play.google.com/store/apps/details?id=com.dordarel.moodquotes",
				"market://details?id=com.dordarel.moodquotes" }) {
			Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
			ResolveInfo info = new ResolveInfo();
			info.activityInfo = new ActivityInfo();
			info.activityInfo.packageName = "viewer";
			info.activityInfo.name = "Viewer";
			shadowOf(activity.getPackageManager()).addResolveInfoForIntent(view, info);
			shadow.clickMenuItem(R.id.menu_rate);
			assertEquals(uri, shadow.getNextStartedActivity().getDataString());
			// Each click starts one activity only, so a working market link is not followed by the
			// web page as well.
			assertNull(shadow.getNextStartedActivity());
		}
	}
}
