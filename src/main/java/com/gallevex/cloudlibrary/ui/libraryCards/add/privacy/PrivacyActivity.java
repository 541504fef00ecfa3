/*
 * Shows a web page whose address and toolbar title come from the launching intent. onCreate hands
 * the URL extra to PrivacyScreenViewModel, which publishes either the URL or an invalid-URL flag.
 * The observers set up in initListeners react to these: a URL installs a WebViewClient that shows
 * and hides the progress bar and then loads the page, while the flag shows an error dialog that
 * closes the screen. Back presses step back through the WebView's history before leaving the
 * activity.
 */
package com.gallevex.cloudlibrary.ui.libraryCards.add.privacy;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.databinding.ActivityPrivacyBinding;
import com.gallevex.cloudlibrary.di.Injectable;
import com.gallevex.cloudlibrary.ui.BaseThemedActivity;

import javax.inject.Inject;

public class PrivacyActivity extends BaseThemedActivity<ActivityPrivacyBinding> implements Injectable {
    public static final int REQUEST_CODE_READ_PRIVACY = 1112;
    /**
     * Intent extra for the toolbar text; when it is absent, initViews falls back to the app name.
     */
    public static final String EXTRA_TITLE = "title";
    /**
     * Intent extra read in onCreate; a null or empty value ends in the invalid-URL dialog instead
     * of a page load.
     */
    public static final String EXTRA_URL = "url";

    ActivityPrivacyBinding binding;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private PrivacyScreenViewModel privacyViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(R.layout.activity_privacy);
        // privacyViewModel is assigned only in initFields, so this call depends on init having
        // already run it. The LiveData keeps the value, so observers added in initListeners still
        // receive it once the activity is started.
        privacyViewModel.onScreenReady(getIntent().getStringExtra(EXTRA_URL));
    }

    @Override
    protected void initFields() {
        binding = getBinding();
        binding.webView.setBackgroundColor(getResources().getColor(R.color.gray_ef_ef_f4));
        // viewModelFactory must already be injected here; the provider hands back the same
        // PrivacyScreenViewModel across configuration changes.
        privacyViewModel = ViewModelProviders.of(this, viewModelFactory).get(PrivacyScreenViewModel.class);
    }

    @Override
    protected void initViews() {
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            String title = getIntent().getStringExtra(EXTRA_TITLE);
            actionBar.setTitle(title != null ? title : getString(R.string.app_name));
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    protected void initListeners() {
        PrivacyActivity activity = this;
        privacyViewModel.getNewUrl().observe(this, s -> {
            if (s != null) {
                // Setting a WebViewClient keeps link loads inside this WebView rather than handing
                // them to another app, and its callbacks drive the progress bar.
                activity.binding.webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        activity.binding.progressBar.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        activity.binding.progressBar.setVisibility(View.GONE);
                    }
                });
                activity.binding.webView.loadUrl(s);
            }
        });

        privacyViewModel.getShouldShowInvalidUrl().observe(this, b -> {
            // The null check guards unboxing, since the LiveData holds null until onScreenReady
            // sets a value.
            if (b != null && b) {
                activity.showDialog(activity.getString(R.string.Error),
                        activity.getString(R.string.invalid_url),
                        activity.getString(android.R.string.ok),
                        (dialog, which) -> activity.finish(), null, null, null,
                        false, 0);
            }
        });
    }


    @Override
    public void onBackPressed() {
        // Example: after following two links, the first two back presses return through the pages
        // and only the third closes the screen.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
