/*
 * Wraps an AccessCodeVerificationCallback as a Runnable whose run reports an invalid access code,
 * so that report can be passed to code that only accepts a Runnable.
 */
package com.gallevex.cloudlibrary.repository.libraryCard;

final class LibraryCardDbRepository$$Lambda$28 implements Runnable {
    private final LibraryCardRepository.AccessCodeVerificationCallback arg$1;

    private LibraryCardDbRepository$$Lambda$28(LibraryCardRepository.AccessCodeVerificationCallback accessCodeVerificationCallback) {
        this.arg$1 = accessCodeVerificationCallback;
    }

    /**
     * Builds a new instance on each call. A null callback is stored as given and makes run throw
     * NullPointerException.
     */
    static Runnable get$Lambda(LibraryCardRepository.AccessCodeVerificationCallback accessCodeVerificationCallback) {
        return new LibraryCardDbRepository$$Lambda$28(accessCodeVerificationCallback);
    }

    @Override // java.lang.Runnable
    public void run() {
        this.arg$1.onInvalidAccessCode();
    }
}
