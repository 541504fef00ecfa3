/*
 * Same adapter shape: a Runnable holding one RemoveBookCallback and calling its onBookRemoved when
 * run. This lets removal results be posted to an executor.
 */
package com.gallevex.cloudlibrary.repository.books;

final class BooksDbRepository$$Lambda$40 implements Runnable {
    private final BooksRepository.RemoveBookCallback arg$1;

    private BooksDbRepository$$Lambda$40(BooksRepository.RemoveBookCallback removeBookCallback) {
        this.arg$1 = removeBookCallback;
    }

    static Runnable get$Lambda(BooksRepository.RemoveBookCallback removeBookCallback) {
        return new BooksDbRepository$$Lambda$40(removeBookCallback);
    }

    public void run() {
        this.arg$1.onBookRemoved();
    }
}
