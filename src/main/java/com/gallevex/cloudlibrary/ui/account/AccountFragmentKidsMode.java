/*
 * Shows the kids-mode account screen: a switch that toggles a stored kids-mode flag, a "continue
 * reading" card for the patron's last read book, the current library card and two multicolored
 * taglines. Clicking the switch goes to AccountViewModel, whose passcode-navigation event either
 * flips the "kidsModeEnabled" preference at once when no "KidsModeAccessCode" is stored, or opens
 * PasscodeActivity through passcodeLauncher and flips it only after a successful unlock. After a
 * flip, restartApp relaunches the app in a cleared task. setupFullAdapter rebuilds the switch and
 * the card from default shared preferences and the database on creation, on show or hide, and on
 * configuration change.
 */
package com.gallevex.cloudlibrary.ui.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.gallevex.cloudlibrary.CloudLibraryApp;
import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.databinding.FragmentAccountKidsModeBinding;
import com.gallevex.cloudlibrary.db.CloudLibraryDb;
import com.gallevex.cloudlibrary.db.model.Book;
import com.gallevex.cloudlibrary.db.model.LibraryCard;
import com.gallevex.cloudlibrary.di.Injectable;
import com.gallevex.cloudlibrary.ui.PasscodeActivity;
import com.gallevex.cloudlibrary.ui.TabFragment;
import com.gallevex.cloudlibrary.ui.libraryCards.edit.EditCardActivity;
import com.gallevex.cloudlibrary.ui.main.MainActivity;
import com.gallevex.cloudlibrary.ui.myBooks.current.CurrentBooksViewModel;
import com.gallevex.cloudlibrary.ui.views.LibraryCardView;
import com.gallevex.cloudlibrary.utils.PatronUtils;
import com.gallevex.cloudlibrary.utils.Themes;
import com.gallevex.cloudlibrary.utils.images.ImageLoader;
import com.google.android.gms.location.GeofencingClient;

import io.multimoon.colorful.ColorfulKt;

import java.util.List;
import java.util.Random;

import javax.inject.Inject;

import kotlin.Unit;

public class AccountFragmentKidsMode extends TabFragment implements Injectable {

    public static final String TAG = "AccountFragmentKidsMode";
    /**
     * Request code that onActivityResult matches, together with RESULT_OK, before asking
     * MainActivity to recheck location permission.
     */
    private static final int REQUEST_CODE_UPDATED_NOTIFICATIONS = 999;

    /**
     * Set by AccountFragmentKidsMode_MembersInjector; onCreateView builds both view models from
     * it, so injection must happen before the view is created.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Loads the continue-reading cover, falling back to a placeholder drawable.
     */
    @Inject
    ImageLoader imageLoader;

    /**
     * Created in onCreateView; setupFullAdapter, colorizeTagLineTextViews and every observer use
     * it, so none of them may run before onCreateView.
     */
    private FragmentAccountKidsModeBinding binding;

    private AccountViewModel accountViewModel;
    private CurrentBooksViewModel currentBooksViewModel;
    private GeofencingClient geofencingClient;

    /**
     * Registered while fields are initialised, because the Activity Result API requires
     * registration before the fragment is created. Only a RESULT_OK with data is examined.
     * "unlock_successful" flips the flag, clears the access code and restarts.
     * "activity_cancelled" restores the switch. Every path except a successful unlock ends with
     * finishActivity(50567).
     */
    private ActivityResultLauncher<Intent> passcodeLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {

        int resultCode = result.getResultCode();
        Intent data = result.getData();

        if (resultCode == Activity.RESULT_OK && data != null) {
            boolean successfullAuthenticationResult = data.getBooleanExtra("unlock_successful", false);
            boolean canceledAuthenticationResult = data.getBooleanExtra("activity_cancelled", false);

            if (successfullAuthenticationResult) {
                // The stored value is read so it can be inverted: false becomes true, and true
                // becomes false.
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
                boolean kidsModeEnabledVal = sharedPreferences.getBoolean("kidsModeEnabled", false);

                // Switch the value in local preferences immediately in order to theme the app properly in the restartApp method
                sharedPreferences.edit().putBoolean("kidsModeEnabled", !kidsModeEnabledVal).apply();

                // Reset kids mode access code
                sharedPreferences.edit().putString("KidsModeAccessCode", null).apply();

                // Restart app to reset the theme resources
                restartApp();
                // Returning skips the finishActivity calls below; restartApp finishes the host
                // activity itself when a launch intent exists.
                return;
            } else if (canceledAuthenticationResult) {
                // Revert kids mode switch back to its previous value.
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
                boolean kidsModeEnabledVal = sharedPreferences.getBoolean("kidsModeEnabled", false);
                // The tap has already moved the switch visually, so it is reset from the unchanged
                // preference. For example, if the stored value is false and the user tapped it on
                // and then cancelled, the switch goes back to off.
                binding.kidsModeSwitch.setChecked(kidsModeEnabledVal);
                getActivity().finishActivity(50567);
            }
            getActivity().finishActivity(50567);
        } else {
            getActivity().finishActivity(50567);
        }
    });

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment returns the root view and the framework
        // attaches it.
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_account_kids_mode,
                container,
                false);
        setHasOptionsMenu(false);
        // Both view models are scoped to this fragment, so they survive configuration changes
        // together with it.
        accountViewModel = ViewModelProviders
                .of(this, viewModelFactory)
                .get(AccountViewModel.class);

        currentBooksViewModel = ViewModelProviders
                .of(this, viewModelFactory)
                .get(CurrentBooksViewModel.class);

        // Request the current books
        currentBooksViewModel.onLoadCurrentBooksRequested();

        // A non-null request is handed to readBook and then cleared, so the same request does not
        // open the book again when the observer is re-delivered the current value.
        currentBooksViewModel.getShouldOpenBook().observe(this, bookRequest -> {
            if (bookRequest != null) {
                readBook(bookRequest);

                // Reset this variable after consuming it
                currentBooksViewModel.getShouldOpenBook().setValue(null);
            }
        });

        // Setting the lifecycle owner lets LiveData-bound expressions in the layout refresh
        // themselves.
        binding.setAccountViewModel(accountViewModel);
        binding.setLifecycleOwner(this);
        initListeners();
        initViews();

        return binding.getRoot();
    }

    /**
     * Runs when the fragment is shown or hidden, as tab switching does, so the continue-reading
     * card picks up books that changed while another tab was visible.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        setupFullAdapter();
    }

    private void initViews() {
        setupFullAdapter();
    }

    /**
     * Uses synchronous database queries on the calling thread, which here is the UI thread from
     * lifecycle callbacks. With a card and books, the card shows; with a card but no books, the
     * empty group shows; with no card, both groups are hidden. The phone-landscape check runs last
     * and overrides all three outcomes.
     */
    private void setupFullAdapter() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        boolean kidsModeEnabledVal = sharedPreferences.getBoolean("kidsModeEnabled", false);

        binding.kidsModeTextview.setText(R.string.KidsMode);
        binding.kidsModeImageview.setImageResource(R.drawable.account_icon);

        // Set State of Toggle Switch
        binding.kidsModeSwitch.setChecked(kidsModeEnabledVal);
        // A click listener, unlike a checked-change listener, does not fire on the programmatic
        // setChecked calls here and in passcodeLauncher, so restoring the switch never starts the
        // toggle flow.
        binding.kidsModeSwitch.setOnClickListener(view -> {
            accountViewModel.onKidsModeToggleClicked();
        });

        // Set text values for continue reading tagline
        colorizeTagLineTextViews();

        // Load last book read
        CloudLibraryDb db = CloudLibraryApp.initDatabase((CloudLibraryApp) getActivity().getApplication());
        LibraryCard libraryCard = db.libraryCardsDao().getCurrentLibraryCard();

        if (libraryCard != null) {
            // Books are requested by the current card's id, so they belong to that card only.
            List<Book> currentBooks = db.currentBooksDao().getAllCurrentlyReadingBooks(libraryCard.getId());
            if (!currentBooks.isEmpty()) {
                // The first book is the default. The loop replaces it with any book whose id
                // equals the card's lastReadBook, and the last match wins. For example, with [A,
                // B, C] and lastReadBook "B" the card shows B; with "Z" it shows A.
                Book book = currentBooks.get(0);
                // load the book that matches the patron's lastReadBook value
                for (Book b : currentBooks) {
                    if (b.getBookId().equals(libraryCard.getLastReadBook())) {
                        book = b;
                    }
                }

                //btn continue reading
                if (book.isMediaTypeEpub() || book.isMediaTypePdf()) {
                    binding.btnReadAccount.setText(getString(R.string.READ));
                    // The lambda needs an effectively final variable, and book is reassigned in
                    // the loop above.
                    Book finalBook = book;
                    binding.btnReadAccount.setOnClickListener(view -> {
                        currentBooksViewModel.onReadClicked(finalBook);
                    });
                    binding.imgHeadset2.setVisibility(View.GONE);
                } else {
                    binding.btnReadAccount.setText(getString(R.string.LISTEN));
                    Book finalBook = book;
                    binding.btnReadAccount.setOnClickListener(view -> {
                        currentBooksViewModel.onListenClicked(finalBook);
                    });
                    binding.imgHeadset2.setVisibility(View.VISIBLE);
                }

                binding.grpContinueReadingEmpty.setVisibility(View.GONE);
                imageLoader.load(
                        book.getCoverUrlNormal(),
                        binding.imgBookCoverAccount,
                        R.drawable.placeholder_book_cover);

                binding.textViewTitleAccount.setText(book.getTitle());

                binding.grpContinueReading.setVisibility(View.VISIBLE);

                // Both due-info views are filled from the same due date; the date row also
                // receives the book type.
                PatronUtils.setDueInfo(binding.textViewDueInDaysAccount,
                        book.getDueDate(),
                        null);
                PatronUtils.setDateRow(binding.textViewDueDateAccount,
                        book.getDueDate(),
                        book.getBookType());

            } else {

                // There is a card but no books being read, so the empty-state prompt shows
                // instead.
                binding.grpContinueReadingEmpty.setVisibility(View.VISIBLE);
                binding.grpContinueReading.setVisibility(View.GONE);
            }
        } else {

            // Without a current card, neither the book nor the empty prompt is shown.
            binding.grpContinueReadingEmpty.setVisibility(View.GONE);
            binding.grpContinueReading.setVisibility(View.GONE);
        }

        boolean isTablet = getResources().getBoolean(R.bool.isTablet);
        boolean isPhoneLandscapeOrientation = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;

        // On phones in landscape, both groups are hidden whatever was chosen above. Tablets,
        // flagged by the isTablet resource, keep them in either orientation.
        if (isPhoneLandscapeOrientation && !isTablet) {
            binding.grpContinueReadingEmpty.setVisibility(View.GONE);
            binding.grpContinueReading.setVisibility(View.GONE);
        }
    }

    /**
     * Each character of both taglines is wrapped in its own one-letter SpannableString with a
     * color picked at random from the seven-entry palette, and the pieces are joined with
     * TextUtils.concat, which keeps their spans. The text is read back with toString(), which
     * drops old spans, so each call recolors the same letters afresh. For example, "Hi" becomes
     * two spans, one per letter.
     */
    private void colorizeTagLineTextViews() {
        int[] mMDcolors = {
                Color.RED,
                getContext().getResources().getColor(R.color.md_green_800),
                Color.BLUE,
                Color.MAGENTA,
                getContext().getResources().getColor(R.color.md_deep_orange_400),
                getContext().getResources().getColor(R.color.md_deep_purple_400),
                getContext().getResources().getColor(R.color.md_brown_600),
        };

        // Colorize text for first text view
        String tagLineText = binding.continueReadingKidsTag.getText().toString();
        char[] tagLineLetters = tagLineText.toCharArray();
        CharSequence tagLine_cs = SpannableString.valueOf("");

        for (int i = 0; i < tagLineLetters.length; i++) {
            // nextInt(7) yields 0 to 6, which matches the palette's seven entries; adding or
            // removing a color means changing this bound, and the one in the second loop, too.
            int colorIdx = new Random().nextInt(7);
            int color = mMDcolors[colorIdx];
            SpannableString str = new SpannableString(String.valueOf(tagLineLetters[i]));
            if (i % 2 == 0) {
                str.setSpan(new ForegroundColorSpan(color), 0, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                str.setSpan(new ForegroundColorSpan(color), 0, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            tagLine_cs = TextUtils.concat(tagLine_cs, str);
        }
        // SPANNABLE keeps the per-letter spans attached to the displayed text.
        binding.continueReadingKidsTag.setText(tagLine_cs, TextView.BufferType.SPANNABLE);


        // Colorize text for second text view
        String tagLineText2 = binding.homeKidsTag.getText().toString();
        char[] tagLineLetters2 = tagLineText2.toCharArray();
        CharSequence tagLine_cs2 = SpannableString.valueOf("");

        for (int i = 0; i < tagLineLetters2.length; i++) {
            int colorIdx2 = new Random().nextInt(7);
            int color2 = mMDcolors[colorIdx2];
            SpannableString str2 = new SpannableString(String.valueOf(tagLineLetters2[i]));
            if (i % 2 == 0) {
                str2.setSpan(new ForegroundColorSpan(color2), 0, str2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                str2.setSpan(new ForegroundColorSpan(color2), 0, str2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            tagLine_cs2 = TextUtils.concat(tagLine_cs2, str2);
        }
        binding.homeKidsTag.setText(tagLine_cs2, TextView.BufferType.SPANNABLE);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Tells the view model each time the fragment resumes, not only on first display.
        accountViewModel.onScreenReady();
    }

    /**
     * This callback runs only when the host activity handles configuration changes itself.
     * setupFullAdapter re-reads the orientation so the continue-reading groups follow landscape
     * and portrait.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        setupFullAdapter();
        super.onConfigurationChanged(newConfig);
    }

    private void initListeners() {
        subscribeForDataEvents();
        subscribeForNavigationEvents();
    }

    private void subscribeForDataEvents() {
        // On a true value, MainActivity switches to the browse tab. The null check covers a
        // fragment that is no longer attached, and the cast assumes the host is MainActivity.
        accountViewModel.getShouldShowSearch().observe(getViewLifecycleOwner(), shouldShowSearch -> {
            if (shouldShowSearch != null && shouldShowSearch) {
                MainActivity activity = ((MainActivity) getActivity());
                if (activity != null) {
                    activity.switchTab(
                            activity.getMainBinding()
                                    .bottomNavigationView
                                    .btnItemBrowse
                                    .getItemId(),
                            false);
                }
            }
        });

        // The theme id comes from the card and falls back to Themes.BLUE when the card is null or
        // its id is null or empty. For example, a card with themeId "" gets the blue primary and
        // accent colors. The card view's loader is then set or cleared.
        accountViewModel.getCurrentLibraryCard().observe(this, libraryCard -> {
            if (getActivity() != null && getContext() != null) {
                String themeId;
                if (libraryCard != null) {
                    themeId = libraryCard.getThemeId();
                } else {
                    themeId = Themes.BLUE.getThemeId();
                }

                if (themeId == null || themeId.isEmpty()) {
                    themeId = Themes.BLUE.getThemeId();
                }

                // The Kotlin completion callback must return a value, so the lambda returns
                // Unit.INSTANCE.
                ColorfulKt.Colorful().edit()
                        .setPrimaryColor(Themes.getThemeById(themeId, getActivity().getApplication()).getPrimaryColor())
                        .setAccentColor(Themes.getThemeById(themeId, getActivity().getApplication()).getAccentColor())
                        .setDarkTheme(false)
                        .setTranslucent(false)
                        .apply(getContext(), () -> Unit.INSTANCE);
            }
            if (libraryCard == null) {
                // A null loader clears the library card view when no card is selected.
                binding.setLoader(null);
                return;
            }
            // Each getter reads from the captured card when the view calls it, so the view shows
            // that card's current field values.
            binding.setLoader(new LibraryCardView.LibraryCardLoader() {
                @Override
                public String getBackFirstRowText() {
                    return libraryCard.getNickName();
                }

                @Override
                public String getBackSecondRowText() {
                    return libraryCard.getLibraryName();
                }

                @Override
                public String getBarcodeNumber() {
                    return libraryCard.getBarcodeNumber();
                }

                @Override
                public String getFrontFirstRowText() {
                    // The nickname is used unless it is null or blank after trimming; otherwise
                    // the barcode is shown. For example, a nickname of "  " shows the barcode.
                    return libraryCard.getNickName() != null &&
                            !libraryCard.getNickName().trim().isEmpty() ?
                            libraryCard.getNickName() :
                            libraryCard.getBarcodeNumber();
                }

                @Override
                public String getFrontSecondRowText() {
                    return libraryCard.getLibraryName();
                }

                @Override
                public String getButtonText() {
                    return getString(R.string.Options).toUpperCase();
                }

                @Override
                public void onButtonClick() {
                    accountViewModel.onEditBtnClicked();
                }

                @Override
                public String getAvatarUrl() {
                    return libraryCard.getAvatarUrl();
                }

                @Override
                public String getLibraryLogoUrl() {
                    return libraryCard.getLibraryLogoUrl();
                }

                @Override
                public Drawable getButtonDrawable() {
                    return null;
                }
            });
        });
    }

    private void subscribeForNavigationEvents() {
        // A non-null card id opens EditCardActivity with request code 45567 and is then cleared so
        // the navigation runs only once. onActivityResult ignores this code apart from calling
        // super.
        accountViewModel.shouldNavigateToEditCardScreen().observe(this, id -> {
            if (id != null) {
                Intent i = new Intent(getContext(), EditCardActivity.class);
                i.putExtra("card_id_extra", id.getId());
                startActivityForResult(i, 45567);

                accountViewModel.shouldNavigateToEditCardScreen().setValue(null);
            }
        });

        accountViewModel.shouldNavigateToPasscodeScreen().observe(getViewLifecycleOwner(), shouldNavigateToPasscode -> {
            // With no stored access code, null or empty, the flag flips and the app restarts at
            // once. Otherwise PasscodeActivity gets the prompt text, the expected code and an
            // "Unlock" initial state, and passcodeLauncher handles its result.
            if (shouldNavigateToPasscode != null && shouldNavigateToPasscode) {

                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
                String passcodeVal = sharedPreferences.getString("KidsModeAccessCode", null);

                if (passcodeVal == null || passcodeVal.isEmpty()) {
                    // No passcode set, so toggle kids mode directly
                    boolean kidsModeEnabledVal = sharedPreferences.getBoolean("kidsModeEnabled", false);

                    // Switch the value in local preferences immediately in order to theme the app properly in the restartApp method
                    sharedPreferences.edit().putBoolean("kidsModeEnabled", !kidsModeEnabledVal).apply();

                    // Restart app to reset the theme resources
                    restartApp();
                } else {
                    // user must enter passcode
                    Intent i = new Intent(getContext(), PasscodeActivity.class);
                    i.putExtra("unlock_passcode_text_extra", getString(R.string.KidsModeUnlockPasscode));
                    i.putExtra("unlock_code_extra", passcodeVal);
                    i.putExtra("passcode_initial_state_extra", "Unlock");

                    passcodeLauncher.launch(i);
                }
                // Resetting to false on both paths stops the event from firing again when the
                // observer is re-attached.
                accountViewModel.shouldNavigateToPasscodeScreen().setValue(false);
            }
        });
    }


    /**
     * NEW_TASK together with CLEAR_TASK discards the existing back stack, so the launcher activity
     * starts fresh with the preference value just written. If the package has no launch intent,
     * nothing restarts, but the preference change already applied remains.
     */
    protected void restartApp() {
        // Relaunch the app's launcher activity in a fresh task
        Context mContext = getActivity().getApplicationContext();
        String packageName = mContext.getPackageName();
        Intent intent = mContext.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            getActivity().finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Other request codes, including 45567, reach only the superclass. A non-MainActivity host
        // is skipped.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_UPDATED_NOTIFICATIONS) {

            FragmentActivity activity = getActivity();
            if (activity instanceof MainActivity) {
                ((MainActivity) activity).recheckLocationPermission();
            }

        }
    }
}
