/*
 * Shows a remote legal terms page in a WebView and keeps the accept button hidden and disabled
 * until that page has loaded without an error. Pressing accept reads the stored library
 * information. When its attributes are present, it sends the library's minimum EULA version as the
 * agreed version through an async settings task. Whether that request is sent or skipped, the
 * screen then opens FragmentChangeActivity and finishes. The back key steps through the WebView's
 * history before the activity handles it.
 */
package com.brilatec.android.mmm.ui.terms;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import com.quaranix.android.cloudlibrary.network.ChangeUserSettingsWithValidationAsyncTask;
import com.quaranix.android.cloudlibrary.ui.navigation.FragmentChangeActivity;
import com.quaranix.android.cloudlibrary.util.Prefs;
import com.brilatec.android.mmm.R;
import com.utility.android.base.datacontract.request.ChangeUserSettingsEulaAgreementVersionRequest;
import com.utility.android.base.datacontract.response.ChangeUserSettingsEulaAgreementVersionResponse;
import com.utility.android.base.datacontract.response.GetLibraryByResponseResult;
import com.utility.android.base.datacontract.shared.LibraryAttributes;

public class AgreeEulaTermsActivity extends Activity {

	private Button acceptTermsButton;
	private WebView webView;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login_step_terms);

		acceptTermsButton = (Button) findViewById(R.id.terms_accept_terms_button);
		webView = (WebView) findViewById(R.id.webView);

		// Both views start hidden, and only enableAcceptTermsButton, called from the page-finished
		// callback, reveals them.
		acceptTermsButton.setEnabled(false);
		acceptTermsButton.setVisibility(View.INVISIBLE);
		webView.setVisibility(View.INVISIBLE);

		webView.setWebViewClient(new WebViewClient() {
			// One flag serves every load in this WebView: each page start clears it and a load
			// error sets it, so it reflects only the latest page.
			private boolean failed;

			// A page that fails to load leaves the button and page hidden, so terms that were never
			// shown cannot be accepted.
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				failed = false;
			}

			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				failed = true;
			}

			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				// Any page that finished without an error reveals the button, a redirect included.
				if (!failed) {
					enableAcceptTermsButton();
				}
			}
		});

		acceptTermsButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				GetLibraryByResponseResult libraryResponse = Prefs.getLibraryInformation();
				if (libraryResponse != null) {
					LibraryAttributes libraryAttributes = libraryResponse.getAttributes();
					if (libraryAttributes != null) {
						ChangeUserSettingsEulaAgreementVersionRequest eulaAgreementVersionRequest = new ChangeUserSettingsEulaAgreementVersionRequest(AgreeEulaTermsActivity.this);
						// The agreed version is the library's minimum EULA version as a decimal
						// string, so a minimum of 3 is sent as "3".
						eulaAgreementVersionRequest.setEulaAgreementVersion(Integer.toString(libraryAttributes.getMinimumEulaVersion()));
						ChangeUserSettingsWithValidationAsyncTask task = new ChangeUserSettingsWithValidationAsyncTask(AgreeEulaTermsActivity.this) {
							@Override
							public void onPostExecute(ChangeUserSettingsEulaAgreementVersionResponse changeUserSettingsEulaAgreementVersionResponse) {
								// Navigation waits for the task to finish and goes ahead whatever
								// the response holds.
								super.onPostExecute(changeUserSettingsEulaAgreementVersionResponse);
								startFragmentChangeActivity();
							}
						};
						task.setChangeUserSettingsEulaAgreementVersionRequest(eulaAgreementVersionRequest);
						task.start();
					} else {
						// Missing library data skips the request but still leaves this screen.
						startFragmentChangeActivity();
					}
				} else {
					startFragmentChangeActivity();
				}
			}
		});



		// The client is attached before loading starts, so the callbacks for this load reach it.
		webView.loadUrl("http://download.terms-host.example/apps/legalterms/legal_terms.html");
		webView.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Only key-down is handled, so one back press moves back one page; returning false
				// when there is no history lets the activity close as usual.
				if (event.getAction() == KeyEvent.ACTION_DOWN) {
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

				return false;
			}
		});
	}

	void enableAcceptTermsButton() {
		acceptTermsButton.setEnabled(true);
		acceptTermsButton.setVisibility(View.VISIBLE);
		webView.setVisibility(View.VISIBLE);
	}

	void startFragmentChangeActivity() {
		Intent intent = new Intent(AgreeEulaTermsActivity.this, FragmentChangeActivity.class);
		startActivity(intent);
		// Finishing takes this screen off the back stack, so pressing back on the next screen does
		// not return to the terms.
		finish();
	}
}
