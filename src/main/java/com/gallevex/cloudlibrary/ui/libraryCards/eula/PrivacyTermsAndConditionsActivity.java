/*
 * Shows a privacy and terms page in a WebView and lets the user accept it. initFields reads the
 * URL extra and hands it to the view model. initListeners then observes three LiveData outputs
 * from the view model: a URL to load, an invalid-URL flag that opens an error dialog, and a
 * restart flag that relaunches the app. The Accept button shows only while the WebView is on the
 * original URL, and the back key steps through WebView history before it leaves the screen.
 */
package com.gallevex.cloudlibrary.ui.libraryCards.eula;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.databinding.ActivityPrivacyTermsAndConditionsBinding;
import com.gallevex.cloudlibrary.di.Injectable;
import com.gallevex.cloudlibrary.ui.BaseThemedActivity;

import javax.inject.Inject;

public class PrivacyTermsAndConditionsActivity extends BaseThemedActivity<ActivityPrivacyTermsAndConditionsBinding> implements Injectable {

    /**
     * Intent extra key that holds the page address. A missing or empty value makes the view model
     * raise the invalid-URL flag instead of loading anything.
     */
    public static final String EXTRA_URL = "url";

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private PrivacyTermsAndConditionsViewModel privacyTermsAndConditionsViewModel;

    ActivityPrivacyTermsAndConditionsBinding binding;
    /**
     * Kept so the WebView callbacks can tell the terms page apart from pages reached through links
     * inside it.
     */
    String privacyTermsUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(R.layout.activity_privacy_terms_and_conditions);
    }

    @Override
    protected void initFields() {
        binding = getBinding();
        privacyTermsAndConditionsViewModel = ViewModelProviders.of(this, viewModelFactory).get(PrivacyTermsAndConditionsViewModel.class);
        privacyTermsUrl = getIntent().getStringExtra(EXTRA_URL);

        // The view model's outputs are only observed later, in initListeners. LiveData hands a new
        // observer its current value, so the URL or error set here still arrives.
        privacyTermsAndConditionsViewModel.onScreenReady(privacyTermsUrl);
    }

    @Override
    protected void initViews() {
        binding.webView.setBackgroundColor(getResources().getColor(R.color.gray_ef_ef_f4));
    }

    @Override
    protected void initListeners() {
        PrivacyTermsAndConditionsActivity activity = this;

        // Every path the view model takes after acceptance ends in a restart signal, so the screen
        // is left through the restart observer, not here.
        binding.btnAccept.setOnClickListener(v -> activity.privacyTermsAndConditionsViewModel.onAcceptClicked());

        privacyTermsAndConditionsViewModel.getNewUrl().observe(this, newUrl -> {
            if (newUrl != null) {
                activity.binding.webView.setWebViewClient(new WebViewClient() {
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        activity.binding.progressBar.setVisibility(View.VISIBLE);
                        // The check is exact string equality. Any other address, including a
                        // redirect of the terms page, hides Accept until the terms URL itself
                        // finishes loading again.
                        if (!url.equals(activity.privacyTermsUrl)) {
                            activity.binding.btnAccept.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        activity.binding.progressBar.setVisibility(View.GONE);
                        // For example, following a link hides Accept, and going back to the terms
                        // URL shows it again once that load finishes.
                        if (url.equals(activity.privacyTermsUrl)) {
                            activity.binding.btnAccept.setVisibility(View.VISIBLE);
                        }
                    }
                });

                activity.binding.webView.loadUrl(newUrl);
            }
        });

        privacyTermsAndConditionsViewModel.getShouldShowInvalidUrl().observe(this, shouldShowInvalidUrl -> {
            if (shouldShowInvalidUrl != null && shouldShowInvalidUrl) {
                activity.showDialog(activity.getString(R.string.Error), activity.getString(R.string.invalid_url),
                        activity.getString(android.R.string.ok), (dialog, which) -> activity.finish(), null, null, null, false, 0);
            }
        });

        privacyTermsAndConditionsViewModel.getShouldRestartApp().observe(this, shouldRestartApp -> {
            if (shouldRestartApp != null && shouldRestartApp) {
                Intent i = activity.getPackageManager()
                        .getLaunchIntentForPackage(activity.getPackageName());
                if (i != null) {
                    // NEW_TASK combined with CLEAR_TASK drops the current task and starts the
                    // launcher activity fresh. If the package has no launch intent, nothing
                    // happens and this screen stays open.
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    activity.startActivity(i);
                    activity.finish();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back first steps through pages opened inside the WebView, so the user returns to the
        // terms page before the screen closes.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
