/*
 * Receives the API's default categories and passes them on with a request for the root categories
 * stored in the database, continuing the first-run chain in RootCategoriesCallback.
 */
package com.gallevex.cloudlibrary.ui.browse.all;

import com.gallevex.cloudlibrary.model.ShelfDataModel;
import com.gallevex.cloudlibrary.repository.shelves.ShelvesRepository;

import java.util.List;

class DefaultShelvesCallback implements ShelvesRepository.LoadAvailableShelvesCallback {
    final BrowseAllViewModel viewModel;

    DefaultShelvesCallback(BrowseAllViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onShelvesLoaded(List<ShelfDataModel> defaultCategories) {
        viewModel.shelvesDbRepository.getRootCategories(new RootCategoriesCallback(this, defaultCategories));
    }

    @Override
    public void onShelvesNotLoaded(String error) {
        // A failure here ends the chain, so the spinner is hidden and the error shown.
        viewModel.getSpinnerVisibility().setValue(false);
        viewModel.getError().setValue(error);
    }
}
