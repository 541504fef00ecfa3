/*
 * Wraps a GetLibraryCardCallback as a Runnable whose run reports that no card was loaded. The
 * report carries no card and no reason.
 */
package com.gallevex.cloudlibrary.repository.libraryCard;

final class LibraryCardDbRepository$$Lambda$37 implements Runnable {
    private final LibraryCardRepository.GetLibraryCardCallback arg$1;

    private LibraryCardDbRepository$$Lambda$37(LibraryCardRepository.GetLibraryCardCallback getLibraryCardCallback) {
        this.arg$1 = getLibraryCardCallback;
    }

    /**
     * Each call binds a new instance. A null callback makes run throw NullPointerException.
     */
    static Runnable get$Lambda(LibraryCardRepository.GetLibraryCardCallback getLibraryCardCallback) {
        return new LibraryCardDbRepository$$Lambda$37(getLibraryCardCallback);
    }

    @Override // java.lang.Runnable
    public void run() {
        this.arg$1.onLibraryCardNotLoaded();
    }
}
