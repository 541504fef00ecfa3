/*
 * Backs the first step of adding a card: the language picker. A tap raises shouldShowLanguages;
 * the picked language code is published through chosenLanguage. The screen resets both after
 * handling them.
 */
package com.gallevex.cloudlibrary.ui.libraryCards.add.language;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

public class ChooseLanguageViewModel extends ViewModel {
    private final MutableLiveData<Boolean> shouldShowLanguages = new MutableLiveData<>();
    private final MutableLiveData<String> chosenLanguage = new MutableLiveData<>();

    @Inject
    public ChooseLanguageViewModel() {
    }

    public void onChooseLanguageClicked() {
        shouldShowLanguages.setValue(true);
    }

    public void onLanguageChosen(String languageCode) {
        chosenLanguage.setValue(languageCode);
    }

    public MutableLiveData<Boolean> getShouldShowLanguages() {
        return shouldShowLanguages;
    }

    public MutableLiveData<String> getChosenLanguage() {
        return chosenLanguage;
    }
}
