/*
 * Wraps a LibraryCardAccessChangeCallback as a Runnable that reports card access changed. It
 * behaves the same as LibraryCardDbRepository$$Lambda$29; only the class differs.
 */
package com.gallevex.cloudlibrary.repository.libraryCard;

final class LibraryCardDbRepository$$Lambda$30 implements Runnable {
    private final LibraryCardRepository.LibraryCardAccessChangeCallback arg$1;

    private LibraryCardDbRepository$$Lambda$30(LibraryCardRepository.LibraryCardAccessChangeCallback libraryCardAccessChangeCallback) {
        this.arg$1 = libraryCardAccessChangeCallback;
    }

    /**
     * Each call returns a new instance. A null callback is kept and makes run throw
     * NullPointerException.
     */
    static Runnable get$Lambda(LibraryCardRepository.LibraryCardAccessChangeCallback libraryCardAccessChangeCallback) {
        return new LibraryCardDbRepository$$Lambda$30(libraryCardAccessChangeCallback);
    }

    @Override // java.lang.Runnable
    public void run() {
        this.arg$1.onCardAccessChanged();
    }
}
