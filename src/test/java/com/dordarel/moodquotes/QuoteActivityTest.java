/*
 * Robolectric tests of the quote screen, opened with a BUTTON_ID extra as the main screen does:
 * each mood 1 to 9 must show a quote from its own array with its title and background, Got it and
 * Up must close it, and the menu must match the main screen's. Touch swipes built by swipe must
 * change the quote only when horizontal, while Share sends the quote shown.
 */
package com.dordarel.moodquotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuoteActivityTest {

	private static QuoteActivity open(int buttonId) {
		Intent intent = new Intent().putExtra("BUTTON_ID", buttonId);
		// setup runs the activity through create, start and resume, so its views and action bar
		// exist when read.
		return Robolectric.buildActivity(QuoteActivity.class, intent).setup().get();
	}

	private static String shownQuote(QuoteActivity activity) {
		return ((TextView) activity.findViewById(R.id.textViewMessage)).getText()
				.toString();
	}

	@Test
	public void showsAQuoteTitleAndBackgroundOfItsMood() {
		// Both tables are indexed by button id minus one and do not follow the names: id 4 uses
		// love_quotes with back06, id 6 upset_quotes with back04.
		int[] quotes = { R.array.angry_quotes, R.array.cool_quotes,
				R.array.happy_quotes, R.array.love_quotes, R.array.boring_quotes,
				R.array.upset_quotes, R.array.boot_quotes, R.array.stuck_quotes,
				R.array.winning_quotes };
		int[] backgrounds = { R.drawable.back01, R.drawable.back02,
				R.drawable.back03, R.drawable.back06, R.drawable.back05,
				R.drawable.back04, R.drawable.back07, R.drawable.back08,
				R.drawable.back09 };

		for (int i = 0; i < quotes.length; i++) {
			QuoteActivity activity = open(i + 1);
			List<String> moodQuotes = Arrays.asList(activity.getResources()
					.getStringArray(quotes[i]));
			assertTrue(moodQuotes.contains(shownQuote(activity)));
			assertEquals(Quotes.moodTitles[i], activity.getActionBar()
					.getTitle());
			assertEquals(backgrounds[i], shadowOf(
					activity.findViewById(R.id.layoutQuoteActivity).getBackground())
					.getCreatedFromResId());
		}
	}

	@Test
	public void continueAndUpCloseTheScreen() {
		QuoteActivity activity = open(1);
		activity.findViewById(R.id.buttonGotIt).performClick();
		assertTrue(activity.isFinishing());

		activity = open(1);
		shadowOf(activity).clickMenuItem(android.R.id.home);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void menuShowsAboutAndRates() {
		MainActivityTest.checkMenu(open(5));
	}

	/** A horizontal swipe shows another quote of the mood; Share sends the shown one. */
	@Test
	public void swipesDrawNewQuotesAndShareSendsTheShownOne() {
		QuoteActivity activity = open(9);
		List<String> moodQuotes = Arrays.asList(activity.getResources()
				.getStringArray(R.array.winning_quotes));
		Set<String> seen = new HashSet<String>();
		for (int i = 0; i < 20; i++) {
			// Twenty horizontal swipes, left and right in turn; each quote shown must come from
			// winning_quotes, and together they must include more than one.
			swipe(activity, i % 2 == 0 ? -300 : 300, 0);
			seen.add(shownQuote(activity));
		}
		assertTrue(moodQuotes.containsAll(seen));
		assertNotEquals(1, seen.size());

		String shown = shownQuote(activity);
		for (int i = 0; i < 10; i++) {
			// Vertical swipes, up and down in turn, must leave the quote as it was.
			swipe(activity, 0, i % 2 == 0 ? -300 : 300);
			assertEquals(shown, shownQuote(activity));

			activity.findViewById(R.id.buttonShare).performClick();
			Intent chooser = shadowOf(activity).getNextStartedActivity();
			assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
			Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
			assertEquals(Intent.ACTION_SEND, send.getAction());
			assertEquals("text/plain", send.getType());
			assertEquals(shown, send.getStringExtra(Intent.EXTRA_TEXT));
		}
	}

	/** Down, two moves and up over 30 ms from the middle of the screen. */
	private static void swipe(QuoteActivity activity, float dx, float dy) {
		long down = SystemClock.uptimeMillis();
		// Steps 0 to 3 land at 0, 10, 20 and 30 ms; for dx -300, x goes 400, 300, 200, 100, so the
		// fling covers 300 pixels in 30 ms.
		for (int step = 0; step <= 3; step++) {
			int action = step == 0 ? MotionEvent.ACTION_DOWN
					: step == 3 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
			MotionEvent event = MotionEvent.obtain(down, down + step * 10, action,
					400 + dx * step / 3, 400 + dy * step / 3, 0);
			activity.dispatchTouchEvent(event);
			event.recycle();
		}
		// Moves the clock on a second so the next swipe's down event starts a separate gesture
		// rather than pairing with this one as a double tap.
		SystemClock.sleep(1000);
	}
}
