/*
 * Drives the terms screen's accept button from WebView page events by calling back into the
 * activity that owns the view.
 */
package com.brilatec.android.mmm.ui.terms;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * AgreeEulaTermsWebViewClient
 */
class AgreeEulaTermsWebViewClient extends WebViewClient {

	/*** The Activity. ***/
	private final AgreeEulaTermsActivity activity;

	/**
	 * Constructor.
	 * 
	 * @param inActivity
	 *            The {@link AgreeEulaTermsActivity} that the WebView is in.
	 */
	AgreeEulaTermsWebViewClient(AgreeEulaTermsActivity inActivity) {
		activity = inActivity;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.webkit.WebViewClient#onPageStarted(android.webkit.WebView, java.lang.String, android.graphics.Bitmap)
	 */
	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		// Any page that starts loading enables the button, and the superclass is not called.
		activity.enableAcceptTermsButton();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.webkit.WebViewClient#onPageFinished(android.webkit.WebView, java.lang.String)
	 */
	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		// The button is also enabled when the legal terms page at the address compared here
		// finishes loading; other finished pages leave it as it is.
		if ("http://download.ebookreader.example/apps/legalterms/LegalTerms.html".equals(url)) {
			activity.enableAcceptTermsButton();
		}
	}

}
