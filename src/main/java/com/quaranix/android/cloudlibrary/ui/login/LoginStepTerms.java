/*
 * Loads the terms page into a WebView and keeps the accept button disabled until a load finishes
 * with no reported error. Pressing the button calls done() to finish this wizard step.
 */
package com.quaranix.android.cloudlibrary.ui.login;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import com.quaranix.android.cloudlibrary.ui.views.loginwizard.WizardStep;
import com.brilatec.android.mmm.R;

/**
 * This wizard step shows the legal terms (the page AgreeEulaTermsActivity shows); accepting them
 * moves on to the next step.
 */
public class LoginStepTerms extends WizardStep implements View.OnClickListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.login_step_terms, container, false);
        final Button acceptTermsButton = (Button) v.findViewById(R.id.terms_accept_terms_button);
        // Disabled before any loading starts, so the terms cannot be accepted before the page has
        // appeared.
        acceptTermsButton.setEnabled(false);
        acceptTermsButton.setOnClickListener(this);
        WebView webView = (WebView) v.findViewById(R.id.webView);
        webView.setWebViewClient(new WebViewClient() {
            // Error flag for the current load: cleared when a page starts, set by any reported
            // error, and read when the page finishes.
            private boolean failed;

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                failed = false;
                acceptTermsButton.setEnabled(false);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                failed = true;
                // onPageFinished reads the flag set here, so a load that reported an error leaves
                // the button disabled even though the page finishes.
                acceptTermsButton.setEnabled(false);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Example: a load with no error ends with the button enabled. A later load, such
                // as a followed link, disables the button again at its start until that load
                // finishes cleanly.
                acceptTermsButton.setEnabled(!failed);
            }
        });
        webView.loadUrl("http://download.terms-host.example/apps/legalterms/legal_terms.html");
        return v;
    }

    @Override
    public void onClick(View v) {
        done();
    }
}
