/*
 * Wraps a CreateAudioSampleMediaPlayerCallback as a Runnable. Its run calls
 * createAudioSampleMediaPlayerComplete on that callback, so the callback can be passed to any API
 * that takes a Runnable.
 */
package com.gallevex.cloudlibrary.ui.bookDetail;

final class BookDetailActivity$$Lambda$41 implements Runnable {
    private final BookDetailActivity.CreateAudioSampleMediaPlayerCallback callback;

    private BookDetailActivity$$Lambda$41(BookDetailActivity.CreateAudioSampleMediaPlayerCallback function) {
        this.callback = function;
    }

    /**
     * Each call builds a new wrapper that holds the callback it was given.
     */
    static Runnable get$Lambda(BookDetailActivity.CreateAudioSampleMediaPlayerCallback function) {
        return new BookDetailActivity$$Lambda$41(function);
    }

    public void run() {
        this.callback.createAudioSampleMediaPlayerComplete();
    }
}
