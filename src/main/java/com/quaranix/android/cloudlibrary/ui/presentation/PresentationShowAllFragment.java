/*
 * Shows every document of one featured presentation in a paginated list, with a title bar whose
 * grid button returns to the previous screen. getInstance packs the presentation id, title and
 * result count into arguments, which onCreateView unpacks before building the views and the list's
 * empty view. getAdapter creates the PresentationShowAllAdapter once from those fields and then
 * reuses it, so it keeps the id, count and empty view they held at that first call. The title and
 * the sort button share the adapter's title-sort listener.
 */
package com.quaranix.android.cloudlibrary.ui.presentation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quaranix.android.cloudlibrary.ui.views.DocumentDataSource;
import com.quaranix.android.cloudlibrary.ui.views.FilterableSortableBaseChildDocument;
import com.quaranix.android.uipaginatedlistlibrary.IPaginatedListView;
import com.brilatec.android.mmm.R;

/**
 * This class represents the show all listview of a category of featured docs
 * 
 */
public class PresentationShowAllFragment extends FilterableSortableBaseChildDocument
{

    public static final String TAG = PresentationShowAllFragment.class.getSimpleName();

    private PresentationShowAllAdapter presentationShowAllAdapter;

    private String presentationId;

    private TextView presentationTitleTV;

    private ImageButton sortIB;

    private ImageButton gridViewIB;

    private String title;

    private int resultCount;

    private View emptyView;

    /**
     * @param presentationId
     *        This is the id we are retrieving
     * 
     * @return An instance of this fragment
     */
    public static PresentationShowAllFragment getInstance(String presentationId, String title, int resultCount)
    {
        PresentationShowAllFragment f = new PresentationShowAllFragment();
        Bundle bundle = new Bundle();
        bundle.putString("presentationId", presentationId);
        bundle.putString("title", title);
        // These keys must match the ones read back in onCreateView; a missing count reads as 0,
        // which the adapter treats as an unknown total.
        bundle.putInt("resultCount", resultCount);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState)
    {
        Bundle bundle = getArguments();
        presentationId = bundle.getString("presentationId");
        title = bundle.getString("title");
        resultCount = bundle.getInt("resultCount");

        View view = inflater.inflate(R.layout.presentation_show_all, viewGroup, false);

        // Makes sure upper layout is showing
        RelativeLayout upperLayout = (RelativeLayout)view.findViewById(R.id.presentation_upper_layout);
        upperLayout.setVisibility(View.VISIBLE);

        // Get the listview and its empty view
        LV = (IPaginatedListView)view.findViewById(R.id.presentation_showall_lv);
        // Inflated against the list for its layout parameters but not attached; it is handed to
        // the adapter and returned by getEmptyView.
        emptyView = inflater.inflate(R.layout.empty_listview, LV, false);
        presentationTitleTV = (TextView)view.findViewById(R.id.presentation_row_title_tv);
        gridViewIB = (ImageButton)view.findViewById(R.id.presentation_gridview_button);
        sortIB = (ImageButton)view.findViewById(R.id.presentation_sort_button);
        sortIB.setTag(presentationId);

        presentationTitleTV.setText(title);

        presentationTitleTV.setTag(presentationId);

        // Set on click listener for gridview button.
        // This pops the fragment off the stack
        gridViewIB.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });

        return view;
    }

    @Override
    protected DocumentDataSource getRawAdapter()
    {
        // Returns the field as it is without creating it, so this is null until getAdapter has
        // run.
        return presentationShowAllAdapter;
    }

    @Override
    protected DocumentDataSource getAdapter()
    {
        // if the adapter has not been instantiated yet...
        if (presentationShowAllAdapter == null)
        {
            // Built only on the first call; if that happens before onCreateView, the id and empty
            // view are still null and the adapter keeps them. The count sets the page total: 25
            // results gives ceil(25 / 10.0) = 3 pages, while 0 gives 1000.
            presentationShowAllAdapter = new PresentationShowAllAdapter(getActivity(), presentationId,
                            resultCount, emptyView);
            return presentationShowAllAdapter;
        }
        else
        {
            return presentationShowAllAdapter;
        }
    }

    @Override
    protected String getIPAHashKey()
    {
        // Uses the presentation id, so two fragments for the same presentation return the same
        // key.
        return presentationId;
    }

    @Override
    protected void initExtraListViewSetUp()
    {
        // Set onClickListeners for the title and sort icon.
        presentationTitleTV.setOnClickListener(getAdapter().getTitleSortOnClickListener());
        // Both views take their listeners from getAdapter, which creates the adapter here if no
        // earlier call has.
        sortIB.setOnClickListener(getAdapter().getTitleSortOnClickListener());

    }

    /**
     * @return the emptyView
     */
    @Override
    public View getEmptyView()
    {
        return emptyView;
    }
}
