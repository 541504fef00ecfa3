/*
 * Builds the screen listing all documents in a single category. A factory stores the category id
 * and title as fragment arguments, and onCreateView reads them back, inflates the layout, sets the
 * title and wires the header buttons. The data source is created lazily on the first getAdapter
 * call, using the empty view inflated in onCreateView. The category id doubles as the hash key and
 * as the tag on the title and sort button, and the grid button pops the back stack.
 */
package com.quaranix.android.cloudlibrary.ui.categories.categories_showall.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quaranix.android.cloudlibrary.ui.categories.categories_showall.adapter.CategoriesList;
import com.quaranix.android.cloudlibrary.ui.views.DocumentDataSource;
import com.quaranix.android.cloudlibrary.ui.views.FilterableSortableBaseChildDocument;
import com.quaranix.android.uipaginatedlistlibrary.IPaginatedListView;
import com.brilatec.android.mmm.R;

public class CategoriesListF extends FilterableSortableBaseChildDocument {

    public static final String TAG = "CategoriesListF";

    private String categoryId;
    private String title;

    private ImageButton gridViewIB;
    private ImageButton sortIB;

    private TextView titleTV;

    private View emptyView;
    private CategoriesList categoriesListAdapter;

    /**
     * Values go into a Bundle so the system can rebuild the fragment with them, which a
     * constructor parameter would not survive.
     */
    public static CategoriesListF getInstance(final String categoryId, final String title) {
        final CategoriesListF f = new CategoriesListF();

        Bundle args = new Bundle();
        args.putString("categoryId", categoryId);
        args.putString("title", title);
        f.setArguments(args);

        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Expects the arguments set by getInstance; a fragment created without arguments makes
        // getArguments return null here.
        categoryId = getArguments().getString("categoryId");
        title = getArguments().getString("title");

        // Inflate the layout for this fragment
        final View v = inflater.inflate(R.layout.presentation_show_all, container, false);

        RelativeLayout rl = (RelativeLayout) v.findViewById(R.id.presentation_upper_layout);
        // Always show the upper layout
        rl.setVisibility(View.VISIBLE);

        LV = (IPaginatedListView) v.findViewById(R.id.presentation_showall_lv);
        // Passing the parent but false for attach gives the empty view the right layout params
        // without adding it to the hierarchy, leaving the data source to show it.
        emptyView = inflater.inflate(R.layout.empty_listview, LV, false);

        // Set the title
        titleTV = (TextView) v.findViewById(R.id.presentation_row_title_tv);

        // Set up the header buttons
        gridViewIB = (ImageButton) v.findViewById(R.id.presentation_gridview_button);
        sortIB = (ImageButton) v.findViewById(R.id.presentation_sort_button);
        sortIB.setTag(categoryId);

        titleTV.setText(title);
        titleTV.setTag(categoryId); // for sort feature

        gridViewIB.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Go back to our previous fragment
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });

        return v;
    }

    @Override
    protected DocumentDataSource getRawAdapter() {
        return categoriesListAdapter;
    }

    /**
     * Creates the data source once and then reuses it. It reads categoryId and emptyView, so it
     * must run after onCreateView has set them. getRawAdapter returns the field as it is, which
     * stays null until this has run.
     */
    @Override
    protected DocumentDataSource getAdapter() {
        if (categoriesListAdapter == null) {
            categoriesListAdapter = new CategoriesList(getActivity(), categoryId, emptyView);
            return categoriesListAdapter;
        }
        return categoriesListAdapter;
    }

    @Override
    protected String getIPAHashKey() {
        return categoryId;
    }

    @Override
    protected void initExtraListViewSetUp() {
        // Set up so we can support sorting
        titleTV.setOnClickListener(getAdapter().getTitleSortOnClickListener());
        sortIB.setOnClickListener(getAdapter().getTitleSortOnClickListener());
    }

    @Override
    public View getEmptyView() {
        return emptyView;
    }
}
