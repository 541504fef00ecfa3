/*
 * Adapts a CreateAudioSampleMediaPlayerCallback to Runnable. run forwards to
 * createAudioSampleMediaPlayerComplete on the captured callback and does nothing else.
 */
package com.gallevex.cloudlibrary.ui.bookDetail;

final class BookDetailActivity$$Lambda$43 implements Runnable {
    private final BookDetailActivity.CreateAudioSampleMediaPlayerCallback callback;

    private BookDetailActivity$$Lambda$43(BookDetailActivity.CreateAudioSampleMediaPlayerCallback function) {
        this.callback = function;
    }

    /**
     * Each call returns a fresh Runnable around the given callback; the callback is never
     * replaced.
     */
    static Runnable get$Lambda(BookDetailActivity.CreateAudioSampleMediaPlayerCallback function) {
        return new BookDetailActivity$$Lambda$43(function);
    }

    public void run() {
        this.callback.createAudioSampleMediaPlayerComplete();
    }
}
