package com.gallevex.cloudlibrary.ui.audio.toc;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import com.gallevex.cloudlibrary.api.model.AudioBookFulfillment;

import javax.inject.Inject;

/**
 * Holds what AudioPlayerActivity opened the table-of-contents dialog with, for the dialog's two
 * pages: the ISBN the bookmarks are kept under, the fulfilment (chapters, licence and content id)
 * and the part and chapter last known to the player (-1 when the activity passed none).
 */
public class AudioPlayerTocDialogFragmentViewModel extends ViewModel {

    private String isbn;
    private AudioBookFulfillment audioBookFulfillment;
    private int lastKnowPositionPart = -1;
    private int lastKnowPositionChapter = -1;

    @Inject
    public AudioPlayerTocDialogFragmentViewModel() {
    }

    public void setArguments(Bundle arguments) {
        if (arguments != null) {
            isbn = arguments.getString("isbn");
            audioBookFulfillment = (AudioBookFulfillment) arguments.getSerializable("audioBookFulfillment");
            lastKnowPositionPart = arguments.getInt("lastKnowPositionPart", -1);
            lastKnowPositionChapter = arguments.getInt("lastKnowPositionChapter", -1);
        }
    }

    public String getIsbn() {
        return isbn;
    }

    public AudioBookFulfillment getAudioBookFulfillment() {
        return audioBookFulfillment;
    }

    public int getLastKnowPositionPart() {
        return lastKnowPositionPart;
    }

    public int getLastKnowPositionChapter() {
        return lastKnowPositionChapter;
    }
}
