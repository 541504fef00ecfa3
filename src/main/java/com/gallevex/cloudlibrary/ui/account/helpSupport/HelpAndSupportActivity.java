/*
 * Shows help and support actions built from the current library's configuration and runs each
 * tapped action as a browser tab, an email chooser or the tutorial screen. Every resume asks the
 * view model to reload the configuration. Each configuration that arrives rebuilds the list and is
 * stored in a field for the actions to use later. Taps go to the view model, which sets one
 * boolean LiveData per action. The matching observer here runs the action and resets that LiveData
 * to null so it does not run again. Load errors arrive through their own LiveData and are shown in
 * a dialog.
 */
package com.gallevex.cloudlibrary.ui.account.helpSupport;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.databinding.ActivityHelpSupportBinding;
import com.gallevex.cloudlibrary.db.model.LibraryConfiguration;
import com.gallevex.cloudlibrary.di.Injectable;
import com.gallevex.cloudlibrary.ui.BaseThemedActivity;
import com.gallevex.cloudlibrary.ui.account.ActionsAdapter;
import com.gallevex.cloudlibrary.ui.tutorial.TutorialActivity;

import io.multimoon.colorful.ColorfulKt;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HelpAndSupportActivity extends BaseThemedActivity<ActivityHelpSupportBinding> implements Injectable, ActionsAdapter.UserActionsListener {

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    /**
     * The last configuration delivered by the view model. It is null until the first load, and
     * again if null is delivered. Actions that read it do nothing while it is null.
     */
    private LibraryConfiguration libraryConfiguration;
    private ActivityHelpSupportBinding binding;
    private HelpAndSupportViewModel helpAndSupportViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(R.layout.activity_help_support);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
    }

    @Override
    protected void initFields() {
        binding = getBinding();
        helpAndSupportViewModel = ViewModelProviders.of(this, viewModelFactory).get(HelpAndSupportViewModel.class);
    }

    @Override
    protected void initViews() {
        setSupportActionBar(binding.toolbar);
        binding.recyclerViewHelpSupportActions.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        helpAndSupportViewModel.onScreenShown();
    }

    @Override
    protected void initListeners() {
        HelpAndSupportActivity activity = this;
        helpAndSupportViewModel.getErrors().observe(this, error -> {
            if (error == null) {
                return;
            }
            showDialog(getString(R.string.Error), error, false);
            // Reset so that a reattached observer, for example after a rotation, does not show the
            // same error a second time.
            helpAndSupportViewModel.getErrors().setValue(null);
        });

        helpAndSupportViewModel.getLibraryConfigurationLiveData().observe(this, libraryConfiguration -> {
            List<ActionsAdapter.Action> actions = new ArrayList<>();
            activity.libraryConfiguration = libraryConfiguration;
            // With no configuration, only the two fixed entries below are listed. With one, the
            // catalog entry is always added; the support entry is added only when the support
            // URL is non-empty, and the contact entry only when the support email is non-empty.
            // Example: an email but an empty URL gives catalog, contact, FAQ and tutorial.
            if (libraryConfiguration != null) {
                actions.add(new ActionsAdapter.Action(0, R.string.library_catalog));
                if (libraryConfiguration.getSupportUrl() != null && !libraryConfiguration.getSupportUrl().isEmpty()) {
                    actions.add(new ActionsAdapter.Action(0, R.string.local_library_support));
                }
                if (libraryConfiguration.getSupportEmail() != null && !libraryConfiguration.getSupportEmail().isEmpty()) {
                    actions.add(new ActionsAdapter.Action(0, R.string.contact_library));
                }
            }
            actions.add(new ActionsAdapter.Action(0, R.string.tutorials_faq));
            actions.add(new ActionsAdapter.Action(0, R.string.About_ApplicationTutorial));
            // A new adapter replaces the old one on every delivery, because the number of entries
            // can change between configurations.
            binding.recyclerViewHelpSupportActions.setAdapter(new ActionsAdapter(activity, actions));
        });

        helpAndSupportViewModel.getShouldNavigateToLocalLibrary().observe(this, shouldNavigateToLocalLibrary -> {
            if (shouldNavigateToLocalLibrary != null) {
                if (shouldNavigateToLocalLibrary) {
                    // Before the configuration has loaded, the tap is ignored and the flag stays
                    // true. The observer runs again only when a later tap sets the flag.
                    if (libraryConfiguration != null) {
                        openUrlInChromeCustomTab(libraryConfiguration.getSupportUrl());
                        helpAndSupportViewModel.getShouldNavigateToLocalLibrary().setValue(null);
                    }
                }
            }
        });

        helpAndSupportViewModel.getShouldNavigateToTutorialsFAQ().observe(this, shouldNavigateToTutorialsFAQ -> {
            if (shouldNavigateToTutorialsFAQ != null) {
                if (shouldNavigateToTutorialsFAQ) {
                    // A fixed address, so unlike the other web links this one opens even without a
                    // configuration.
                    openUrlInChromeCustomTab("https://help.example/common-issues/");
                    helpAndSupportViewModel.getShouldNavigateToTutorialsFAQ().setValue(null);
                }
            }
        });

        helpAndSupportViewModel.getShouldNavigateToLibraryCatalog().observe(this, shouldNavigateToLibraryCatalog -> {
            if (shouldNavigateToLibraryCatalog != null) {
                if (shouldNavigateToLibraryCatalog) {
                    if (libraryConfiguration != null) {
                        openUrlInChromeCustomTab(libraryConfiguration.getLibraryCatalogUrl());
                        helpAndSupportViewModel.getShouldNavigateToLibraryCatalog().setValue(null);
                    }
                }
            }
        });

        helpAndSupportViewModel.getShouldNavigateToContactLibrary().observe(this, shouldNavigateToContactLibrary -> {
            if (shouldNavigateToContactLibrary != null) {
                if (shouldNavigateToContactLibrary) {
                    if (libraryConfiguration != null) {
                        // Builds a message to the configured support address with empty CC and
                        // BCC, and opens a chooser so the user picks the mail app.
                        Intent email = new Intent(Intent.ACTION_SEND);
                        email.setAction(Intent.ACTION_SEND);
                        email.setType("message/rfc822");
                        email.putExtra(Intent.EXTRA_EMAIL, new String[]{libraryConfiguration.getSupportEmail()});
                        email.putExtra(Intent.EXTRA_CC, "");
                        email.putExtra(Intent.EXTRA_BCC, "");
                        email.setType("text/html");
                        startActivity(Intent.createChooser(email, getString(R.string.send_email_via)));
                        helpAndSupportViewModel.getShouldNavigateToContactLibrary().setValue(null);
                    }
                }
            }
        });

        helpAndSupportViewModel.getShouldNavigateToApplicationTutorial().observe(this, shouldNavigateToApplicationTutorial -> {
            if (shouldNavigateToApplicationTutorial != null) {
                if (shouldNavigateToApplicationTutorial) {
                    // The tutorial itself takes no configuration data, yet it is launched only
                    // after a configuration has loaded.
                    if (libraryConfiguration != null) {
                        // When WebView support is missing, the tutorial is launched from the
                        // callback of the required-component message instead of at once.
                        if (isWebViewSupported()) {
                            launchTutorialActivity();

                        } else {
                            showWebViewComponentRequiredMessage(dialog -> {
                                launchTutorialActivity();
                            });
                        }
                        // Reset at once, even while that message is still open, so the same tap is
                        // not handled twice.
                        helpAndSupportViewModel.getShouldNavigateToApplicationTutorial().setValue(null);
                    }
                }
            }
        });
    }

    private void launchTutorialActivity() {
        Intent intent = new Intent(this, TutorialActivity.class);
        intent.putExtra("suppressTutorialSkipButton", true);
        startActivity(intent);
    }

    private void openUrlInChromeCustomTab(String url) {
        // A missing URL, for example a configuration with no catalog URL, makes this call do
        // nothing.
        if (url == null) {
            return;
        }
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        // Gives the tab's toolbar the primary color of the current theme from the Colorful
        // library.
        builder.setToolbarColor(ColorfulKt.Colorful().getPrimaryColor().getColorPack().normal().asInt());
        CustomTabsIntent customTabsIntent = builder.build();
        // Launches only if some installed app can handle the custom-tab intent; otherwise a short
        // toast is shown instead of starting an activity that has no handler.
        if (customTabsIntent.intent.resolveActivity(getPackageManager()) != null) {
            customTabsIntent.launchUrl(this, Uri.parse(url));
        } else {
            Toast.makeText(this, R.string.no_browser_installed, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActionClicked(ActionsAdapter.Action action) {
        // Each action is identified by the string resource ID of its label. An ID that matches no
        // case does nothing.
        switch (action.textResId) {
            case R.string.library_catalog:
                helpAndSupportViewModel.onLibraryCatalogClicked();
                break;
            case R.string.local_library_support:
                helpAndSupportViewModel.onLocalLibraryClicked();
                break;
            case R.string.contact_library:
                helpAndSupportViewModel.onContactLibraryClicked();
                break;
            case R.string.tutorials_faq:
                helpAndSupportViewModel.onTutorialsFAQClicked();
                break;
            case R.string.About_ApplicationTutorial:
                helpAndSupportViewModel.onApplicationTutorialClicked();
                break;
        }
    }
}
