/*
 * Hosts a two-pane screen: a top child fragment that subclasses supply through getTopFragment,
 * above a pane that shows one document's details in a DocumentFragment. Clicks on list or two-way
 * grid items take a document id from the row's view holder and pass it to showDocument.
 * showDocument finds or creates the bottom fragment, refreshes it and reveals the pane, pushing an
 * empty back-stack entry on the activity's fragment manager. A fast downward fling on the pane
 * pops that entry and calls hideDocument, which hides the pane, notifies closed listeners and
 * clears the id. The id is saved across recreation so onViewCreated can reopen the pane, and a
 * flag in Globals records whether details are open.
 */
package com.quaranix.android.cloudlibrary.ui.documents;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.core.view.GestureDetectorCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jess.ui.TwoWayAdapterView;
import com.quaranix.android.cloudlibrary.ui.RootView;
import com.quaranix.android.cloudlibrary.ui.actions.DocumentImageViewHolder;
import com.quaranix.android.cloudlibrary.ui.actions.DocumentViewHolder;
import com.quaranix.android.cloudlibrary.ui.categories.fragment.DisplayNameF;
import com.quaranix.android.cloudlibrary.ui.views.AnimatingLinearLayout;
import com.quaranix.android.cloudlibrary.util.FragmentHelper;
import com.brilatec.android.mmm.R;
import com.utility.android.base.cache.Globals;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDocumentFragment extends DisplayNameF implements RootView {

    public static final String TAG = "BaseDocumentFragment";
    /**
     * Child-fragment tags used to find the top and document fragments again after recreation, so
     * neither is added twice.
     */
    public static final String BOTTOM_FRAGMENT_TAG = "bottomFragment";
    public static final String TOP_FRAGMENT_TAG = "topFragment";

    /**
     * Created in setUpGestureDetection and fed every touch that reaches the document pane.
     */
    private GestureDetectorCompat mDetector;

    /**
     * Holds the top fragment; expandDocument hides it and contractDocument and hideDocument show
     * it again.
     */
    private AnimatingLinearLayout topLL;
    /**
     * Holds the document fragment; its visibility is what showDocumentLayout and isDocumentShown
     * test.
     */
    private AnimatingLinearLayout childLL;
    private View divider;

    /**
     * Cached child tagged BOTTOM_FRAGMENT_TAG; null until getDocumentPopIn or
     * setUpDocumentFragment fills it, and set back to null when hideDocument removes the fragment.
     */
    private DocumentFragment documentFragment;
    /**
     * Non-null while a document is open; saved in onSaveInstanceState so a recreated fragment
     * reopens the pane.
     */
    private String documentId;


    /**
     * Called in the order they were added, at the end of each hideDocument call.
     */
    private List<OnClosedListener> onClosedListeners = new ArrayList<>();


    /**
     * Both listeners are created in onCreateView, so their getters return null before the view
     * exists.
     */
    protected DocumentImageItemClickListener documentImageItemClickListener;
    protected DocumentItemClickListener documentItemClickListener;

    /**
     * Called from onViewCreated only when no child tagged TOP_FRAGMENT_TAG exists yet.
     */
    public abstract Fragment getTopFragment();


    public void onPause() {
        super.onPause();
        // Clears the open flag on pause; showDocumentLayout sets it again on each call.
        Globals.getInstance().setDocumentDetailsOpen(false);
    }

    public void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
    }

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup paramViewGroup, Bundle paramBundle) {
        View rootView = layoutInflater.inflate(R.layout.document_details_base, null);

        topLL = (AnimatingLinearLayout) rootView.findViewById(R.id.documentdetails_parent_view);
        childLL = (AnimatingLinearLayout) rootView.findViewById(R.id.documentdetails_document_view);
        divider = rootView.findViewById(R.id.document_details_divider);

        documentImageItemClickListener = new DocumentImageItemClickListener();
        documentItemClickListener = new DocumentItemClickListener();

        // Must follow the findViewById calls, because it installs a touch listener on childLL.
        setUpGestureDetection();

        return rootView;
    }


    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(savedInstanceState != null) {
            documentId = savedInstanceState.getString("documentId");
        }

        //first time load the top fragment
        //if it exists, just leave it alone
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();

        // After recreation the child FragmentManager restores the top fragment by itself, so
        // adding it again would stack a duplicate.
        if(fm.findFragmentByTag(TOP_FRAGMENT_TAG) == null) {
            Fragment fragment = getTopFragment();
            transaction.add(R.id.documentdetails_parent_view, fragment, TOP_FRAGMENT_TAG);
        }

        transaction.commit();

        // A restored id means the pane was open, so the restored bottom fragment is picked up by
        // tag and the pane is shown again.
        if (documentId != null) {
            setUpDocumentFragment();
            showDocumentLayout();
        }

    }


    /**
     * Shows the details view for the given document.
     */
    public void showDocument(String documentId) {

        DocumentFragment fragment = getDocumentPopIn(documentId);

        // A null fragment leaves the pane and the stored id unchanged.
        if (fragment != null) {

            fragment.invalidateDocumentView(documentId);
            this.documentId = documentId;

            showDocumentLayout();

        }
    }

    private void showDocumentLayout() {

        // An entry is pushed only on the hidden-to-visible change, so switching documents while
        // the pane is open adds no more entries; the fling handler pops this entry by TAG.
        if (childLL.getVisibility() == View.INVISIBLE || childLL.getVisibility() == View.GONE) {
            //empty back stack entry for the opened document view
            getActivity().getSupportFragmentManager().beginTransaction().addToBackStack(BaseDocumentFragment.TAG).commit();
            childLL.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
        }

        Globals.getInstance().setDocumentDetailsOpen(true);
    }

    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores null once hideDocument has run, so a restore then leaves the pane closed.
        outState.putString("documentId", this.documentId);
    }

    /**
     * Must call only once the layout is setup (onViewCreated);
     */
    public void expandDocument() {

        if (documentFragment != null) {
            // With no document fragment this does nothing, so the top pane stays visible.
            topLL.setVisibility(View.GONE);
            documentFragment.notifyExpandDocument();
        }

    }

    /**
     * Must call only once the layout is setup (onViewCreated);
     */
    public void contractDocument() {

        // Always shows the top pane, even when no document fragment exists.
        topLL.setVisibility(View.VISIBLE);

        if (documentFragment != null) {
            documentFragment.notifyContractDocument();
        }

    }

    /**
     * Must call only once the layout is setup (onViewCreated);
     */
    public void hideDocument() {

        childLL.setVisibility(View.GONE);
        divider.setVisibility(View.GONE);

        // Brings back the top pane in case expandDocument hid it.
        if (topLL.getVisibility() == View.GONE || topLL.getVisibility() == View.INVISIBLE) {
            topLL.setVisibility(View.VISIBLE);
        }

        // commitAllowingStateLoss lets the removal run after state is saved; dropping the
        // reference makes the next showDocument build a new instance.
        if (!FragmentHelper.isFragmentTooBusyForUpdate(documentFragment)) {
            documentFragment.notifyHideDocument();

            FragmentManager fmBottom = getChildFragmentManager();
            FragmentTransaction transactionBottom = fmBottom.beginTransaction();
            transactionBottom.remove(documentFragment);
            transactionBottom.commitAllowingStateLoss();
            documentFragment = null;
        }

        // Listeners run even when the removal above was skipped.
        for (OnClosedListener listener: onClosedListeners) {
            listener.onClosed();
        }

        Globals.getInstance().setDocumentDetailsOpen(false);
        this.documentId = null;
    }


    /**
     *
     * @return null if the activity is not ready for a fragment.
     */
    public DocumentFragment getDocumentPopIn(String documentId) {
        FragmentManager fmBottom = getChildFragmentManager();

        // Lookup order is the cached field, then a child already registered by tag (for example
        // one restored after rotation), then a new instance, which is created only when
        // FragmentHelper reports this fragment is not too busy; otherwise null is returned.
        if (documentFragment == null) {

            documentFragment = (DocumentFragment) fmBottom.findFragmentByTag(BOTTOM_FRAGMENT_TAG);
            if (documentFragment == null && !FragmentHelper.isFragmentTooBusyForUpdate(this)) {

                documentFragment = DocumentFragment.getInstance(documentId);
                FragmentTransaction transactionBottom = fmBottom.beginTransaction();

                transactionBottom.add(R.id.documentdetails_document_view, documentFragment, BOTTOM_FRAGMENT_TAG);
                transactionBottom.commitAllowingStateLoss();
            }
        }

        return documentFragment;
    }

    /**
     * Must call only once the layout is setup (onViewCreated);
     */
    public void setUpDocumentFragment() {
        FragmentManager fmBottom = getChildFragmentManager();

        // Only finds an existing child by tag and never creates one.
        if (this.documentFragment == null) {
            this.documentFragment = (DocumentFragment) fmBottom.findFragmentByTag(BOTTOM_FRAGMENT_TAG);
        }
    }


    public DocumentImageItemClickListener getDocumentImageItemClickListener() {
        return this.documentImageItemClickListener;
    }

    public DocumentItemClickListener getDocumentItemClickListener() {
        return this.documentItemClickListener;
    }

    public class DocumentImageItemClickListener implements TwoWayAdapterView.OnItemClickListener {

        @Override
        public void onItemClick(TwoWayAdapterView<?> parent, View view, int position, long id) {

            // Clicks on views whose tag is not a DocumentImageViewHolder are ignored.
            if (view != null && view.getTag() instanceof DocumentImageViewHolder) {
                DocumentImageViewHolder holder = (DocumentImageViewHolder)view.getTag();
                showDocument(holder.documentId);
            }

        }
    }

    public class DocumentItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView <?> parent, View view, int position, long id) {

            // Every clicked row's tag must be a DocumentViewHolder.
            DocumentViewHolder holder = (DocumentViewHolder) view.getTag();
            showDocument(holder.documentId);

        }
    }

    public void setUpGestureDetection() {
        // Uses getActivity, which is available here because this runs from onCreateView.
        mDetector = new GestureDetectorCompat(getActivity(), new MyGestureListener());


        childLL.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Returning true claims the touch, so the detector receives the rest of the
                // gesture after the down event.
                mDetector.onTouchEvent(event);
                return true;
            }
        });
    }


    class MyGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY) {


            // Positive velocityY means a downward fling, measured in pixels per second; for
            // example 1200 closes the pane, while 800 or any upward fling (negative) does nothing.
            if (velocityY > 1000) {
                // Inclusive pop removes the entry named TAG pushed in showDocumentLayout, along
                // with any entries above it.
                getActivity().getSupportFragmentManager().popBackStack(BaseDocumentFragment.TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                hideDocument();
            }

            return super.onFling(event1, event2, velocityX, velocityY);
        }
    }

    /**
     * Use this to inform implementation that the document has now been hidden.
     */
    public void addOnClosedListener(OnClosedListener onClosedListener) {
        // No duplicate check, so a listener added twice is called twice per close.
        this.onClosedListeners.add(onClosedListener);
    }

    /**
     * Asks the child FragmentManager directly rather than using the cached field.
     */
    public Fragment getActualTopFragment() {
        return getChildFragmentManager().findFragmentByTag(TOP_FRAGMENT_TAG);
    }

    public Fragment getActualBottomFragment() {
        return getChildFragmentManager().findFragmentByTag(BOTTOM_FRAGMENT_TAG);
    }

    /**
     *
     * @return true if the document layout is showing on top of the layout.
     */
    public boolean isDocumentShown() {
        // childLL is null until onCreateView runs, which counts as not shown.
        return childLL != null && childLL.getVisibility() == View.VISIBLE;
    }

    @Override
    public boolean handleBack() {
        return false;
    }

    @Override
    public boolean isReadyToOpenNav() {
        return true;
    }
}
