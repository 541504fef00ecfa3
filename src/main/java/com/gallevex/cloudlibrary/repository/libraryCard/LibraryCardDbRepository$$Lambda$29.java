/*
 * Wraps a LibraryCardAccessChangeCallback as a Runnable whose run reports that card access
 * changed, so the notice can be passed to code that only accepts a Runnable.
 */
package com.gallevex.cloudlibrary.repository.libraryCard;

final class LibraryCardDbRepository$$Lambda$29 implements Runnable {
    private final LibraryCardRepository.LibraryCardAccessChangeCallback arg$1;

    private LibraryCardDbRepository$$Lambda$29(LibraryCardRepository.LibraryCardAccessChangeCallback libraryCardAccessChangeCallback) {
        this.arg$1 = libraryCardAccessChangeCallback;
    }

    /**
     * Each call binds a new instance. run may fire more than once, and it calls the callback every
     * time.
     */
    static Runnable get$Lambda(LibraryCardRepository.LibraryCardAccessChangeCallback libraryCardAccessChangeCallback) {
        return new LibraryCardDbRepository$$Lambda$29(libraryCardAccessChangeCallback);
    }

    @Override // java.lang.Runnable
    public void run() {
        this.arg$1.onCardAccessChanged();
    }
}
