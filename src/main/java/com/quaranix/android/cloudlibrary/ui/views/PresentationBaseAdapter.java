/*
 * Adapter that binds paginated presentation objects to rows, each with a title, a show-all button
 * and a document area that subclasses fill in through the abstract hooks. The list framework
 * inflates a row with getView, caches its child views once in initializeView, and then calls
 * setValues for each position, which reads those cached views from the row's tag. The isExpandable
 * flag comes from the constructor, is kept across state saves, and decides on each bind whether
 * the expandable click handling is attached. Subclasses supply the document setup, the expand
 * behaviour and the show-all click listener.
 */
package com.quaranix.android.cloudlibrary.ui.views;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quaranix.android.cloudlibrary.ui.actions.PresentationViewHolder;
import com.quaranix.android.cloudlibrary.ui.documents.BaseDocumentFragment;
import com.quaranix.android.uipaginatedlistlibrary.IPaginatedAdapter;
import com.quaranix.android.uipaginatedlistlibrary.IPaginatedBusinessObject;
import com.brilatec.android.mmm.R;
import com.utility.android.base.datacontract.shared.IPresentation;

public abstract class PresentationBaseAdapter extends SortQuickActionIPaginatedDataSource
{
    /**
     * Page size passed to the superclass constructor: 200 presentation rows per page.
     */
    protected static final int PAGE_SIZE = 200;
    protected static final int NUMBER_OF_PAGES = 1;
    protected boolean isExpandable = false;
    /**
     * Marked transient, so Java serialization of the adapter skips it.
     */
    protected transient BaseDocumentFragment.DocumentImageItemClickListener bookSelectOnClickListener;
    
    public PresentationBaseAdapter(Context context, boolean isExpandable)
    {
	super(context, PAGE_SIZE);
	this.isExpandable = isExpandable;
    }
    
    @Override
    public void saveState(String title, Bundle bundle)
    {
	// The superclass may already have stored a nested bundle under the same title. Reading it back
	// first and adding to it keeps those entries instead of replacing them.
	super.saveState(title, bundle);
	Bundle fragmentBundle = bundle.getBundle(title);
	if(fragmentBundle == null)
	{
	    fragmentBundle = new Bundle();
	}
	
	fragmentBundle.putBoolean("isExpandable", this.isExpandable);
	
	bundle.putBundle(title, fragmentBundle);
    }
    
    @Override
    public void restoreState(String title, Bundle bundle)
    {
	super.restoreState(title, bundle);
	Bundle fragmentBundle = bundle.getBundle(title);
	// With no nested bundle for this title, isExpandable keeps the value the constructor gave it.
	// If the bundle exists but has no "isExpandable" key, getBoolean yields false.
	if(fragmentBundle == null)
	{
	    return;
	}
	
	this.isExpandable = fragmentBundle.getBoolean("isExpandable");
    }

    @Override
    public View getLoading(ViewGroup viewGroup)
    {
	return getLayoutInflater().inflate(R.layout.list_pagination_load, viewGroup, false);
    }

    @Override
    public View getSelect(ViewGroup viewGroup)
    {
	return getLayoutInflater().inflate(R.layout.list_pagination_select, viewGroup, false);
    }
    
    @Override
    public View getView(ViewGroup viewGroup)    
    {
	return getLayoutInflater().inflate(R.layout.presentation_row, viewGroup, false);
    }

    @Override
    public void initializeView(View view)
    {
	// Finds every child view once per inflated row and stores them in the tag, so rebinding a
	// recycled row skips the findViewById lookups.
	PresentationViewHolder holder = new PresentationViewHolder();
	holder.presentationRowTV = (TextView) view.findViewById(R.id.presentation_row_title_tv);
	holder.presentationLV = (TwoWayGridViewPaginated) view.findViewById(R.id.presentation_row_twowaygridview);
	holder.presentationShowAllB = (ImageButton) view.findViewById(R.id.presentation_row_listview_button);
	holder.presentationFavoriteButton = (ImageButton) view.findViewById(R.id.presentation_row_favorite_button);
	holder.presentationMoreButton = (ImageButton) view.findViewById(R.id.presentation_row_more_button);
	holder.categoryActionLayout = (LinearLayout) view.findViewById (R.id.presentation_category_action_layout);
	holder.outerLayout = (RelativeLayout) view.findViewById (R.id.presentation_outer_layout);
	holder.presentationWrapper = (LinearLayout) view.findViewById (R.id.presentation_wrapper);
	holder.presentationControlRow = (RelativeLayout) view.findViewById(R.id.presentation_control_row_rl);
	holder.presentationBookRow = (LinearLayout) view.findViewById(R.id.presentation_book_row_ll);
	
	view.setTag(holder);
    }

    @Override
    public void setValues(IPaginatedBusinessObject businessObject, View view, int position)
    {
	// Relies on initializeView having run on this view; otherwise the tag is not a
	// PresentationViewHolder. The business object must implement IPresentation or the cast throws.
	PresentationViewHolder holder = (PresentationViewHolder)view.getTag();

	IPresentation presentationObj = (IPresentation)businessObject;

	String presentationID = presentationObj.getPresentationID();
	
	holder.presentationRowTV.setText(presentationObj.getDisplayName());
	// The title's tag carries the presentation ID so the shared title listener can tell which row
	// was clicked.
	holder.presentationRowTV.setTag(presentationID);
	holder.presentationRowTV.setOnClickListener(titleFilterTVOnClickListener);
	
	
	holder.presentationShowAllB.setOnClickListener(getOnClickListener());
	// Uses string resource IDs as keys so the show-all button holds both the ID and the title for
	// its listener.
	holder.presentationShowAllB.setTag(R.string.static_presentation_id, presentationID);
	holder.presentationShowAllB.setTag(R.string.static_title, presentationObj.getDisplayName());

	// On every bind -1 is passed as clickedIndex.
	setUpDocuments(holder, presentationObj, position, -1);
	
	if(isExpandable)
	{
	    setUpExpandableOnClick(holder, position);
	}

    }

    @Override
    public IPaginatedAdapter getHashMapAdapter(String presentationId)
    {
	// Looks up the nested adapter for a presentation ID in the inherited map.
	return presentationHashMap.get(presentationId);
    }
    
    protected abstract void setUpExpandableOnClick(PresentationViewHolder holder, int position);
    protected abstract void setUpDocuments(PresentationViewHolder holder, IPresentation documentToUpdate, int position, int clickedIndex);
    protected abstract View.OnClickListener getOnClickListener();
    

    @Override
    public boolean hasMultipleDocumentRows()
    {
	// Presentation rows each contain their own document row, unlike the documents adapter, which
	// returns false.
	return true;
    }
}
