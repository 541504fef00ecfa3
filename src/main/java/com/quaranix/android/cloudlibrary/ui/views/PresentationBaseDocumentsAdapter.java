/*
 * Adapter for the cover images inside one presentation row, shown 10 documents per page under the
 * filter given at construction. Each cell is inflated once, its views are cached in a
 * DocumentImageViewHolder tag, and setValues then loads the cover asynchronously through the
 * shared ImageLoader and sets the audiobook overlay, playing indicator and coming-soon label from
 * the document's state.
 */
package com.quaranix.android.cloudlibrary.ui.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaranix.android.cloudlibrary.ui.actions.DocumentImageViewHolder;
import com.quaranix.android.cloudlibrary.ui.mybooks.DocumentPlayingImageView;
import com.quaranix.android.cloudlibrary.util.AquaFadeInDisplayer;
import com.quaranix.android.cloudlibrary.util.ContentTypeHelper;
import com.quaranix.android.cloudlibrary.util.ImageHelper;
import com.quaranix.android.uipaginatedlistlibrary.IPaginatedBusinessObject;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.brilatec.android.mmm.R;
import com.utility.android.base.datacontract.shared.Document;

public abstract class PresentationBaseDocumentsAdapter extends SortedIPaginatedDataSource
{
    protected DisplayImageOptions displayOptions;
    /**
     * Documents per page passed to the superclass: 10.
     */
    static protected final int PAGE_SIZE = 10;
    
    public PresentationBaseDocumentsAdapter(Context context, String filter)
    {
	super(context, PAGE_SIZE);
	
	// Display options are built before the filter is applied, so they exist by the time any
	// binding uses them.
	initDisplayOptions();
	
	super.setFilter(filter);
    }	
    
    private void initDisplayOptions()
    {
	// A 100 ms delay before loading, a placeholder while loading, disk and memory caching, and
	// AquaFadeInDisplayer with 600 for the fade-in. These options are shared by every cell of this
	// adapter.
	this.displayOptions = new DisplayImageOptions.Builder()
		.delayBeforeLoading(100)
		.showImageOnLoading(R.drawable.aqua_trans)
		.cacheOnDisc(true)
		.cacheInMemory(true)		
		.displayer(new AquaFadeInDisplayer(600))
		.build();
    }
    
    @Override
    public View getView(ViewGroup viewGroup)    
    {	
	return getLayoutInflater().inflate(R.layout.presentation_book_view, viewGroup, false);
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
    public void initializeView(View view)
    {
	DocumentImageViewHolder holder = new DocumentImageViewHolder();

	holder.presentationBookRowImageView = (ImageView) view.findViewById(R.id.presentation_book_iv);
	holder.audiobookOverlay = (ImageView) view.findViewById(R.id.presentation_book_overlay);	
	holder.documentPlayingImageView = (DocumentPlayingImageView) view.findViewById(R.id.presentation_book_audiobook_playing);
	holder.isComingSoonTextView = (TextView) view.findViewById(R.id.presentation_coming_soon_textview);
	// Starts empty; setValues replaces it with the bound document's ID.
	holder.documentId = "";
	
	view.setTag(holder);
    }

    @Override
    public void setValues(IPaginatedBusinessObject businessObject, View view, int position)    
    {
	// The tag must be the holder set in initializeView. The business object must be a Document or
	// the cast throws.
	DocumentImageViewHolder holder = (DocumentImageViewHolder)view.getTag();

	Document document = (Document)businessObject;

	holder.documentId = document.getDocumentID();
		
	// Loads the cover asynchronously into the cell's image view. Because the view is passed, the
	// loader can tie the request to that view even when the cell is recycled.
	ImageLoader.getInstance().displayImage(ImageHelper.getDocumentLargerImageURL(document.getDocumentID()), holder.presentationBookRowImageView, displayOptions, new MMMImageLoadingListener(document));

	// Handle showing LISTEN indicator for audiobooks
	if(ContentTypeHelper.isAudiobook(document))
	{
	    // Both branches set visibility on purpose. Recycled cells keep their old state, so without
	    // the GONE branch an overlay shown for an earlier audiobook would stay on a later
	    // non-audiobook.
	    holder.audiobookOverlay.setVisibility(View.VISIBLE);	    
	}
	else
	{
	    holder.audiobookOverlay.setVisibility(View.GONE);
	}

	// Handle set properties of image surfer in case isPlaying status has changed
	holder.documentPlayingImageView.setProperties(holder.documentId, document.isLoaned());
	
	if(document.isComingSoon())
	{
	    // Reset in both branches for the same recycling reason as the audiobook overlay.
	    holder.isComingSoonTextView.setVisibility(View.VISIBLE);	    
	}
	else
	{
	    holder.isComingSoonTextView.setVisibility(View.GONE);	    
	}	
    }
    
    @Override
    public boolean hasMultipleDocumentRows()
    {
	// Each cell is a single document, not a nested row.
	return false;
    }
}
