/*
 * Wraps a RemoveLibraryCardCallback as a Runnable whose run reports that a card was not removed,
 * so the failure can be passed to code that only accepts a Runnable.
 */
package com.gallevex.cloudlibrary.repository.libraryCard;

final class LibraryCardDbRepository$$Lambda$31 implements Runnable {
    private final LibraryCardRepository.RemoveLibraryCardCallback arg$1;

    private LibraryCardDbRepository$$Lambda$31(LibraryCardRepository.RemoveLibraryCardCallback removeLibraryCardCallback) {
        this.arg$1 = removeLibraryCardCallback;
    }

    /**
     * Each call binds a new instance. Every run repeats the failure call.
     */
    static Runnable get$Lambda(LibraryCardRepository.RemoveLibraryCardCallback removeLibraryCardCallback) {
        return new LibraryCardDbRepository$$Lambda$31(removeLibraryCardCallback);
    }

    @Override // java.lang.Runnable
    public void run() {
        this.arg$1.onCardNotRemoved();
    }
}
