/*
 * Click handler for the accept button. It reads the stored library information. If that carries
 * attributes, it records the library's minimum EULA version as the user's agreed version through a
 * background task that moves on when done. Without that data it opens the main screen straight
 * away.
 */
package com.brilatec.android.mmm.ui.terms;

import android.view.View;

import com.quaranix.android.cloudlibrary.network.ChangeUserSettingsWithValidationAsyncTask;
import com.quaranix.android.cloudlibrary.util.Prefs;
import com.utility.android.base.datacontract.request.ChangeUserSettingsEulaAgreementVersionRequest;
import com.utility.android.base.datacontract.response.GetLibraryByResponseResult;
import com.utility.android.base.datacontract.shared.LibraryAttributes;

/**
 * AgreeEulaTermsAcceptListener.
 */
class AgreeEulaTermsAcceptListener implements View.OnClickListener {

	/*** The Activity. ***/
	final AgreeEulaTermsActivity activity;

	/**
	 * Constructor.
	 * 
	 * @param inActivity
	 *            The {@link AgreeEulaTermsActivity} that the WebView is in.
	 */
	AgreeEulaTermsAcceptListener(AgreeEulaTermsActivity inActivity) {
		activity = inActivity;
	}

	@Override
	public void onClick(View v) {
		GetLibraryByResponseResult libraryInfo = Prefs.getLibraryInformation();
		LibraryAttributes libraryAttributes = null;
		if (libraryInfo != null) {
			libraryAttributes = libraryInfo.getAttributes();
			if (libraryAttributes != null) {
				ChangeUserSettingsEulaAgreementVersionRequest changeUserSettingsEulaAgreementVersionRequest = new ChangeUserSettingsEulaAgreementVersionRequest(activity);
    				// The minimum EULA version is an int sent as text, so a library requiring
    				// version 3 sends "3".
    				changeUserSettingsEulaAgreementVersionRequest.setEulaAgreementVersion(Integer.toString(libraryAttributes.getMinimumEulaVersion()));

    				// Passing this listener lets the finished task reach the activity, which is
    				// also given to the task as its Context.
    				ChangeUserSettingsWithValidationAsyncTask ay = new AgreeEulaTermsAcceptTask(this, activity);
    				ay.setChangeUserSettingsEulaAgreementVersionRequest(changeUserSettingsEulaAgreementVersionRequest);
    				// The request is set before start so the task has it when it runs.
    				ay.start();
			}
			else {
				// No library attributes, so no agreement version to send.
				activity.startFragmentChangeActivity();
			}
		}
		else {
			// No library information, so no agreement version to send.
			activity.startFragmentChangeActivity();
		}
	}
}
