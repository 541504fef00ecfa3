/*
 * Wraps a RemoveBookCallback as a Runnable. Each run calls onBookRemoved on the callback given to
 * get$Lambda, with no check or other work.
 */
package com.gallevex.cloudlibrary.repository.books;

final class BooksDbRepository$$Lambda$39 implements Runnable {
    private final BooksRepository.RemoveBookCallback arg$1;

    private BooksDbRepository$$Lambda$39(BooksRepository.RemoveBookCallback removeBookCallback) {
        this.arg$1 = removeBookCallback;
    }

    static Runnable get$Lambda(BooksRepository.RemoveBookCallback removeBookCallback) {
        return new BooksDbRepository$$Lambda$39(removeBookCallback);
    }

    public void run() {
        this.arg$1.onBookRemoved();
    }
}
