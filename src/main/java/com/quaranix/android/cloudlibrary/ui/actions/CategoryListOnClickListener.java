package com.quaranix.android.cloudlibrary.ui.actions;

import android.view.View;

import com.quaranix.android.cloudlibrary.ui.categories.categories_showall.fragment.CategoriesListParentF;
import com.quaranix.android.cloudlibrary.ui.navigation.FragmentChangeActivity;
import com.brilatec.android.mmm.R;

/**
 * "Show all" of a category row: opens the list of all documents of the category named by the
 * view's tags.
 */
public class CategoryListOnClickListener implements View.OnClickListener
{
	@Override
	public void onClick(final View v)
	{
		v.setEnabled(false);
		FragmentChangeActivity targetActivity = (FragmentChangeActivity) v.getContext();
		targetActivity.switchContentToChild(CategoriesListParentF.getInstance(
			(String) v.getTag(R.string.static_presentation_id),
			(String) v.getTag(R.string.static_title)), "CategoriesListParentF");
	}
}
