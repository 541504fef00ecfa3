/*
 * ScrollView that refuses to scroll a focused TwoWayGridViewPaginated into view. ScrollView's
 * requestChildFocus normally scrolls to show the newly focused child; here focus coming from such
 * a grid is only logged. Focus from any other view is passed to the normal handling.
 */
package com.quaranix.android.cloudlibrary.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import com.utility.android.base.logging.AndroidLog;

public class RestrictedScrollView extends ScrollView
{
	private static final String TAG = "RestrictedScrollView";
    public RestrictedScrollView(Context context) {
        super(context);
    }

    public RestrictedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RestrictedScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void requestChildFocus (View child, View focused)
    {
    	// Skipping super here is what stops the scroll view from jumping when a nested grid gains
    	// focus.
    	if(focused instanceof TwoWayGridViewPaginated)
    	{
    		AndroidLog.i(TAG, "TwoWayGridViewPaginated");
    	}
    	else
    	{
    		super.requestChildFocus(child, focused);
    	}
    }

}
