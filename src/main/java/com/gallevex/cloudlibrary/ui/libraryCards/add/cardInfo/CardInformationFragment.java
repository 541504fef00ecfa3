/*
 * Screen where the user enters a library card id and PIN to sign in to the library chosen earlier
 * in AddLibraryCardActivity. onCreateView gets CardInformationViewModel from the injected factory,
 * wires input listeners and LiveData observers, then prefills fields from the activity and starts
 * the view model. Input and login actions go to the view model; its LiveData drives the login
 * button, field errors, dialogs, progress veil, keyboard, PIN visibility and a patron registration
 * link, ending in a restart at SplashActivity. One-shot signals are reset after handling so they
 * do not fire again.
 */
package com.gallevex.cloudlibrary.ui.libraryCards.add.cardInfo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.databinding.FragmentCardInformationBinding;
import com.gallevex.cloudlibrary.di.Injectable;
import com.gallevex.cloudlibrary.model.SelectItemLibrary;
import com.gallevex.cloudlibrary.ui.BaseActivity;
import com.gallevex.cloudlibrary.ui.libraryCards.add.AddLibraryCardActivity;
import com.gallevex.cloudlibrary.ui.splash.SplashActivity;
import com.gallevex.cloudlibrary.utils.Themes;
import com.gallevex.cloudlibrary.utils.strings.LocaleManager;

import io.multimoon.colorful.ColorfulKt;

import javax.inject.Inject;

import kotlin.Unit;

public class CardInformationFragment extends Fragment implements Injectable {
    public static final String TAG = "CardInformationFragment";

    /**
     * Filled by dependency injection, as the class is Injectable; it must be set before
     * onCreateView, which uses it to get the view model.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private CardInformationViewModel cardInformationViewModel;
    private FragmentCardInformationBinding binding;

    public static CardInformationFragment newInstance() {
        return new CardInformationFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_card_information, container, false);
        // Scoped to this fragment, so the same view model comes back when the fragment's view is
        // recreated.
        cardInformationViewModel = ViewModelProviders.of(this, viewModelFactory).get(CardInformationViewModel.class);
        // Listeners and observers are set up before the fields are prefilled below, so those
        // setText calls already reach the view model through the text watchers.
        initViews();
        initListeners();

        Activity activity = getActivity();
        // Only in AddLibraryCardActivity are the fields prefilled and the view model started;
        // under any other host onScreenReady never runs.
        if (activity instanceof AddLibraryCardActivity) {
            AddLibraryCardActivity addLibraryCardActivity = (AddLibraryCardActivity) activity;
            SelectItemLibrary library = addLibraryCardActivity.getLibrary();

            // Both ids stay null when no library has been chosen yet and are passed on as null.
            String libraryId = null;
            String branchId = null;
            if (library != null) {
                libraryId = library.getLibraryId();
                branchId = library.getBranchId();
            }

            String userId = addLibraryCardActivity.getLibraryCardId();
            if (userId != null) {
                binding.editLibraryCardId.setText(userId);
            }
            String pin = addLibraryCardActivity.getLibraryCardPin();
            if (pin != null) {
                binding.editPin.setText(pin);
            }
            // The temporary language is passed rather than the app locale; it only becomes the
            // locale after a successful sign-in.
            cardInformationViewModel.onScreenReady(addLibraryCardActivity.getEnvironment(), libraryId, branchId, LocaleManager.getTemporaryLanguage(getContext()));
        }
        return binding.getRoot();
    }

    /**
     * Called from outside to fill the fields; the PIN is written only when non-empty and the view
     * model already records that a PIN is required, which the pin-required observer sets.
     */
    public void updateData(String userId, String pin) {
        binding.editLibraryCardId.setText(userId);
        if (pin != null && !pin.isEmpty() && cardInformationViewModel.isPinRequired()) {
            binding.editPin.setText(pin);
        }
    }

    private void initViews() {
        // Asks focus for the root view rather than for an input field when the screen opens.
        binding.getRoot().requestFocus();
    }

    private void initListeners() {
        // The Done key on the PIN keyboard submits like the login button, trimming the card id in
        // the same way.
        binding.editPin.setOnEditorActionListener((v, action, event) -> {
            if (action == EditorInfo.IME_ACTION_DONE) {
                Activity activity = getActivity();

                String libraryId = null;
                if (activity instanceof AddLibraryCardActivity) {
                    AddLibraryCardActivity addLibraryCardActivity = (AddLibraryCardActivity) activity;
                    SelectItemLibrary library = addLibraryCardActivity.getLibrary();
                    if (library != null) {
                        libraryId = library.getLibraryId();
                    }
                }

                cardInformationViewModel.onLoginClicked(binding.editLibraryCardId.getText().toString().trim(), binding.editPin.getText().toString(), libraryId);
                // Returning true consumes the Done action; any other action returns false and gets
                // the default handling.
                return true;
            }
            return false;
        });

        binding.btnLogin.setOnClickListener(v -> {
            Activity activity = getActivity();

            String libraryId = null;
            if (activity instanceof AddLibraryCardActivity) {
                AddLibraryCardActivity addLibraryCardActivity = (AddLibraryCardActivity) activity;
                SelectItemLibrary library = addLibraryCardActivity.getLibrary();
                if (library != null) {
                    libraryId = library.getLibraryId();
                }
            }

            cardInformationViewModel.onLoginClicked(binding.editLibraryCardId.getText().toString().trim(), binding.editPin.getText().toString(), libraryId);
        });
        // Every keystroke passes the whole current text to the view model, not just the change.
        binding.editLibraryCardId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                cardInformationViewModel.onLibraryCardIdChanged(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.editPin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                cardInformationViewModel.onPinChanged(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The link stays hidden until the registration observer below has both a URL and a
        // message.
        binding.txtGetLibraryCardLink.setVisibility(View.GONE);

        subscribeForUserActions();
    }

    private void subscribeForUserActions() {

        cardInformationViewModel.getCanNavigateToHomeScreen().observe(getViewLifecycleOwner(), canNavigateToHomeScreen -> {
            // Null counts as false, so the button starts disabled until the view model says
            // otherwise.
            if (canNavigateToHomeScreen != null && canNavigateToHomeScreen) {
                enableLoginButton();
            }
            else {
                disableLoginButton();
            }
        });

        // A non-null user means sign-in succeeded: the user's theme (BLUE when none is set) is
        // applied, and navigation waits for that to finish inside the apply callback.
        cardInformationViewModel.getShouldNavigateToHomeScreenAndUpdateTheme().observe(getViewLifecycleOwner(), user -> {
            if (user != null) {
                if (getActivity() != null && getContext() != null) {
                    String userTheme = user.getThemeId();
                    if (userTheme == null || userTheme.isEmpty()) {
                        userTheme = Themes.BLUE.getThemeId();
                    }
                    ColorfulKt.Colorful()
                            .edit()
                            .setPrimaryColor(Themes.getThemeById(userTheme, getActivity().getApplication()).getPrimaryColor())
                            .setAccentColor(Themes.getThemeById(userTheme, getActivity().getApplication()).getAccentColor())
                            .setDarkTheme(false)
                            .setTranslucent(false)
                            .apply(getContext(), () -> {
                                navigateToHomeScreen();
                                return Unit.INSTANCE;
                            });
                }
                // The temporary language becomes the app locale and is then cleared; this runs
                // right away, not after the theme callback.
                LocaleManager.setLocale(getContext(), LocaleManager.getTemporaryLanguage(getContext()), false);
                LocaleManager.clearPersistedTemporaryLanguage(getContext());
                // Reset to null so the same user is not handled again when the observer
                // re-attaches; the null check above skips it.
                cardInformationViewModel.getShouldNavigateToHomeScreenAndUpdateTheme().setValue(null);
            }
        });

        cardInformationViewModel.getShouldNavigateToHomeScreen().observe(getViewLifecycleOwner(), shouldNavigateToHomeScreen -> {
            if (shouldNavigateToHomeScreen != null && shouldNavigateToHomeScreen) {
                navigateToHomeScreen();
                // Reset to false after navigating so the event is not acted on twice.
                cardInformationViewModel.getShouldNavigateToHomeScreen().setValue(false);
            }
        });

        cardInformationViewModel.getShouldShowLibraryIdRequiredError().observe(getViewLifecycleOwner(), showError -> {
            if (showError != null && showError) {
                binding.grpLibraryCardId.setError(getString(R.string.required_library_card_id));
            }
            else {
                binding.grpLibraryCardId.setError(null);
            }
        });

        cardInformationViewModel.getShouldShowPinRequiredError().observe(getViewLifecycleOwner(), showError -> {
            if (showError != null && showError) {
                binding.grpPin.setError(getString(R.string.pin_is_required));
            }
            else {
                binding.grpPin.setError(null);
            }
        });

        cardInformationViewModel.getPinRequired().observe(getViewLifecycleOwner(), isPinRequired -> {
            if (isPinRequired != null) {
                // Copied into the view model so updateData can read the requirement without
                // observing.
                cardInformationViewModel.setIsPinRequired(isPinRequired);
                binding.grpLibraryCardId.setVisibility(View.VISIBLE);
                // With a PIN the card id keyboard moves on to the next field; without one it
                // offers Go, and the PIN group is hidden.
                if (isPinRequired) {
                    binding.grpPin.setVisibility(View.VISIBLE);
                    binding.editLibraryCardId.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                }
                else {
                    binding.grpPin.setVisibility(View.GONE);
                    binding.editLibraryCardId.setImeOptions(EditorInfo.IME_ACTION_GO);
                }
            }
        });

        cardInformationViewModel.getErrors().observe(getViewLifecycleOwner(), error -> {
            // Any non-null error text is shown in a dialog titled with the login-failed message,
            // only under a BaseActivity.
            if (error != null) {
                Activity activity = getActivity();
                if (activity instanceof BaseActivity) {
                    ((BaseActivity) activity).showDialog(getString(R.string.LoginFailedMessage), error, false);
                }
            }
        });

        cardInformationViewModel.getShouldShowVail().observe(getViewLifecycleOwner(), shouldShow -> {
            Activity activity = getActivity();
            // Null or false hides the veil, so the veil is only shown while the view model holds
            // true.
            if (shouldShow != null && shouldShow) {
                if (activity instanceof BaseActivity) {
                    ((BaseActivity) activity).showProgressVeil();
                }
            }
            else {
                if (activity instanceof BaseActivity) {
                    ((BaseActivity) activity).hideProgressVeil();
                }
            }
        });

        cardInformationViewModel.getShouldHideKeyboard().observe(getViewLifecycleOwner(), shouldHide -> {
            if (shouldHide != null && shouldHide) {
                // Cleared before acting so each request hides the keyboard once.
                cardInformationViewModel.getShouldHideKeyboard().setValue(false);
                Activity activity = getActivity();
                if (activity instanceof BaseActivity) {
                    ((BaseActivity) activity).hideKeyboard();
                }
            }
        });

        cardInformationViewModel.getShouldShowKeyboard().observe(getViewLifecycleOwner(), shouldShow -> {
            if (shouldShow != null && shouldShow) {
                // Cleared before acting, and the keyboard is always shown for the card id field.
                cardInformationViewModel.getShouldShowKeyboard().setValue(false);
                Activity activity = getActivity();
                if (activity instanceof BaseActivity) {
                    ((BaseActivity) activity).showKeyboard(binding.editLibraryCardId);
                }
            }
        });

        cardInformationViewModel.getShouldShowPatronRegistrationLink().observe(getViewLifecycleOwner(), featuresMap -> {
            if (featuresMap != null) {
                Activity activity = getActivity();
                // The link appears only when the map holds both the registration URL and its
                // message; otherwise nothing is shown and the value stays set.
                String registrationLink = featuresMap.get("featurePatronRegistrationUrl");
                String registrationMessaging = featuresMap.get("featurePatronRegistrationMessage");

                if (activity != null && registrationLink != null && registrationMessaging != null) {
                    final String textTest = activity.getString(R.string.LibraryPatronGetCardText);
                    SpannableStringBuilder newText = new SpannableStringBuilder(textTest);

                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            // A non-empty message is shown first as a confirm dialog when hosted
                            // by AddLibraryCardActivity, and OK opens registration; an empty
                            // message opens registration directly.
                            if (!registrationMessaging.isEmpty()) {
                                final Activity activity = getActivity();
                                if (activity instanceof AddLibraryCardActivity) {
                                    ((AddLibraryCardActivity) activity)
                                            .showDialog(
                                                    getString(R.string.LibraryPatronGetCardText),
                                                    registrationMessaging,
                                                    getString(R.string.OK),
                                                    (dialog, which) -> {
                                                        showPatronRegistration(registrationLink);
                                                    },
                                                    getString(R.string.Cancel),
                                                    null,
                                                    null,
                                                    false,
                                                    0
                                            );
                                }
                                else {
                                    showPatronRegistration(registrationLink);
                                }
                            }
                            else {
                                showPatronRegistration(registrationLink);
                            }
                        }
                    };
                    // The span covers the whole text, from 0 to its length, so any tap on it
                    // counts.
                    newText.setSpan(
                            clickableSpan,
                            0, // start
                            textTest.length(), // end
                            0 // flags
                    );
                    // Without LinkMovementMethod the ClickableSpan would not receive taps.
                    binding.txtGetLibraryCardLink.setMovementMethod(LinkMovementMethod.getInstance());
                    binding.txtGetLibraryCardLink.setText(newText, TextView.BufferType.SPANNABLE);
                    binding.txtGetLibraryCardLink.setVisibility(View.VISIBLE);
                    // Cleared once the link is built so it is set up only once.
                    cardInformationViewModel.getShouldShowPatronRegistrationLink().setValue(null);
                }
            }
        });
    }

    /**
     * Only AddLibraryCardActivity can open the registration screen; under any other host the tap
     * does nothing.
     */
    final void showPatronRegistration(String registrationLink) {
        final Activity activity = getActivity();
        if (activity instanceof AddLibraryCardActivity) {
            ((AddLibraryCardActivity) activity).showGetLibraryCardScreen(registrationLink);
        }
    }

    private void enableLoginButton() {
        binding.btnLogin.setEnabled(true);
        binding.btnLogin.setAlpha(1.0f);
    }

    private void disableLoginButton() {
        binding.btnLogin.setEnabled(false);
        // Half opacity marks the disabled state visibly; enableLoginButton restores full opacity.
        binding.btnLogin.setAlpha(0.5f);
    }

    private void navigateToHomeScreen() {
        final Activity activity = getActivity();
        if (activity != null) {
            Intent i = new Intent(activity, SplashActivity.class);
            // NEW_TASK together with CLEAR_TASK drops the current task's activities, so the splash
            // starts fresh and Back cannot return to this screen.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
        }
    }
}
