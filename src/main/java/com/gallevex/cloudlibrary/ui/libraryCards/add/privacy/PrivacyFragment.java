/*
 * Shows the EULA page in a WebView and offers an accept button only while that exact page is
 * displayed. A tap on the button goes to PrivacyViewModel, which raises a navigation flag. The
 * observer turns the flag into a call on AddLibraryCardActivity and then clears it. The URL is
 * kept in a field and in the arguments set by newInstance. The host can use canGoBackInWebView and
 * navigateBackInWebView to route back presses into the page history.
 */
package com.gallevex.cloudlibrary.ui.libraryCards.add.privacy;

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
import com.gallevex.cloudlibrary.databinding.FragmentPrivacyBinding;
import com.gallevex.cloudlibrary.di.Injectable;
import com.gallevex.cloudlibrary.ui.libraryCards.add.AddLibraryCardActivity;

import javax.inject.Inject;

/**
 * A simple {@link Fragment} subclass.
 */
public class PrivacyFragment extends Fragment implements Injectable {
    public static final String TAG = "PrivacyFragment";
    private static final String ARG_EULA_URL = "eulaUrl";

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    PrivacyViewModel privacyViewModel;
    private String eulaUrl;
    private FragmentPrivacyBinding binding;

    public PrivacyFragment() {
        // Required empty public constructor
    }

    /**
     * The URL is stored in a field and in the fragment's arguments, so it survives recreation.
     */
    public static PrivacyFragment newInstance(String eulaUrl) {
        PrivacyFragment fragment = new PrivacyFragment();
        Bundle args = new Bundle();
        args.putString(ARG_EULA_URL, eulaUrl);
        fragment.setArguments(args);
        fragment.setEulaUrl(eulaUrl);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_privacy, container, false);
        binding.webView.setBackgroundColor(getResources().getColor(R.color.gray_ef_ef_f4));
        // viewModelFactory must have been injected before this point; the view model is scoped to
        // this fragment.
        privacyViewModel = ViewModelProviders.of(this, viewModelFactory).get(PrivacyViewModel.class);

        initListeners();
        subscribeForNavigationEvents();

        return binding.getRoot();
    }

    private void initListeners() {
        PrivacyFragment fragment = this;
        binding.btnAccept.setOnClickListener(view -> fragment.privacyViewModel.onAcceptClicked());
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The comparison ignores case, so the same address typed in a different case still
                // counts as the EULA page. After a link leads to any other page, the button is
                // hidden until the user goes back.
                if (url.equalsIgnoreCase(getEulaUrl())) {
                    binding.btnAccept.setVisibility(View.VISIBLE);
                } else {
                    binding.btnAccept.setVisibility(View.GONE);
                }
                binding.progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                binding.progressBar.setVisibility(View.GONE);
            }
        });
        // Loading only after the client is set ensures the first page start already passes through
        // the button and progress-bar logic.
        binding.webView.loadUrl(getEulaUrl());
    }

    private void subscribeForNavigationEvents() {
        PrivacyFragment fragment = this;
        privacyViewModel.getShouldNavigateToCardInformation().observe(this, b -> {
            if (b != null && b) {
                FragmentActivity activity = fragment.getActivity();
                // The fragment navigates only when it is hosted by AddLibraryCardActivity; under
                // any other host the tap changes nothing, but the flag is still cleared.
                if (activity != null && activity instanceof AddLibraryCardActivity) {
                    ((AddLibraryCardActivity) activity).navigateToCardInformationScreen();
                }
                // Clearing the flag stops a later observer from receiving the stale true and
                // navigating a second time.
                fragment.privacyViewModel.getShouldNavigateToCardInformation().setValue(false);
            }
        });
    }

    /**
     * binding is set in onCreateView, so this and navigateBackInWebView can be called only after
     * the view exists.
     */
    public boolean canGoBackInWebView() {
        return binding.webView.canGoBack();
    }

    public void navigateBackInWebView() {
        if (canGoBackInWebView()) {
            binding.webView.goBack();
        }
    }

    public String getEulaUrl() {
        if (eulaUrl == null && getArguments() != null) {
            eulaUrl = getArguments().getString(ARG_EULA_URL);
        }
        return eulaUrl;
    }

    public void setEulaUrl(String eulaUrl) {
        this.eulaUrl = eulaUrl;
    }
}
