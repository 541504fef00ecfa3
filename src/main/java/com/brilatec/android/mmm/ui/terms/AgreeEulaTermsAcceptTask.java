/*
 * Background task that sends the EULA agreement version through the shared user-settings task.
 * When it completes, it opens the main navigation screen through the listener's activity.
 */
package com.brilatec.android.mmm.ui.terms;

import android.content.Context;

import com.quaranix.android.cloudlibrary.network.ChangeUserSettingsWithValidationAsyncTask;
import com.utility.android.base.datacontract.response.ChangeUserSettingsEulaAgreementVersionResponse;

/**
 * AgreeEulaTermsAcceptTask
 */
class AgreeEulaTermsAcceptTask extends ChangeUserSettingsWithValidationAsyncTask {

	/** The listener. It knows how to get to the Activity. */
	private final AgreeEulaTermsAcceptListener listener;

	/**
	 * Constructor.
	 * 
	 * @param inListener
	 *            The listener.
	 * @param inContext
	 *            The {@link Context}
	 */
	AgreeEulaTermsAcceptTask(AgreeEulaTermsAcceptListener inListener, Context inContext) {
		super(inContext);
		listener = inListener;
	}

	@Override
	public void onPostExecute(ChangeUserSettingsEulaAgreementVersionResponse result) {
		super.onPostExecute(result);

		// The response is not inspected here, so once the superclass has handled it the screen
		// moves on whether or not the settings change succeeded.
		listener.activity.startFragmentChangeActivity();
	}
}
