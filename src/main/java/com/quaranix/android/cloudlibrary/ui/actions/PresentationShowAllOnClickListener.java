/*
 * Opens the show-all screen for a presentation when its button is clicked, taking the presentation
 * id and title from the clicked view's keyed tags.
 */
package com.quaranix.android.cloudlibrary.ui.actions;

import android.view.View;

import com.quaranix.android.cloudlibrary.ui.navigation.FragmentChangeActivity;
import com.quaranix.android.cloudlibrary.ui.presentation.PresentationShowAllParentFragment;
import com.brilatec.android.mmm.R;

public class PresentationShowAllOnClickListener implements View.OnClickListener
{
	@Override
	public void onClick(final View v)
	{
		// disable it so user can't click again while transition
		v.setEnabled(false);
		
        // do transition
        FragmentChangeActivity targetActivity = (FragmentChangeActivity) v.getContext();
        // The view's context must be a FragmentChangeActivity, or the cast throws, and both keyed
        // tags must hold Strings.
        targetActivity.switchContentToChild(PresentationShowAllParentFragment.getInstance(
            (String) v.getTag(R.string.static_presentation_id),
            (String) v.getTag(R.string.static_title), -1), "PresentationShowAllParentFragment");
	}
}
