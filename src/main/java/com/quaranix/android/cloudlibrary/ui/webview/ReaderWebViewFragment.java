package com.quaranix.android.cloudlibrary.ui.webview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.brilatec.android.mmm.R;
import com.utility.android.base.cache.Globals;

public class ReaderWebViewFragment extends Fragment {
    public static final String TAG = "ReaderWebViewFragment";
    private boolean loadedUrl;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppCompatActivity activity = ((AppCompatActivity) getActivity());
        if(activity != null) {
            ActionBar actionBar = activity.getSupportActionBar();
            if(actionBar != null) {
                actionBar.hide();
            }
        }

        // Remote inspection of web contents is turned on only for test builds.
        if(Globals.getInstance().getAppConfig().isTestBuild()) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        LinearLayout inflated = (LinearLayout) inflater.inflate(R.layout.reader_web_view, container, false);

        // Some WebView post-configuration
        WebView mWebView = (WebView) inflated.findViewById(R.id.readerWebView);
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);//So reader can save stylesheet preferences etc. locally

        mWebView.clearCache(true);//Too avoid loading the cached version of the reader if we have it .. ideally don't cache it at all...
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);

                // Any loaded resource whose URL contains "mybooks", in any case, closes the
                // activity and returns the user to the app.
                if (url.toLowerCase().contains("mybooks")) {
                    // The fragment may already be detached when a late resource loads, so the
                    // activity can be null here.
                    if (((AppCompatActivity) getActivity()) != null) {
                        getActivity().finish();//Done with return to my account
                    }
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                //Consume the link of with the webview to prevent banners from leading the user out of the app
                return false;
            }

        });

        // Expects the launching intent to carry the reader URL under "urlString".
        mWebView.loadUrl(getActivity().getIntent().getStringExtra("urlString"));

        return inflated;
    }

}
