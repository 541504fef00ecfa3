/*
 * Lets the Back key step back through the terms WebView's history before the key reaches the
 * activity.
 */
package com.brilatec.android.mmm.ui.terms;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

/**
 * AgreeEulaTermsKeyListener
 */
class AgreeEulaTermsKeyListener implements View.OnKeyListener {

	/*** The Activity. ***/
	final AgreeEulaTermsActivity activity;

	/**
	 * Constructor.
	 * 
	 * @param inActivity
	 *            The {@link AgreeEulaTermsActivity} that the WebView is in.
	 */
	AgreeEulaTermsKeyListener(AgreeEulaTermsActivity inActivity) {
		activity = inActivity;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.view.View.OnKeyListener#onKey(android.view.View, int, android.view.KeyEvent)
	 */
	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		// Only key-down is acted on; the matching key-up falls through and returns false.
		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			// The cast assumes this listener is attached to a WebView.
			WebView webView = (WebView) v;

			switch (keyCode) {
			case KeyEvent.KEYCODE_BACK:
				if (webView.canGoBack()) {
					webView.goBack();
					return true;
				}
				break;
			}
		}

		// Returning false leaves the key to default handling, so Back behaves normally once there
		// is no page to go back to.
		return false;
	}
}
