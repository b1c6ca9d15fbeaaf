/*
 * Holds action bar titles, indexed by category number minus one.
 */
package com.dordarel.moodquotes;

public class Quotes {

		static final String[] moodTitles = { "Angry", "Cool", "Happy", "Love", "Boring", "Sad", "Lost", "Stuck", "Winning" };
		
		static final String continueStringEnglish = "Continue";
	
}
