/*
 * Holds the crop screen's state as LiveData flags that the activity observes. The activity reports
 * lifecycle and user events through the on… methods, which raise flags, and it resets the one-shot
 * flags to false after handling them. The bitmap to save is kept in a plain field, set before the
 * save flag is raised so the observer can read it. All setters use setValue, so callers must be on
 * the main thread.
 */
package com.gallevex.cloudlibrary.ui.libraryCards.edit;

import android.graphics.Bitmap;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

public class CropImageViewModel extends ViewModel {

    private Bitmap resultImage;
    private MutableLiveData<Boolean> shouldLoadImage = new MutableLiveData<>();
    private MutableLiveData<Boolean> shouldShowVail = new MutableLiveData<>();
    private MutableLiveData<Bitmap> loadedAvatar = new MutableLiveData<>();
    private MutableLiveData<Boolean> shouldShowImageNotFound = new MutableLiveData<>();
    private MutableLiveData<Boolean> shouldCancel = new MutableLiveData<>();
    private MutableLiveData<Boolean> shouldSave = new MutableLiveData<>();

    @Inject
    public CropImageViewModel() {
    }

    public void onScreenReady() {
        shouldLoadImage.setValue(true);
        shouldShowVail.setValue(true);
    }

    /**
     * The veil is hidden and the avatar published first. Then a null image raises the not-found
     * flag and any other image clears it.
     */
    public void onImageLoaded(Bitmap image) {
        shouldShowVail.setValue(false);
        loadedAvatar.setValue(image);
        if (image == null) {
            shouldShowImageNotFound.setValue(true);
        }else {
            shouldShowImageNotFound.setValue(false);
        }
    }

    public void onImagePathNotFound() {
        shouldShowImageNotFound.setValue(true);
    }

    public void onCancelClicked() {
        shouldCancel.setValue(true);
    }

    /**
     * A null crop cancels the screen instead of saving.
     */
    public void onSaveClicked(Bitmap bitmap) {
        if (bitmap == null) {
            shouldCancel.setValue(true);
        }else {
            resultImage = bitmap;
            shouldSave.setValue(true);
        }
    }

    public MutableLiveData<Boolean> getShouldLoadImage() {
        return shouldLoadImage;
    }

    public MutableLiveData<Boolean> getShouldShowVail() {
        return shouldShowVail;
    }

    public MutableLiveData<Bitmap> getLoadedAvatar() {
        return loadedAvatar;
    }

    public MutableLiveData<Boolean> getShouldShowImageNotFound() {
        return shouldShowImageNotFound;
    }

    public MutableLiveData<Boolean> getShouldCancel() {
        return shouldCancel;
    }

    public MutableLiveData<Boolean> getShouldSave() {
        return shouldSave;
    }

    public Bitmap getResultImage() {
        return resultImage;
    }
}
