/*
 * Turns a CreateAudioSampleMediaPlayerCallback into a Runnable. Running it only signals
 * createAudioSampleMediaPlayerComplete on the callback captured at creation.
 */
package com.gallevex.cloudlibrary.ui.bookDetail;

final class BookDetailActivity$$Lambda$44 implements Runnable {
    private final BookDetailActivity.CreateAudioSampleMediaPlayerCallback callback;

    private BookDetailActivity$$Lambda$44(BookDetailActivity.CreateAudioSampleMediaPlayerCallback function) {
        this.callback = function;
    }

    /**
     * Static factory; the wrapper keeps the callback in a final field.
     */
    static Runnable get$Lambda(BookDetailActivity.CreateAudioSampleMediaPlayerCallback function) {
        return new BookDetailActivity$$Lambda$44(function);
    }

    public void run() {
        this.callback.createAudioSampleMediaPlayerComplete();
    }
}
