/*
 * Hosts the category list as the top child of a document container. It reads the category id and
 * title from its arguments in onCreate and builds a CategoriesListF from them whenever
 * getTopFragment is called. Once its view exists, it sets the activity title to the Browse string.
 */
package com.quaranix.android.cloudlibrary.ui.categories.categories_showall.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.quaranix.android.cloudlibrary.ui.documents.BaseDocumentFragment;
import com.brilatec.android.mmm.R;

public class CategoriesListParentF extends BaseDocumentFragment {

    public static final String TAG = "CatagoriesListParentF";

    private String categoryId;
    private String title;

    public static CategoriesListParentF getInstance(final String categoryId, final String title) {
        final CategoriesListParentF f = new CategoriesListParentF();

        Bundle args = new Bundle();
        args.putString("categoryId", categoryId);
        args.putString("title", title);
        f.setArguments(args);

        return f;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        categoryId = getArguments().getString("categoryId");
        title = getArguments().getString("title");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getActivity().setTitle(R.string.Browse);
    }

    @Override
    public Fragment getTopFragment() {
        // Builds a new instance on every call instead of caching one, so each caller gets its own
        // fragment carrying the same id and title.
        return CategoriesListF.getInstance(categoryId, title);
    }

    @Override
    public boolean isReadyToOpenNav() {
        return false;
    }
}
