/*
 * Final step of the first-run chain. It takes the root categories from the database and the
 * default categories carried over from DefaultShelvesCallback, and builds the per-root default id
 * lists. It then saves them as browse preferences, reads the saved preference back and hands it to
 * setupShelvesData.
 */
package com.gallevex.cloudlibrary.ui.browse.all;

import com.gallevex.cloudlibrary.db.model.RootCategory;
import com.gallevex.cloudlibrary.repository.shelves.ShelvesRepository;

import java.util.HashMap;
import java.util.List;

class RootCategoriesCallback implements ShelvesRepository.LoadRootCategoriesCallback {
    final DefaultShelvesCallback outer;
    final List defaultCategories;

    RootCategoriesCallback(DefaultShelvesCallback outer, List defaultCategories) {
        this.outer = outer;
        this.defaultCategories = defaultCategories;
    }

    @Override
    public void onCategoriesLoaded(List<RootCategory> rootCategories) {
        final HashMap<String, List<String>> browsePreferencesHashMap = outer.viewModel.getDefaultPreferences(rootCategories, defaultCategories);
        outer.viewModel.shelvesDbRepository.saveBrowsePreferences(
                browsePreferencesHashMap,
                () -> {
                    // Reading back after the save means setupShelvesData works from the stored
                    // preference rather than from the in-memory map.
                    outer.viewModel.shelvesDbRepository.getLastSelectedBrowsePreference(browsePreferences -> {
                        outer.viewModel.setupShelvesData(browsePreferences);
                    });
                }
        );
    }

    @Override
    public void onCategoriesNotLoaded(String error) {
        outer.viewModel.getSpinnerVisibility().setValue(false);
        outer.viewModel.getError().setValue(error);
    }
}
