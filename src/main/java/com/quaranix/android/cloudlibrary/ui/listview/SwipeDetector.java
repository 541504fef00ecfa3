package com.quaranix.android.cloudlibrary.ui.listview;

import android.view.MotionEvent;
import android.view.View;

import com.utility.android.base.logging.AndroidLog;

public class SwipeDetector implements View.OnTouchListener
{
	private static final String TAG = "SwipeDetector";
	
	public static enum Action
	{
		LR, // Left to Right
		RL, // Right to Left
		TB, // Top to bottom
		BT, // Bottom to Top
		None // when no action was detected
	}
	
	private static final int MIN_DISTANCE = 100;
	private float downX, downY;

	private Action mSwipeDetected = Action.None;

	public boolean swipeDetected()
	{
		// Only horizontal swipes count; vertical ones are recorded but report as no swipe.
		return mSwipeDetected == Action.LR || mSwipeDetected == Action.RL;
	}

	public Action getAction()
	{
		return mSwipeDetected;
	}

	/**
	 * The result is read by the click listener after the gesture, so the state from the last
	 * ACTION_MOVE is what decides a click versus a swipe.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event)
	{
		switch (event.getAction())
		{
		case MotionEvent.ACTION_DOWN:
		{
			downX = event.getX();
			downY = event.getY();
			// Each new touch starts from no action, so a stale swipe never carries into the next
			// tap.
			mSwipeDetected = Action.None;
			return false; // allow other events like Click to be processed
		}
		case MotionEvent.ACTION_MOVE:
		{
			float upX = event.getX();
			float upY = event.getY();

			float deltaX = downX - upX;
			float deltaY = downY - upY;

			// swipe horizontal?
			if (Math.abs(deltaX) > MIN_DISTANCE)
			{
				// left or right
				if (deltaX < 0)
				{
					AndroidLog.v(TAG, "Swipe Left to Right");
					mSwipeDetected = Action.LR;
					// Consuming a horizontal move keeps the list from scrolling with it; vertical
					// moves return false so the list still scrolls.
					return true;
				}
				if (deltaX > 0)
				{
					AndroidLog.v(TAG, "Swipe Right to Left");
					mSwipeDetected = Action.RL;
					return true;
				}
			}
			else
			{
				// vertical?
				if (Math.abs(deltaY) > MIN_DISTANCE)
				{
					// top or down
					if (deltaY < 0)
					{
						AndroidLog.v(TAG, "Swipe Top to Bottom");
						mSwipeDetected = Action.TB;
						return false;
					}
					if (deltaY > 0)
					{
						AndroidLog.v(TAG, "Swipe Bottom to Top");
						mSwipeDetected = Action.BT;
						return false;
					}
				}
			}
			return false; // allow other events like Click to be processed
		}
		}
		return false;
	}
}
