/*
 * Wraps a ClearTransactionCallback in a Runnable, so that each run on the thread or executor
 * receiving it calls onTransactionCleared.
 */
package com.gallevex.cloudlibrary.repository.books;

final class ClearTransactionRunnable implements Runnable {
    private final BooksRepository.ClearTransactionCallback callback;

    private ClearTransactionRunnable(BooksRepository.ClearTransactionCallback callback) {

        this.callback = callback;
    }

    static Runnable create(BooksRepository.ClearTransactionCallback callback) {
        return new ClearTransactionRunnable(callback);
    }

    @Override
    public void run() {
        callback.onTransactionCleared();
    }
}
