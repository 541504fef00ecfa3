/*
 * Adapts an UpdateBookBagBookCallback into a Runnable whose run calls onBookUpdated, so the
 * notification can be handed to an executor or posted to a thread.
 */
package com.gallevex.cloudlibrary.repository.books;

final class BookUpdatedRunnable implements Runnable {
    private final BooksRepository.UpdateBookBagBookCallback callback;

    private BookUpdatedRunnable(BooksRepository.UpdateBookBagBookCallback callback) {
        this.callback = callback;
    }

    static Runnable create(BooksRepository.UpdateBookBagBookCallback callback) {
        return new BookUpdatedRunnable(callback);
    }

    @Override
    public void run() {
        callback.onBookUpdated();
    }
}
