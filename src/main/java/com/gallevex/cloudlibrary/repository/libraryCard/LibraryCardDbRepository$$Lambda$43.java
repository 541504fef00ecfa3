/*
 * Wraps a SwitchCardCallback as a Runnable whose run reports that the current card was not
 * switched. This failure signal carries no reason.
 */
package com.gallevex.cloudlibrary.repository.libraryCard;

final class LibraryCardDbRepository$$Lambda$43 implements Runnable {
    private final LibraryCardRepository.SwitchCardCallback arg$1;

    private LibraryCardDbRepository$$Lambda$43(LibraryCardRepository.SwitchCardCallback switchCardCallback) {
        this.arg$1 = switchCardCallback;
    }

    /**
     * Each call binds a new instance. A null callback makes run throw NullPointerException.
     */
    static Runnable get$Lambda(LibraryCardRepository.SwitchCardCallback switchCardCallback) {
        return new LibraryCardDbRepository$$Lambda$43(switchCardCallback);
    }

    @Override // java.lang.Runnable
    public void run() {
        this.arg$1.onCardNotSwitched();
    }
}
