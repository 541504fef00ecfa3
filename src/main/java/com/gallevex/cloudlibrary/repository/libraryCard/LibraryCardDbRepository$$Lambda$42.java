/*
 * Wraps a SwitchCardCallback as a Runnable whose run reports that the current card was switched.
 * It is the success partner of LibraryCardDbRepository$$Lambda$43.
 */
package com.gallevex.cloudlibrary.repository.libraryCard;

final class LibraryCardDbRepository$$Lambda$42 implements Runnable {
    private final LibraryCardRepository.SwitchCardCallback arg$1;

    private LibraryCardDbRepository$$Lambda$42(LibraryCardRepository.SwitchCardCallback switchCardCallback) {
        this.arg$1 = switchCardCallback;
    }

    /**
     * Each call binds a new instance. Every run repeats the success call.
     */
    static Runnable get$Lambda(LibraryCardRepository.SwitchCardCallback switchCardCallback) {
        return new LibraryCardDbRepository$$Lambda$42(switchCardCallback);
    }

    @Override // java.lang.Runnable
    public void run() {
        this.arg$1.onCardSwitched();
    }
}
