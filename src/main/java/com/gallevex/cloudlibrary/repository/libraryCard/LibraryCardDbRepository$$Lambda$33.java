/*
 * Wraps a SaveLibraryCardsCallback as a Runnable whose run reports the cards as saved, so the
 * success can be passed to code that only accepts a Runnable.
 */
package com.gallevex.cloudlibrary.repository.libraryCard;

final class LibraryCardDbRepository$$Lambda$33 implements Runnable {
    private final LibraryCardRepository.SaveLibraryCardsCallback arg$1;

    private LibraryCardDbRepository$$Lambda$33(LibraryCardRepository.SaveLibraryCardsCallback saveLibraryCardsCallback) {
        this.arg$1 = saveLibraryCardsCallback;
    }

    /**
     * Each call binds a new instance. Every run repeats the success call.
     */
    static Runnable get$Lambda(LibraryCardRepository.SaveLibraryCardsCallback saveLibraryCardsCallback) {
        return new LibraryCardDbRepository$$Lambda$33(saveLibraryCardsCallback);
    }

    @Override // java.lang.Runnable
    public void run() {
        this.arg$1.onLibraryCardsSaved();
    }
}
