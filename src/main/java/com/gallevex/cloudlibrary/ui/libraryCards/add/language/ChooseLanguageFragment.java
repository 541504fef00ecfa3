/*
 * First step of adding a library card: the button shows the language in use and opens the
 * language list in SelectActivity. The picked language becomes the temporary app language (kept
 * until a card is signed in, see CardInformationFragment) and the host moves on to selecting the
 * library.
 */
package com.gallevex.cloudlibrary.ui.libraryCards.add.language;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.databinding.FragmentChooseLanguageBinding;
import com.gallevex.cloudlibrary.di.Injectable;
import com.gallevex.cloudlibrary.ui.libraryCards.add.AddLibraryCardActivity;
import com.gallevex.cloudlibrary.ui.libraryCards.add.SelectActivity;
import com.gallevex.cloudlibrary.utils.strings.LocaleManager;

import java.util.Arrays;
import java.util.Locale;

import javax.inject.Inject;

public class ChooseLanguageFragment extends Fragment implements Injectable {
    public static final String TAG = "ChooseLanguageFragment";
    private static final int REQUEST_CODE_LANGUAGE = 1005;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private ChooseLanguageViewModel chooseLanguageViewModel;
    private FragmentChooseLanguageBinding binding;

    public static ChooseLanguageFragment newInstance() {
        return new ChooseLanguageFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_choose_language, container, false);
        chooseLanguageViewModel = ViewModelProviders.of(this, viewModelFactory).get(ChooseLanguageViewModel.class);
        binding.btnChooseLanguage.setText(getLanguageName(LocaleManager.getCurrentCardLanguage(getContext(),
                LocaleManager.getTemporaryLanguage(getContext()))));
        binding.btnChooseLanguage.setOnClickListener(v -> chooseLanguageViewModel.onChooseLanguageClicked());
        subscribeForNavigationEvents();
        return binding.getRoot();
    }

    /**
     * The name from available_languages_text_array at the code's index; the device language when
     * no language is set or the code is not offered.
     */
    private String getLanguageName(String languageCode) {
        String code = languageCode != null ? languageCode : Locale.getDefault().getLanguage();
        int index = Arrays.asList(getResources().getStringArray(R.array.available_languages_code_array)).indexOf(code);
        return index >= 0 ? getResources().getStringArray(R.array.available_languages_text_array)[index]
                : Locale.getDefault().getDisplayLanguage();
    }

    private void subscribeForNavigationEvents() {
        chooseLanguageViewModel.getShouldShowLanguages().observe(this, showLanguages -> {
            if (showLanguages != null && showLanguages) {
                Intent intent = new Intent(getContext(), SelectActivity.class);
                intent.setAction("language");
                intent.putExtra("title", binding.btnChooseLanguage.getText().toString());
                startActivityForResult(intent, REQUEST_CODE_LANGUAGE);
                // reset the nav flag so it isn't handled again
                chooseLanguageViewModel.getShouldShowLanguages().setValue(false);
            }
        });

        chooseLanguageViewModel.getChosenLanguage().observe(this, languageCode -> {
            if (languageCode != null) {
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    LocaleManager.setLocale(activity, languageCode, true);
                    if (activity instanceof AddLibraryCardActivity) {
                        ((AddLibraryCardActivity) activity).navigateToSelectLibraryScreen();
                    }
                }
                chooseLanguageViewModel.getChosenLanguage().setValue(null);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_LANGUAGE && resultCode == Activity.RESULT_OK && data != null) {
            SelectActivity.LanguageItem language = data.getParcelableExtra("value");
            if (language != null) {
                chooseLanguageViewModel.onLanguageChosen(language.getLanguageCode());
            }
        }
    }
}
