/*
 * Shows the About screen as a fixed list of rows and turns taps on two of them into navigation. A
 * tap goes through onActionClicked to AboutViewModel, which sets a LiveData flag. Observers
 * registered in initListeners read that flag and open either the store page for the PDF reader app
 * or PrivacyActivity. PrivacyActivity receives the legal-terms URL that the launching intent
 * passed in under "url".
 */
package com.gallevex.cloudlibrary.ui.account.about;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.databinding.ActivityAboutBinding;
import com.gallevex.cloudlibrary.di.Injectable;
import com.gallevex.cloudlibrary.ui.BaseThemedActivity;
import com.gallevex.cloudlibrary.ui.account.ActionsAdapter;
import com.gallevex.cloudlibrary.ui.libraryCards.add.privacy.PrivacyActivity;

import java.util.Arrays;

import javax.inject.Inject;

import org.joda.time.DateTime;

public class AboutActivity extends BaseThemedActivity<ActivityAboutBinding> implements Injectable, ActionsAdapter.UserActionsListener {

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private ActivityAboutBinding binding;
    private AboutViewModel aboutViewModel;
    /**
     * Read once from the launching intent in onCreate and forwarded unchanged to PrivacyActivity;
     * it is null if the caller sent no "url" extra.
     */
    private String eulaUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        eulaUrl = getIntent().getStringExtra("url");
        init(R.layout.activity_about);
        // getSupportActionBar returns null when no action bar or toolbar is installed, so the
        // up-button setup is guarded.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
    }

    @Override
    protected void initFields() {
        binding = getBinding();
        aboutViewModel = ViewModelProviders.of(this, viewModelFactory).get(AboutViewModel.class);
    }

    @Override
    protected void initViews() {
        setSupportActionBar(binding.toolbar);
        binding.recyclerViewAboutActions.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerViewAboutActions.setAdapter(new ActionsAdapter(this, Arrays.asList(
                new ActionsAdapter.Action(2, R.string.version, "4.6.26"),
                new ActionsAdapter.Action(0, R.string.copyright, String.valueOf(DateTime.now().getYear())),
                new ActionsAdapter.Action(2, R.string.thank_you, getString(R.string.app_protected)),
                new ActionsAdapter.Action(0, R.string.Legal_terms),
                new ActionsAdapter.Action(3, R.drawable.reader_mobile, getString(R.string.adobe_reader_mobile)))));
    }

    @Override
    protected void initListeners() {
        final AboutActivity activity = this;
        aboutViewModel.shouldNavigateToAdobeReaderMobile().observe(this, shouldNavigateToAdobeReaderMobile -> {
            if (shouldNavigateToAdobeReaderMobile != null && shouldNavigateToAdobeReaderMobile) {
                // The market: scheme targets a store app. resolveActivity is checked first because
                // startActivity throws ActivityNotFoundException when nothing handles the intent.
                // If neither this intent nor the web fallback resolves, the tap does nothing.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.adobe.reader"));
                if (intent.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivity(intent);
                } else {
                    // No store app available, fall back to the web page of the store
                    Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.adobe.reader");
                    Intent deepLinkIntent = new Intent(Intent.ACTION_VIEW, uri);
                    if (deepLinkIntent.resolveActivity(activity.getPackageManager()) != null) {
                        activity.startActivity(deepLinkIntent);
                    }
                }
                activity.aboutViewModel.shouldNavigateToAdobeReaderMobile().setValue(null);
            }
        });
        aboutViewModel.shouldNavigateToTermsPrivacyEula().observe(this, shouldNavigateToTermsPrivacyEula -> {
            if (shouldNavigateToTermsPrivacyEula != null && shouldNavigateToTermsPrivacyEula) {
                Intent intent = new Intent(activity, PrivacyActivity.class);
                intent.putExtra("title", activity.getString(R.string.Legal_terms));
                intent.putExtra("url", activity.eulaUrl);
                activity.startActivityForResult(intent, 1112);
                // Clearing the flag after the launch keeps the legal page from opening again when
                // the LiveData replays its last value to a new observer.
                activity.aboutViewModel.shouldNavigateToTermsPrivacyEula().setValue(null);
            }
        });
    }

    @Override
    public void onActionClicked(ActionsAdapter.Action action) {
        // Rows are told apart by their id: the reader row by its drawable id and the legal row by
        // its string id. Taps on any other row fall through and do nothing.
        switch (action.textResId) {
            case R.drawable.reader_mobile:
                aboutViewModel.onAdobeReaderClicked();
                break;
            case R.string.Legal_terms:
                aboutViewModel.onTermsPrivacyEulaClicked();
                break;
        }
    }
}
