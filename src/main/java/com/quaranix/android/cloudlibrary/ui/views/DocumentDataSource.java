/*
 * Supplies the row, loading and selection views for a paginated list of Document items and binds
 * each document's data into a row. initializeView runs once per inflated row and stores a
 * DocumentViewHolder as the view's tag. setValues later reads that tag, so it can only run on a
 * view that initializeView has prepared. Cover images load asynchronously through the shared
 * ImageLoader with one fixed set of display options. Adapters can be registered by key in the
 * superclass's presentation map and looked up again later.
 */
package com.quaranix.android.cloudlibrary.ui.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.quaranix.android.cloudlibrary.ui.actions.DocumentViewHolder;
import com.quaranix.android.cloudlibrary.ui.mybooks.DocumentPlayingImageView;
import com.quaranix.android.cloudlibrary.util.AquaFadeInDisplayer;
import com.quaranix.android.cloudlibrary.util.CalendarUtil;
import com.quaranix.android.cloudlibrary.util.ContentTypeHelper;
import com.quaranix.android.cloudlibrary.util.ImageHelper;
import com.quaranix.android.cloudlibrary.util.UIUtil;
import com.quaranix.android.uipaginatedlistlibrary.IPaginatedAdapter;
import com.quaranix.android.uipaginatedlistlibrary.IPaginatedBusinessObject;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.brilatec.android.mmm.R;
import com.utility.android.base.datacontract.shared.Document;

import java.text.DateFormat;

public abstract class DocumentDataSource extends SortQuickActionIPaginatedDataSource {

	private static final long serialVersionUID = -8959065380429679532L;

	/**
	 * Transient, so it is left out when the data source is serialized; it is built in the
	 * constructor and reused for every row's image load.
	 */
	private transient DisplayImageOptions displayOptions;

	public DocumentDataSource(Context context, int pageSize) {
		super(context, pageSize);

		initDisplayOptions();
	}

	/**
	 * Waits 100 ms before each load, shows the aqua_trans drawable while loading, caches on disk
	 * and in memory, and hands the result to AquaFadeInDisplayer with 600.
	 */
	private void initDisplayOptions() {
		displayOptions = new DisplayImageOptions.Builder()
				.delayBeforeLoading(100)
				.showImageOnLoading(R.drawable.aqua_trans)
				.cacheOnDisc(true).cacheInMemory(true).displayer(new AquaFadeInDisplayer(600)).build();
	}

	/**
	 * Passes false for attachToRoot so the row takes the parent's layout params without being
	 * added to it; the list view adds the row itself.
	 */
	@Override
	public View getView(ViewGroup viewgroup) {

		// Initialize the ItemView for 1 row.
		return getLayoutInflater().inflate(R.layout.presentation_show_all_row,
				viewgroup, false);

	}

	@Override
	public View getLoading(ViewGroup viewgroup) {
		return getLayoutInflater().inflate(R.layout.list_pagination_load,
				viewgroup, false);
	}
	
	@Override
	public View getSelect(ViewGroup viewgroup) {
		return getLayoutInflater().inflate(R.layout.list_pagination_select,
				viewgroup, false);
	}

	/**
	 * Initialize the View using a tag to hold the widgets to be updated when we
	 * have the data.
	 */
	@Override
	public void initializeView(View convertView) {

		// A new holder per inflated row caches every widget lookup, so setValues does no
		// findViewById calls when the row is recycled.
		DocumentViewHolder holderToSet = new DocumentViewHolder();

		holderToSet.title = (TextView) convertView
				.findViewById(R.id.mmmchannelsactivity_newlyarriveditemtitle);

		holderToSet.author = (TextView) convertView
				.findViewById(R.id.mmmchannelsactivity_newlyarriveditemauthor);

		holderToSet.publisher = (TextView) convertView
				.findViewById(R.id.mmmchannelsactivity_newlyarriveditempublisher);

		holderToSet.publishdate = (TextView) convertView
				.findViewById(R.id.mmmchannelsactivity_newlyarriveditempublishdate);

		holderToSet.isbn = (TextView) convertView
				.findViewById(R.id.mmmchannelsactivity_isbn);

		holderToSet.narrator = (TextView) convertView
				.findViewById(R.id.mmmchannelsactivity_narrator);

		holderToSet.contentType = (TextView) convertView
				.findViewById(R.id.mmmchannelsactivity_contenttype);

		holderToSet.size = (TextView) convertView
				.findViewById(R.id.mmmchannelsactivity_size);

		holderToSet.abridgedAudio = (TextView) convertView
				.findViewById(R.id.mmmchannelsactivity_abridged_audio);

		holderToSet.pages = (TextView) convertView
				.findViewById(R.id.mmmchannelsactivity_pages);

		// The two action buttons sit inside the included button group, so they are looked up there
		// rather than on the whole row.
		ViewGroup viewGroup = (ViewGroup) convertView
				.findViewById(R.id.presentation_buttons_include);

		holderToSet.actionButtonOne = (Button) viewGroup
				.findViewById(R.id.document_details_button_one);
		holderToSet.actionButtonTwo = (Button) viewGroup
				.findViewById(R.id.document_details_button_two);

		holderToSet.thumbnailView = (ImageView) convertView
				.findViewById(R.id.documentThumbnail);
		
		holderToSet.thumbnailViewOverlay = (ImageView) convertView
				.findViewById(R.id.documentThumbnailOverlay);

		holderToSet.documentPlayingImageView = (DocumentPlayingImageView) convertView
				.findViewById(R.id.documentThumbnail_audiobook_playing);

		holderToSet.thumbnailComingSoonTextView = (TextView) convertView
				.findViewById(R.id.documentThumbnailComingSoonTextview);

		holderToSet.rating = (RatingBar) convertView
				.findViewById(R.id.document_details_rating_bar);
		holderToSet.extraText = (TextView) convertView
				.findViewById(R.id.mmmchannelsactivity_extratext);
		// Stays null until setValues binds a document to this row.
		holderToSet.documentId = null;

		convertView.setTag(holderToSet);

	}

	@Override
	public void setValues(IPaginatedBusinessObject ipaboListing, View view,
			int viewposition) {

		// Relies on initializeView having set the holder as this view's tag; any other tag makes
		// the cast fail.
		DocumentViewHolder viewholder = (DocumentViewHolder) view.getTag();

		// Each item must be a Document. The image request below uses its document ID and an
		// MMMImageLoadingListener, which draws an author and title cover if loading fails.
		Document listing = (Document) ipaboListing;

		// Image loading
		ImageLoader.getInstance().displayImage(
				ImageHelper.getDocumentLargerImageURL(listing.getDocumentID()),
				viewholder.thumbnailView, displayOptions, new MMMImageLoadingListener(listing));

		ShowAllButtonHelper.setUpUI(viewholder.actionButtonOne,
				viewholder.actionButtonTwo, listing);

		viewholder.rating.setVisibility(View.VISIBLE);
		// Missing cumulative votes show as 0 stars, so a recycled row never keeps the stars of its
		// previous document.
		viewholder.rating.setRating(listing.getCumulativeVotes() != null ? listing.getCumulativeVotes().getStars() : 0);

		String tempText = listing.getAttributes().getBookTitle();
		// Each text field follows one pattern: null becomes an empty string, and an empty value
		// hides its view with GONE so the layout closes the gap. Text and visibility are both
		// reset every time because rows are recycled.
		tempText = tempText == null ? "" : tempText;

		// Set the title
		viewholder.title.setText(tempText);
		viewholder.title.setVisibility(tempText.length() > 0 ? View.VISIBLE
				: View.GONE);

		// Set the author.
		tempText = listing.getAttributes().getAuthor();
		tempText = tempText == null ? "" : tempText;
		viewholder.author.setText(tempText);
		viewholder.author.setVisibility(tempText.length() > 0 ? View.VISIBLE
				: View.GONE);

		// Set publisher
		tempText = listing.getAttributes().getPublisher();
		tempText = tempText == null ? "" : tempText;
		viewholder.publisher.setText(tempText);
		viewholder.publisher.setVisibility(tempText.length() > 0 ? View.VISIBLE
				: View.GONE);

		// Set published date
		tempText = listing.getAttributes().getPublishedDate(DateFormat.MEDIUM);
		// The date is formatted with DateFormat.MEDIUM, the locale's medium-length date style.
		tempText = tempText == null ? "" : tempText;
		viewholder.publishdate.setText(tempText);
		viewholder.publishdate.setVisibility(tempText.length() > 0 ? View.VISIBLE
				: View.GONE);
		
		// Set the content Type
		tempText = ContentTypeHelper.convertContentType(listing);
		viewholder.contentType.setText(tempText);
		viewholder.contentType.setVisibility(tempText.length() > 0 ? View.VISIBLE
				: View.GONE);

		tempText = ContentTypeHelper.convertFileSize(listing.getAttributes().getSize());
		viewholder.size.setText(tempText);
		viewholder.size.setVisibility(tempText.length() > 0 ? View.VISIBLE
				: View.GONE);

		tempText = listing.getAttributes().getAbridgedAudio();
		// Compares the raw value with two key strings from resources. The abridged key gives
		// AbridgedEdition and the unabridged key gives UnabridgedEdition. Null or any other value
		// gives an empty string, which hides the view.
		tempText = (tempText == null ? "" : 
			(tempText.equals(getContext().getString(R.string.audio_abridged_edition_key)) ? getContext().getString(R.string.AbridgedEdition) : 
				(tempText.equals(getContext().getString(R.string.audio_unabridged_edition_key)) ? getContext().getString(R.string.UnabridgedEdition) : "")));
		viewholder.abridgedAudio.setText(tempText);
		viewholder.abridgedAudio.setVisibility(tempText.length() > 0 ? View.VISIBLE
				: View.GONE);

		tempText = listing.getAttributes().getPages();
		tempText = tempText == null ? "" : tempText;
		viewholder.pages.setText(tempText);
		viewholder.pages.setVisibility(tempText.length() > 0 ? View.VISIBLE
				: View.GONE);

		tempText = listing.getAttributes().getISBN();
		tempText = tempText == null ? "" : tempText;
		viewholder.isbn.setText(tempText);
		viewholder.isbn.setVisibility(tempText.length() > 0 ? View.VISIBLE
				: View.GONE);

		tempText = listing.getAttributes().getNarrator();
		tempText = tempText == null ? "" : tempText;

		// The duration is wrapped in parentheses, so a time string T becomes "(T)"; a null
		// duration gives an empty string.
		String duration = listing.getAttributes().getDuration()==null ? "" : 
			String.format("(%s)",UIUtil.getTimeString(listing.getAttributes().getDuration()));
		
		// A space is added only when both parts are non-empty. Narrator N with duration T gives "N
		// (T)", N alone gives "N", and T alone gives "(T)" with no leading space.
		tempText = String.format("%s%s%s", tempText, tempText.length()>0&&duration.length()>0?" ":"", duration);
		viewholder.narrator.setText(tempText);
		// Shown only for audiobooks that have some text, so a narrator or duration on any other
		// content type stays hidden.
		viewholder.narrator
				.setVisibility(ContentTypeHelper.isAudiobook(listing)
						&& tempText.length() > 0 ? View.VISIBLE : View.GONE);
		// Records which document this recycled row now shows.
		viewholder.documentId = listing.getDocumentID();

		// A null result means there is no guaranteed availability text to show.
		String extraText = CalendarUtil.getFormattedGuaranteedAvailability(listing.getAttributes().getGuaranteedAvailability());
		
		if (extraText != null) {
			viewholder.extraText.setText(extraText);
			viewholder.extraText.setVisibility(View.VISIBLE);
		} else {
			viewholder.extraText.setText("");
			// Uses INVISIBLE rather than GONE, so the line keeps its space and the row height is
			// the same with or without the text.
			viewholder.extraText.setVisibility(View.INVISIBLE);
		}
		
		// The thumbnail overlay appears only on audiobook rows.
		if (ContentTypeHelper.isAudiobook(listing)) {
			viewholder.thumbnailViewOverlay.setVisibility(View.VISIBLE);
		} else {
			viewholder.thumbnailViewOverlay.setVisibility(View.GONE);
		}
		
		// Gives the playing indicator the document ID and whether the document is loaned.
		viewholder.documentPlayingImageView.setProperties(listing.getDocumentID(), listing.isLoaned());
	
		
		if ( listing.isComingSoon()){
			viewholder.thumbnailComingSoonTextView.setVisibility(View.VISIBLE);
		} else {
			viewholder.thumbnailComingSoonTextView.setVisibility(View.GONE);
		}
		// The label is reset on every bind and upper-cased at runtime from the ComingSoon string.
		viewholder.thumbnailComingSoonTextView.setText(getContext().getString(R.string.ComingSoon).toUpperCase());
		
		
		
	}
	
	/**
	 * Returns the adapter that addIPAToHash stored under this key in the superclass's shared map.
	 */
	@Override
	public IPaginatedAdapter getHashMapAdapter(String key){
	
		return super.presentationHashMap.get(key);
	
	}

	

	/**
	 * FilterableSortableBaseChildDocument registers its list adapter here under its hash key.
	 */
	public void addIPAToHash(String key, IPaginatedAdapter ita){
	
		super.presentationHashMap.put(key, ita);
	
	}
	
	
	/**
	 * Always false; setValues binds exactly one Document per row.
	 */
	@Override
	public boolean hasMultipleDocumentRows() {
		return false;
	}



}
