/*
 * Checks the URL it is given and publishes the result on one of two LiveData streams: an
 * invalid-URL flag for a null or empty string, or the URL itself. PrivacyActivity observes both
 * streams. setValue requires the main thread.
 */
package com.gallevex.cloudlibrary.ui.libraryCards.add.privacy;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

public class PrivacyScreenViewModel extends ViewModel {
    private MutableLiveData<String> newUrl = new MutableLiveData<>();
    private MutableLiveData<Boolean> shouldShowInvalidUrl = new MutableLiveData<>();

    @Inject
    public PrivacyScreenViewModel() {

    }

    /**
     * Example: null or empty sets shouldShowInvalidUrl to true and leaves newUrl untouched; any
     * non-empty string, including one that is only blanks, goes to newUrl.
     */
    public void onScreenReady(String newUrl) {
        if (TextUtils.isEmpty(newUrl)) {
            this.shouldShowInvalidUrl.setValue(true);
        } else {
            this.newUrl.setValue(newUrl);
        }
    }

    public MutableLiveData<Boolean> getShouldShowInvalidUrl() {
        return shouldShowInvalidUrl;
    }

    public MutableLiveData<String> getNewUrl() {
        return newUrl;
    }
}
