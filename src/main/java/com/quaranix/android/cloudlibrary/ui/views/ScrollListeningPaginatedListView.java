/*
 * IPaginatedListView subclass that adds only the three standard View constructors, so it can be
 * created in code or inflated from XML layouts with or without a style.
 */
package com.quaranix.android.cloudlibrary.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import com.quaranix.android.uipaginatedlistlibrary.IPaginatedListView;

public class ScrollListeningPaginatedListView extends IPaginatedListView
{
	public ScrollListeningPaginatedListView(Context context)
	{
		super(context);
	}
	
	public ScrollListeningPaginatedListView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}
	
	public ScrollListeningPaginatedListView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}
}
