package com.quaranix.android.cloudlibrary.ui.actions;

import android.view.View;

import com.quaranix.android.cloudlibrary.ui.mybooks.MyBooksParentFragment;
import com.quaranix.android.cloudlibrary.ui.navigation.FragmentChangeActivity;
import com.quaranix.android.cloudlibrary.util.Prefs;

/**
 * Read/Listen button of a borrowed document: goes to My Books, which opens the document named by
 * the view's tag.
 */
public class ContinueReadingOnClickListener implements View.OnClickListener
{
	@Override
	public void onClick(final View v)
	{
		// The view's tag must hold the document id.
		Prefs.setReadBook(true);
		FragmentChangeActivity targetActivity = (FragmentChangeActivity) v.getContext();
		targetActivity.switchContent(MyBooksParentFragment.getInstance(v.getTag().toString()), "MyBooksParentFragment");
	}
}
