/*
 * Links a library card lookup to loading currently reading books: the database is read first, with
 * a callback that then loads from the API.
 */
package com.gallevex.cloudlibrary.ui.home;

import com.gallevex.cloudlibrary.db.model.LibraryCard;
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardRepository;

class HomeLibraryCardCallback implements LibraryCardRepository.GetLibraryCardCallback {

    final HomeViewModel viewModel;

    HomeLibraryCardCallback(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onLibraryCardLoaded(LibraryCard libraryCard) {
        viewModel.loadCurrentlyReadingBooksFromDb(libraryCard, () -> viewModel.loadCurrentlyReadingBooksFromApi(libraryCard));
    }

    /**
     * With no card nothing loads and nothing is reported.
     */
    @Override
    public void onLibraryCardNotLoaded() {

    }
}
