package com.dordarel.moodquotes;

import android.app.Activity;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Reads the touches handed to onTouchEvent with a GestureDetector and tells the listener of each
 * swipe, numbered 1 up, 2 down, 3 left and 4 right, and of each double tap.
 */
public class SimpleGestureFilter extends GestureDetector.SimpleOnGestureListener {

	// A fling counts as a swipe from this distance and speed on, in pixels and pixels per second.
	private static final int SWIPE_MIN_DISTANCE = 100;
	private static final int SWIPE_MIN_VELOCITY = 100;

	private GestureDetector detector;
	private SimpleGestureListener listener;

	public SimpleGestureFilter(Activity context, SimpleGestureListener listener) {
		this.detector = new GestureDetector(context, this);
		this.listener = listener;
	}

	public boolean onTouchEvent(MotionEvent event) {
		return this.detector.onTouchEvent(event);
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		// The start of the gesture can be unknown.
		if (e1 == null)
			return false;

		float xDistance = e2.getX() - e1.getX();
		float yDistance = e2.getY() - e1.getY();

		if (Math.abs(xDistance) >= Math.abs(yDistance)) {
			if (Math.abs(xDistance) < SWIPE_MIN_DISTANCE
					|| Math.abs(velocityX) < SWIPE_MIN_VELOCITY)
				return false;
			listener.onSwipe(xDistance < 0 ? 3 : 4);
		} else {
			if (Math.abs(yDistance) < SWIPE_MIN_DISTANCE
					|| Math.abs(velocityY) < SWIPE_MIN_VELOCITY)
				return false;
			listener.onSwipe(yDistance < 0 ? 1 : 2);
		}
		return true;
	}

	@Override
	public boolean onDoubleTap(MotionEvent e) {
		listener.onDoubleTap();
		return true;
	}

	interface SimpleGestureListener {
		void onSwipe(int direction);

		void onDoubleTap();
	}
}
