/*
 * Wraps a RemoveLibraryCardCallback as a Runnable whose run reports that a card was removed. It is
 * the success partner of LibraryCardDbRepository$$Lambda$31.
 */
package com.gallevex.cloudlibrary.repository.libraryCard;

final class LibraryCardDbRepository$$Lambda$32 implements Runnable {
    private final LibraryCardRepository.RemoveLibraryCardCallback arg$1;

    private LibraryCardDbRepository$$Lambda$32(LibraryCardRepository.RemoveLibraryCardCallback removeLibraryCardCallback) {
        this.arg$1 = removeLibraryCardCallback;
    }

    /**
     * Each call binds a new instance. A null callback makes run throw NullPointerException.
     */
    static Runnable get$Lambda(LibraryCardRepository.RemoveLibraryCardCallback removeLibraryCardCallback) {
        return new LibraryCardDbRepository$$Lambda$32(removeLibraryCardCallback);
    }

    @Override // java.lang.Runnable
    public void run() {
        this.arg$1.onCardRemoved();
    }
}
