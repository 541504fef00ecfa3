/*
 * Launch screen that decides where the app opens, driven by LiveData events from SplashViewModel.
 * initViews starts the view model's loading: an ordinary start, or a start aimed at one screen for
 * one patron, read from the launching intent. The observers registered in initListeners then show
 * or hide the progress veil, show an access-code form for a locked card, apply a color theme, or
 * start another activity and finish this one. initFields must run before initViews and
 * initListeners, since both use binding and splashViewModel. Most one-shot events are reset to
 * null or false by their observer after handling, so they do not fire again on re-observation.
 */
package com.gallevex.cloudlibrary.ui.splash;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.databinding.ActivitySplashBinding;
import com.gallevex.cloudlibrary.di.Injectable;
import com.gallevex.cloudlibrary.ui.BaseThemedActivity;
import com.gallevex.cloudlibrary.ui.libraryCards.ViewLibraryCardsActivity;
import com.gallevex.cloudlibrary.ui.libraryCards.add.AddLibraryCardActivity;
import com.gallevex.cloudlibrary.ui.libraryCards.eula.PrivacyTermsAndConditionsActivity;
import com.gallevex.cloudlibrary.ui.main.MainActivity;
import com.gallevex.cloudlibrary.utils.Themes;
import com.gallevex.cloudlibrary.utils.images.ImageLoaderFactory;
import com.gallevex.cloudlibrary.utils.strings.LocaleManager;

import io.multimoon.colorful.ColorfulKt;

import java.net.MalformedURLException;
import java.net.URL;

import javax.inject.Inject;

import kotlin.Unit;

public class SplashActivity extends BaseThemedActivity<ActivitySplashBinding> implements Injectable {
    /**
     * Intent key for an int screen id; -1, the default read in initViews, means the extra is
     * absent. The same key forwards the id to MainActivity.
     */
    public static final String EXTRA_SHOW_SCREEN = "show_screen";
    /**
     * Intent key for a patron id string; the notification path runs only when this and a screen id
     * are both present.
     */
    public static final String EXTRA_PATRON_ID = "patron_id";
    private SplashViewModel splashViewModel;
    private ActivitySplashBinding binding;

    /**
     * Must be set by SplashActivity_MembersInjector before initFields runs, because initFields
     * builds the view model with it.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppThemeLegacy);
        setTheme(R.style.AppTheme);
        init(R.layout.activity_splash);
    }

    @Override
    protected void initFields() {
        binding = getBinding();
        // ViewModelProviders.of scopes the view model to this activity, so the same instance and
        // its LiveData values survive configuration changes.
        splashViewModel = ViewModelProviders.of(this, viewModelFactory).get(SplashViewModel.class);
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();

        if (intent != null) {
            int showScreen = intent.getIntExtra(EXTRA_SHOW_SCREEN, -1);
            String patronId = intent.getStringExtra(EXTRA_PATRON_ID);
            // Example: show_screen 3 with a patron id takes the notification path. A missing
            // patron id, or the -1 default, falls back to the ordinary start.
            if (showScreen != -1 && patronId != null) {
                splashViewModel.onScreenReady(showScreen, patronId);
            } else {
                splashViewModel.onScreenReady();
            }
        } else {
            splashViewModel.onScreenReady();
        }
        // The toolbar gets the unlock-card title and a back arrow, matching the access-code form
        // that may appear for a locked card.
        initToolbar();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // These request codes match the ones used when starting ViewLibraryCardsActivity and
        // PrivacyTermsAndConditionsActivity below. Either result triggers the restart observer,
        // which relaunches the app in a fresh task.
        if (requestCode == 49567) {
            splashViewModel.getShouldRestartApp().setValue(true);
        } else if (requestCode == 1112) {
            splashViewModel.getShouldRestartApp().setValue(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        splashViewModel.onScreenResumed();
    }

    private void initToolbar() {
        setSupportActionBar(binding.toolbar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setDisplayShowHomeEnabled(true);
            ab.setTitle(R.string.unlock_card);
            ab.setHomeAsUpIndicator(R.drawable.back_white);
        }
    }

    @Override
    protected void initListeners() {
        // The keyboard's Done action runs the same unlock as the button. Returning false leaves
        // the event unconsumed, so the system's default handling for the action still runs.
        binding.editAccessCode.setOnEditorActionListener((v, actionId, event) -> {
            // Unlock request was initiated
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // A null Editable becomes an empty string. validateAccessCode then reports it as a
                // length error rather than checking it.
                String code = binding.editAccessCode.getText() != null ? binding.editAccessCode.getText().toString() : "";
                splashViewModel.onUnlockClicked(code);
            }
            return false;
        });

        binding.btnUnlock.setOnClickListener(v -> {
            String code = binding.editAccessCode.getText() != null ? binding.editAccessCode.getText().toString() : "";
            splashViewModel.onUnlockClicked(code);
        });

        // All observers are bound to this activity's lifecycle, so they stop delivering once it is
        // destroyed.
        subscribeForVisibilityEvents();
        subscribeForNavigationEvents();
        subscribeForLegacyEvents();
    }

    private void subscribeForVisibilityEvents() {
        // Both error streams write the same TextInputLayout error, so whichever emits last wins.
        // clearAllErrors sets both to false, which clears the field before a new check.
        splashViewModel.getShouldShowWrongCodeError().observe(this, show -> {
            if (show != null && show) {
                binding.textInputAccess.setError(getString(R.string.wrong_access_code));
            } else {
                binding.textInputAccess.setError(null);
            }
        });
        splashViewModel.getShouldShowAccessCodeLengthError().observe(this, show -> {
            if (show != null && show) {
                binding.textInputAccess.setError(getString(R.string.access_code_length_error));
            } else {
                binding.textInputAccess.setError(null);
            }
        });
        splashViewModel.getShouldShowProgressVail().observe(this, show -> {
            if (show != null && show) {
                showProgressVeil();
            } else {
                hideProgressVeil();
            }
        });
        // A non-null card reveals the unlock group and its library name. The value is then reset
        // to null; that null re-enters this observer and is ignored, while the group stays
        // visible.
        splashViewModel.getShouldShowEnterAccessCode().observe(this, libraryCard -> {
            if (libraryCard != null) {
                binding.grpUnlockContent.setVisibility(View.VISIBLE);
                binding.txtLibraryName.setText(libraryCard.getLibraryName());
                // The logo is loaded only for a non-empty URL; otherwise the image view keeps
                // whatever the layout gives it.
                if (libraryCard.getLibraryLogoUrl() != null && !libraryCard.getLibraryLogoUrl().isEmpty()) {
                    ImageLoaderFactory.getInstance().load(libraryCard.getLibraryLogoUrl(), binding.imgLibraryLogo);
                }
                splashViewModel.getShouldShowEnterAccessCode().setValue(null);
            }
        });
        splashViewModel.getShouldSetColorTheme().observe(this, color -> {
            // A null or empty theme id falls back to the blue theme's id before lookup.
            if (color == null || color.isEmpty()) {
                color = Themes.BLUE.getThemeId();
            }
            // The primary and accent colors come from the same theme lookup, done twice. apply is
            // given this activity and a no-op callback.
            ColorfulKt.Colorful().edit()
                    .setPrimaryColor(Themes.getThemeById(color, getApplication()).getPrimaryColor())
                    .setAccentColor(Themes.getThemeById(color, getApplication()).getAccentColor())
                    .setDarkTheme(false)
                    .setTranslucent(false)
                    .apply(this, () -> Unit.INSTANCE);
        });
    }

    private void subscribeForNavigationEvents() {
        splashViewModel.getShouldShowScreenInTheApp().observe(this, navigate -> {
            // Acts only when the Pair's flag is true and it carries a screen id. The value is
            // cleared before navigating so a replay cannot start MainActivity twice.
            if (navigate != null && navigate.first != null && navigate.first && navigate.second != null) {
                splashViewModel.getShouldShowScreenInTheApp().setValue(null);
                // The persisted temporary language is cleared first, so getTemporaryLanguage is
                // read after that clear when choosing the card language for setLocale.
                LocaleManager.clearPersistedTemporaryLanguage(this.getApplicationContext());
                LocaleManager.setLocale(this, LocaleManager.getCurrentCardLanguage(this, LocaleManager.getTemporaryLanguage(this)), false);

                Intent intent = new Intent(this, MainActivity.class);
                // The screen id from the view model is passed on under the same extra key that
                // this activity itself reads.
                intent.putExtra(EXTRA_SHOW_SCREEN, navigate.second);
                startActivity(intent);
                finish();
            }
        });
        splashViewModel.getShouldShowAddCard().observe(this, show -> {
            if (show != null && show) {
                // When WebView is not supported, the launch is deferred to the callback given to
                // showWebViewComponentRequiredMessage.
                if (isWebViewSupported()) {
                    launchAddLibraryCardActivity();
                } else {
                    showWebViewComponentRequiredMessage((dialog) -> launchAddLibraryCardActivity());
                }
                // Reset to false so the add-card launch happens once per emission.
                splashViewModel.getShouldShowAddCard().setValue(false);
            }
        });
        splashViewModel.getShouldShowMainScreen().observe(this, show -> {
            if (show != null && show) {
                launchMainActivity();
                splashViewModel.getShouldShowMainScreen().setValue(false);
            }
        });
        // Builds the terms address from the base URL and a filename resource. Example: a base
        // ending in "docs" becomes "docs/" plus the filename, while a base already ending in "/"
        // gets no extra slash.
        splashViewModel.getShouldShowTermsAndConditions().observe(this, url -> {
            if (url != null) {
                String termsFilename = getString(R.string.legal_terms_filename);
                URL termsAndConditionsUrl = null;

                try {
                    termsAndConditionsUrl = new URL(url + (url.endsWith("/") ? "" : "/") + termsFilename);
                } catch (MalformedURLException ignored) {
                }
                if (termsAndConditionsUrl != null) {
                    Intent intent = new Intent(this, PrivacyTermsAndConditionsActivity.class);
                    intent.putExtra("url", termsAndConditionsUrl.toString());
                    // Started for result with code 1112, then this activity finishes immediately.
                    startActivityForResult(intent, 1112);
                    finish();
                }
                splashViewModel.getShouldShowTermsAndConditions().setValue(null);
            }
        });
    }

    /**
     * Finishing after the start removes the splash screen from the back stack, so Back does not
     * return here.
     */
    private void launchAddLibraryCardActivity() {
        Intent intent2 = new Intent(this, AddLibraryCardActivity.class);
        this.startActivity(intent2);
        this.finish();
    }

    private void launchMainActivity() {
        Intent intent2 = new Intent(this, MainActivity.class);
        this.startActivity(intent2);
        this.finish();
    }

    private void subscribeForLegacyEvents() {
        splashViewModel.getShouldRestartApp().observe(this, restart -> {
            if (restart != null && restart) {
                // Relaunches through the package's launcher intent. CLEAR_TASK with NEW_TASK
                // replaces the whole current task, and a null launcher intent skips the restart.
                Intent i = getPackageManager().getLaunchIntentForPackage(getPackageName());
                if (i != null) {
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(i);
                    finish();
                }
            }
        });
        splashViewModel.getShouldShowLegacyUI().observe(this, show -> {
            if (show != null && show) {
            }
        });
        // Opened for result with code 49567, whose result leads to the app restart in
        // onActivityResult. The flag is reset so the screen opens once.
        splashViewModel.getShouldNavigateToViewCardsScreen().observe(this, navigate -> {
            if (navigate != null && navigate) {
                Intent i = new Intent(SplashActivity.this, ViewLibraryCardsActivity.class);
                startActivityForResult(i, 49567);
                splashViewModel.getShouldNavigateToViewCardsScreen().setValue(false);
            }
        });
        // Empty or null messages are ignored. The dialog cannot be cancelled by touching outside
        // it, and its OK button only dismisses it.
        splashViewModel.getShouldShowErrorMessage().observe(this, message -> {
            if (message != null && message.length() > 0) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setCancelable(false);
                builder.setNeutralButton(getString(R.string.OK), (dialog, id) -> {
                });
                builder.setTitle(getString(R.string.Error));
                builder.setMessage(message);
                AlertDialog dialog = builder.create();
                // The button is tinted in the show listener because AlertDialog buttons exist only
                // once the dialog is shown; its color is the current primary color.
                dialog.setOnShowListener(shownDialog -> {
                    Button ok = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
                    if (ok != null) {
                        ok.setTextColor(ColorfulKt.Colorful().getPrimaryColor().getColorPack().normal().asInt());
                    }
                });
                dialog.show();
                splashViewModel.getShouldShowErrorMessage().setValue(null);
            }
        });
    }
}
