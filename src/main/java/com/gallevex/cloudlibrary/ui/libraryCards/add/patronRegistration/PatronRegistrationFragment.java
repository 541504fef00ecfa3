/*
 * Shows the library's patron registration page (the PatronRegistration feature's URL) in a WebView
 * while adding a card. The progress bar is shown while a page loads; the host routes Back presses
 * into the page history through canGoBackInWebView and navigateBackInWebView.
 */
package com.gallevex.cloudlibrary.ui.libraryCards.add.patronRegistration;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.databinding.FragmentPatronRegistrationBinding;
import com.gallevex.cloudlibrary.di.Injectable;
import com.gallevex.cloudlibrary.ui.BaseActivity;

import javax.inject.Inject;

public class PatronRegistrationFragment extends Fragment implements Injectable {
    public static final String TAG = "PatronRegistrationFragment";
    private static final String ARG_REGISTRATION_LINK = "registrationLink";

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private PatronRegistrationViewModel patronRegistrationViewModel;
    private FragmentPatronRegistrationBinding binding;
    private String registrationLink;

    public static PatronRegistrationFragment newInstance(String registrationLink) {
        PatronRegistrationFragment fragment = new PatronRegistrationFragment();
        fragment.registrationLink = registrationLink;
        Bundle args = new Bundle();
        args.putString(ARG_REGISTRATION_LINK, registrationLink);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_patron_registration, container, false);
        patronRegistrationViewModel = ViewModelProviders.of(this, viewModelFactory).get(PatronRegistrationViewModel.class);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                binding.progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                binding.progressBar.setVisibility(View.GONE);
            }
        });
        subscribeForDataEvents();
        if (getArguments() != null) {
            registrationLink = getArguments().getString(ARG_REGISTRATION_LINK);
        }
        patronRegistrationViewModel.onScreenReady(registrationLink);
        return binding.getRoot();
    }

    private void subscribeForDataEvents() {
        patronRegistrationViewModel.getNewUrl().observe(this, url -> {
            if (url != null) {
                binding.webView.loadUrl(url);
                patronRegistrationViewModel.getNewUrl().setValue(null);
            }
        });
        patronRegistrationViewModel.getShouldShowInvalidUrl().observe(this, invalid -> {
            if (invalid != null && invalid) {
                FragmentActivity activity = getActivity();
                if (activity instanceof BaseActivity) {
                    ((BaseActivity) activity).showDialog(getString(R.string.Error), getString(R.string.invalid_url), false);
                }
                patronRegistrationViewModel.getShouldShowInvalidUrl().setValue(false);
            }
        });
    }

    public boolean canGoBackInWebView() {
        return binding != null && binding.webView.canGoBack();
    }

    public void navigateBackInWebView() {
        if (canGoBackInWebView()) {
            binding.webView.goBack();
        }
    }
}
