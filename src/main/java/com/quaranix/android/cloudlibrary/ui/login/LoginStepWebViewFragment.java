package com.quaranix.android.cloudlibrary.ui.login;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

/**
 * Shows the page named by the activity's "urlString" extra (terms, privacy, patron
 * registration). With "enableJavaScript", a registration page hands its result (status, barcode,
 * password) back to the login step as the activity's result.
 */
public class LoginStepWebViewFragment extends Fragment {

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView webView = new WebView(inflater.getContext());
        Intent intent = getActivity().getIntent();
        boolean enableJavaScript = intent.getBooleanExtra("enableJavaScript", false);
        // The page's script calls the bridge from the JavaScript-enabled registration pages only.
        boolean javascriptAtSecureSdkVersion = enableJavaScript && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1;
        webView.getSettings().setJavaScriptEnabled(enableJavaScript);
        if (javascriptAtSecureSdkVersion) {
            webView.addJavascriptInterface(new RegistrationBridge(), "WebViewInterface");
        }
        webView.setWebViewClient(new RegistrationWebViewClient(this, javascriptAtSecureSdkVersion));
        String url = intent.getStringExtra("urlString");
        if (url != null) {
            webView.loadUrl(url);
        }
        return webView;
    }

    /** Receives the registration result from the page. */
    private class RegistrationBridge {
        @JavascriptInterface
        public void captureRegistrationInfo(String status, String barcode, String password) {
            final Activity activity = getActivity();
            if (activity == null || status == null || !status.contains("Success")) {
                return;
            }
            Intent data = new Intent();
            data.putExtra("status", status);
            data.putExtra("barcode", barcode);
            data.putExtra("password", password);
            activity.setResult(Activity.RESULT_OK, data);
            activity.finish();
        }
    }
}
