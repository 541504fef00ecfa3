/*
 * Wraps a SaveLibraryCardsCallback as a Runnable that reports the cards as saved. Its behaviour
 * matches LibraryCardDbRepository$$Lambda$33.
 */
package com.gallevex.cloudlibrary.repository.libraryCard;

final class LibraryCardDbRepository$$Lambda$34 implements Runnable {
    private final LibraryCardRepository.SaveLibraryCardsCallback arg$1;

    private LibraryCardDbRepository$$Lambda$34(LibraryCardRepository.SaveLibraryCardsCallback saveLibraryCardsCallback) {
        this.arg$1 = saveLibraryCardsCallback;
    }

    /**
     * Each call binds a new instance. A null callback makes run throw NullPointerException.
     */
    static Runnable get$Lambda(LibraryCardRepository.SaveLibraryCardsCallback saveLibraryCardsCallback) {
        return new LibraryCardDbRepository$$Lambda$34(saveLibraryCardsCallback);
    }

    @Override // java.lang.Runnable
    public void run() {
        this.arg$1.onLibraryCardsSaved();
    }
}
