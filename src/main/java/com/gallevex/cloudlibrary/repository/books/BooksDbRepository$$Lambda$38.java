/*
 * Adapts a RemoveBookCallback into a Runnable, so any executor can report a finished removal.
 * Running it calls onBookRemoved on the held callback.
 */
package com.gallevex.cloudlibrary.repository.books;

final class BooksDbRepository$$Lambda$38 implements Runnable {
    private final BooksRepository.RemoveBookCallback arg$1;

    private BooksDbRepository$$Lambda$38(BooksRepository.RemoveBookCallback removeBookCallback) {
        this.arg$1 = removeBookCallback;
    }

    /**
     * Returns a new wrapper on every call and does nothing else.
     */
    static Runnable get$Lambda(BooksRepository.RemoveBookCallback removeBookCallback) {
        return new BooksDbRepository$$Lambda$38(removeBookCallback);
    }

    public void run() {
        this.arg$1.onBookRemoved();
    }
}
