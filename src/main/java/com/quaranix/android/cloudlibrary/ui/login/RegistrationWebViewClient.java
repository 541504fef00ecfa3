/*
 * Web view client for the registration page that shows load errors as a short toast. When the
 * construction flag is set, it asks the page to pass its status, barcode and password element
 * contents to a JavaScript interface.
 */
package com.quaranix.android.cloudlibrary.ui.login;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

class RegistrationWebViewClient extends WebViewClient {

    final LoginStepWebViewFragment fragment;
    final boolean javascriptAtSecureSdkVersion;

    RegistrationWebViewClient(LoginStepWebViewFragment fragment, boolean javascriptAtSecureSdkVersion) {
        this.fragment = fragment;
        this.javascriptAtSecureSdkVersion = javascriptAtSecureSdkVersion;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        Toast.makeText(fragment.getActivity(), description, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLoadResource(WebView webView, String url) {
        super.onLoadResource(webView, url);
        // Runs for every resource whose URL contains the registration path, and only if the flag
        // given at construction is true.
        if (javascriptAtSecureSdkVersion && url.contains("/PatronRegistrationWeb/")) {
            webView.loadUrl("javascript:window.WebViewInterface.captureRegistrationInfo(document.getElementById('status').innerHTML,document.getElementById('barcode').innerHTML,document.getElementById('password').innerHTML);");
        }
    }
}
