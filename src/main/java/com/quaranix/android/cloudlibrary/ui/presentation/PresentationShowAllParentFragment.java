package com.quaranix.android.cloudlibrary.ui.presentation;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.quaranix.android.cloudlibrary.ui.documents.BaseDocumentFragment;
import com.brilatec.android.mmm.R;

/**
 * This fragment is simply responsible for hosting the child fragment
 * PresentationShowAllFragment
 * 
 */
public class PresentationShowAllParentFragment extends BaseDocumentFragment {

    public static final String TAG = PresentationShowAllParentFragment.class
            .getSimpleName();
    private String presentationId;
    private int resultCount;
    private String title;


    /**
     * @param presentationId
     *            This is the id we are retrieving
     * @param title
     *            the title of the presentation
     * @param resultCount
     *            the number of results in the presentation
     * @return a new instance of this fragment, with the parameters packed into
     *         its arguments Bundle
     */
    public static PresentationShowAllParentFragment getInstance(
            String presentationId, String title, int resultCount) {
        PresentationShowAllParentFragment f = new PresentationShowAllParentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("presentationId", presentationId);
        bundle.putInt("resultCount", resultCount);
        bundle.putString("title", title);
        f.setArguments(bundle);

        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Arguments are read here, before getTopFragment hands them on to the child fragment.
        super.onCreate(savedInstanceState);

        // class fields
        Bundle b = getArguments();
        presentationId = b.getString("presentationId");
        resultCount = b.getInt("resultCount");
        title = b.getString("title");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Set the title
        getActivity().setTitle(R.string.Featured);
    }

    @Override
    public Fragment getTopFragment() {
        // A new child is built on each call, carrying the same ID, title and count.
        return PresentationShowAllFragment.getInstance(presentationId, title,
                resultCount);
    }

    @Override
    public boolean isReadyToOpenNav() {
        // Returning false keeps navigation from opening over this screen.
        return false;
    }
}
