/*
 * Shows the user's loans and reservations together in one paginated list. makeCall first adds the
 * loans held in the offline reading list and reports the page complete at once. It then starts two
 * background tasks: the loans result replaces every LoanedDocument entry, and the reservations
 * result appends ReservedDocument entries. Each result reports completion again, so the list is
 * refreshed two or three times. Rows are inflated by getView, bound to a DocumentViewHolder by
 * initializeView and filled by setValues from the Document inside either item type, all sharing
 * one set of image display options.
 */
package com.quaranix.android.cloudlibrary.ui.mybooks;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quaranix.android.cloudlibrary.network.LoanedDocumentsAsyncTask;
import com.quaranix.android.cloudlibrary.network.ReservedListAsyncTask;
import com.quaranix.android.cloudlibrary.ui.actions.DocumentViewHolder;
import com.quaranix.android.cloudlibrary.ui.views.MMMImageLoadingListener;
import com.quaranix.android.cloudlibrary.ui.views.ShowAllButtonHelper;
import com.quaranix.android.cloudlibrary.util.AquaFadeInDisplayer;
import com.quaranix.android.cloudlibrary.util.AudioUtil;
import com.quaranix.android.cloudlibrary.util.BookMaintenance;
import com.quaranix.android.cloudlibrary.util.CalendarUtil;
import com.quaranix.android.cloudlibrary.util.ContentTypeHelper;
import com.quaranix.android.cloudlibrary.util.ImageHelper;
import com.quaranix.android.cloudlibrary.util.Prefs;
import com.quaranix.android.cloudlibrary.util.UIUtil;
import com.quaranix.android.uipaginatedlistlibrary.IPageComplete;
import com.quaranix.android.uipaginatedlistlibrary.IPaginatedBusinessObject;
import com.quaranix.android.uipaginatedlistlibrary.IPaginatedDataSource;
import com.quaranix.android.uipaginatedlistlibrary.IPaginatedList;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.brilatec.android.mmm.R;
import com.utility.android.base.datacontract.response.GetLoanedDocumentsResponse;
import com.utility.android.base.datacontract.response.GetReservedDocumentsResponse;
import com.utility.android.base.datacontract.shared.Document;
import com.utility.android.base.datacontract.shared.LoanedDocument;
import com.utility.android.base.datacontract.shared.ReservedDocument;
import com.utility.android.base.logging.AndroidLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Items are expected to be LoanedDocument or ReservedDocument objects; setValues throws for any
 * other type.
 */
public class ReturnListAdapter extends IPaginatedDataSource 
{
	// Class Private Static Variables ===========================================================================================
	private static final int 		PAGE_SIZE 		= 100; // We are going to combine two lists so we really show more than this.
	private static final String 	TAG 			= "ReturnListAdapter";
	
	// Class Private Instance Variables =========================================================================================
	private GetReservedDocumentsResponse 	reservedDocumentResult 	= null;
	/**
	 * Set once in the constructor and returned unchanged by getEmptyView.
	 */
	private final transient View 			emptyView;
	/**
	 * Built once by initDisplayOptions and passed to every thumbnail load in setValues, so all
	 * rows share the same caching and display behaviour.
	 */
	private DisplayImageOptions				displayOptions;
	
	// Constructors =============================================================================================================
	public ReturnListAdapter(Context context, String tag, View empty) 
	{
		// Each page holds up to 100 items, but loans and reservations are merged, so the list can
		// show more than one page size.
		super(context, ReturnListAdapter.PAGE_SIZE);

		emptyView = empty;
		
		initDisplayOptions();
		// Only one page is declared; makeCall loads every loan and reservation whatever page
		// number it is given, and only records that number.
		setNumOfPages(1);
		AndroidLog.d(ReturnListAdapter.TAG, "fTag: " + tag);
	}
	
	// Class Private Methods ====================================================================================================
	private void initDisplayOptions()
	{
		// Loads start after 100 ms, show the aqua_trans drawable until the image arrives, are
		// cached both on disc and in memory, and are shown through AquaFadeInDisplayer built with
		// 600.
		displayOptions = new DisplayImageOptions.Builder()
				.delayBeforeLoading(100)
				.showImageOnLoading(R.drawable.aqua_trans)
				.cacheOnDisc(true)
				.cacheInMemory(true)
				.displayer(new AquaFadeInDisplayer(600))
				.build();
	}
	
	// Class Public Methods =====================================================================================================
	@Override
	public void makeCall(int whichPage, final IPageComplete pageCompleteInterface) 
	{
		AndroidLog.i(TAG, "Page To Load: " + whichPage);
		setCurrentLoadingPage(whichPage);
		
		// Start by adding the loans that might be in the offline reading list
		List <LoanedDocument> loaned = BookMaintenance.getOfflineReadingList().getResult();
		// Offline loans are added first so that rows can appear before either web service answers.
		for (LoanedDocument l : loaned)
		{
			add(l);
		}
		
		finishedParsing();
		// Reports completion immediately; without this the list would wait for the network before
		// showing the offline loans.
		pageCompleteInterface.onWebServiceComplete();
		
		// Kick off thread to call the loaned documents web service
		LoanedDocumentsAsyncTask task = new LoanedDocumentsAsyncTask(getContext()) 
		{
			@Override
			public void onPostExecute(GetLoanedDocumentsResponse loanedDocumentsResults) 
			{
				super.onPostExecute(loanedDocumentsResults);
				
				// Only replace the loaned documents when the response passes the check
				if (checkResponse(loanedDocumentsResults, false))
				{
					// Remove any loaned documents we may have received earlier, since this
					// response replaces them.
					List <LoanedDocument> toRemove 		= new ArrayList <LoanedDocument> ();
					// Matches are collected first and removed after the loop, rather than during
					// iteration over the same list. This also clears the offline loans added
					// earlier, so they are not shown twice; ReservedDocument entries are left in
					// place whenever they arrived.
					IPaginatedList groupItems = getItems();
					for(IPaginatedBusinessObject paginatedBusinessObject : groupItems)
					{
						if (paginatedBusinessObject instanceof LoanedDocument)
						{
							toRemove.add((LoanedDocument)paginatedBusinessObject);
						}
					}
					groupItems.removeAll(toRemove);
					
					// Add the loaned documents to the list
					List <LoanedDocument> loaned = loanedDocumentsResults.getResult();
					// For example, two offline loans and a server result of three leave exactly
					// the three server loans in the list.
					for (LoanedDocument l : loaned)
					{
						add(l);
					}
				}
				
				// Runs whether or not the response passed the check, so after a failed call the
				// list still refreshes and the offline loans stay visible.
				finishedParsing();
				pageCompleteInterface.onWebServiceComplete();
			}	
			
		};
		// Both tasks are started one after the other; this method does not fix the order in which
		// their results arrive.
		task.start();
		
		// Finally start the reserved documents as well
		ReservedListAsyncTask reserved = new ReservedListAsyncTask(getContext())
		{
			@Override
			public void onPostExecute(GetReservedDocumentsResponse result) 
			{
				super.onPostExecute(result);
				AndroidLog.i(TAG, "Reserved List WS Complete");
				
				// Process The Return Value
				reservedDocumentResult 	= result;

				// Nothing is added when no response was received
				if (reservedDocumentResult != null)
				{
					// Both lines read getResult() on a non-null response without checking the list
					// itself for null.
					AndroidLog.i(TAG, "IMPT reservedCount = " + reservedDocumentResult.getResult().size());
					List <ReservedDocument> reserved = reservedDocumentResult.getResult();
					for (ReservedDocument r : reserved)
					{
						AndroidLog.i(TAG, "Adding Reserved Document");
						add(r);
					}
					
					// Completion is reported only inside the non-null branch, so a missing
					// reservations response causes no extra refresh.
					finishedParsing();
					pageCompleteInterface.onWebServiceComplete();
				}
				
			}
		};
		reserved.start();
	}

	@Override
	public View getView(ViewGroup parent)
	{
		// attachToRoot is false so that the list, not this inflater, adds the row to its parent.
		return getLayoutInflater().inflate(R.layout.presentation_show_return_row, parent, false);
	}

	@Override
	public View getLoading(ViewGroup parent)
	{
		return getLayoutInflater().inflate(R.layout.list_pagination_load, parent, false);
	}
	
	@Override
	public View getSelect(ViewGroup parent) 
	{
		return getLayoutInflater().inflate(R.layout.list_pagination_select, parent, false);
	}

	@Override
	public void initializeView(View item) 
	{
		// The holder is created once per inflated row and stored as the view's tag; setValues
		// reads it back with getTag, so initializeView must run on a row before setValues does.
		DocumentViewHolder holder = new DocumentViewHolder();
		holder.title              = (TextView) 	  				item.findViewById(R.id.mmmchannelsactivity_newlyarriveditemtitle);
		holder.author             = (TextView) 	  				item.findViewById(R.id.mmmchannelsactivity_newlyarriveditemauthor);
		holder.publisher		  = (TextView)					item.findViewById(R.id.mmmchannelsactivity_newlyarriveditempublisher);
		holder.publishdate	  	  = (TextView)					item.findViewById(R.id.mmmchannelsactivity_newlyarriveditempublishdate);
		holder.isbn				  = (TextView)					item.findViewById(R.id.mmmchannelsactivity_isbn);
		holder.narrator 		  = (TextView)					item.findViewById(R.id.mmmchannelsactivity_narrator);
		holder.contentType	  	  = (TextView)					item.findViewById(R.id.mmmchannelsactivity_contenttype);
		holder.size         	  = (TextView)					item.findViewById(R.id.mmmchannelsactivity_size);
		holder.abridgedAudio      =	(TextView)					item.findViewById(R.id.mmmchannelsactivity_abridged_audio);
		holder.pages			  =	(TextView)					item.findViewById(R.id.mmmchannelsactivity_pages);
		// The two action buttons sit inside an included layout and are looked up within it.
		ViewGroup buttons = (ViewGroup) item.findViewById(R.id.presentation_buttons_include);
		holder.actionButtonOne 	  = (Button)					buttons.findViewById(R.id.document_details_button_one);
		holder.actionButtonTwo 	  = (Button)					buttons.findViewById(R.id.document_details_button_two);
		holder.thumbnailView      = ((ImageView) 				item.findViewById(R.id.documentThumbnail));
		holder.thumbnailViewOverlay = ((ImageView)				item.findViewById(R.id.documentThumbnailOverlay));
		holder.documentPlayingImageView = ((DocumentPlayingImageView) 	item.findViewById(R.id.documentThumbnail_audiobook_playing));
		holder.readingListeningProgressBar = ((ProgressBar)		item.findViewById(R.id.readingListeningProgressBar));
		holder.extraText		  = ((TextView)					item.findViewById(R.id.mmmchannelsactivity_extratext));
		// Cleared here and set in setValues once a document is bound.
		holder.documentId = null;
		item.setTag(holder);
	}
	
	@Override
	public void setValues(IPaginatedBusinessObject bo, View item, int index)
	{
		DocumentViewHolder holder = (DocumentViewHolder)item.getTag();
		
		Document doc;
		
		// Both item types wrap a Document, and the rest of the method reads only from that.
		if(bo instanceof LoanedDocument)
		{
			LoanedDocument loaned = (LoanedDocument) bo;
			doc  = loaned.getDocument();
		}
		else if (bo instanceof ReservedDocument)
		{
			ReservedDocument reserved = (ReservedDocument) bo;
			doc  = reserved.getDocument();
		}
		else
		{
			String className = bo.getClass().getSimpleName();
			String errStr = "Expected either a LoanedDocument or ReservedDocument but instead got a: " + className;
			IllegalArgumentException e = new IllegalArgumentException(errStr);
			throw e;
		}
		
		ImageLoader imageLoader = ImageLoader.getInstance();	
		String documentImageUrl = ImageHelper.getDocumentLargerImageURL(doc.getDocumentID());
		// The thumbnail loads asynchronously into thumbnailView; the listener is given the
		// document being shown.
		imageLoader.displayImage(documentImageUrl, holder.thumbnailView, displayOptions, new MMMImageLoadingListener(doc));
		
		ShowAllButtonHelper.setUpUI(holder.actionButtonOne, holder.actionButtonTwo, doc);
		
		int progressPercent = 0;
		// Audiobooks take their progress from the audio player's last known value, other books
		// from the reading progress kept in Prefs.
		if (ContentTypeHelper.isAudiobook(doc)) {
			progressPercent = AudioUtil.getInstance().getLastKnownProgress(doc.getDocumentID());
		} else {
			progressPercent = Prefs.getBookReadingProgress(doc.getDocumentID());
		}
		
		holder.readingListeningProgressBar.setProgress(progressPercent);
		// The progress bar is shown on every row, even at zero progress.
		holder.readingListeningProgressBar.setVisibility(ProgressBar.VISIBLE);
		
		String cell = doc.getAttributes().getBookTitle();
		// A null title becomes an empty string, which then hides the view; the same pattern
		// repeats for author, publisher, pages and ISBN.
		cell = cell == null? "" : cell;
		holder.title.setText(cell);
		holder.title.setVisibility(cell.length() > 0? TextView.VISIBLE : TextView.GONE);
		
		cell = doc.getAttributes().getAuthor();
		cell = cell == null? "" : cell;
		holder.author.setText(cell);
		holder.author.setVisibility(cell.length() > 0? TextView.VISIBLE : TextView.GONE);
		
		cell = doc.getAttributes().getPublisher();
		cell = cell == null? "" : cell;
		holder.publisher.setText(cell);
		holder.publisher.setVisibility(cell.length() > 0? TextView.VISIBLE : TextView.GONE);
		
		String date = doc.getAttributes().getPublishedDate();
		// Keeps the first ten characters, for example the date part of a longer timestamp. A
		// non-null value shorter than ten characters is kept whole.
		date = date == null || date.length() < 10? date : date.substring(0, 10);
		// The null check follows truncation because the ternary above passes null through
		// unchanged.
		date = date == null? "" : date;
		holder.publishdate.setText(date);
		holder.publishdate.setVisibility(date.length() > 0? TextView.VISIBLE : TextView.GONE);
		
		cell = ContentTypeHelper.convertContentType(doc);
		holder.contentType.setText(cell);
		holder.contentType.setVisibility(cell.length() > 0? TextView.VISIBLE : TextView.GONE);
		
		cell = ContentTypeHelper.convertFileSize(doc.getAttributes().getSize());
		holder.size.setText(cell);
		holder.size.setVisibility(cell.length() > 0 ? TextView.VISIBLE : TextView.GONE);
		
		String abridgedAudioDisplay = doc.getAttributes().getAbridgedAudio();
		if(abridgedAudioDisplay != null)
		{
			// Only a value equal to the abridged or unabridged resource string is kept; any other
			// value is blanked, which hides the view.
			if (abridgedAudioDisplay.equals(this.getContext().getString(R.string.audio_abridged_edition_key)))
			{
				abridgedAudioDisplay = this.getContext().getString(R.string.audio_abridged_edition_key);
			}
			else if (abridgedAudioDisplay.equals(this.getContext().getString(R.string.audio_unabridged_edition_key)))
			{
				abridgedAudioDisplay = this.getContext().getString(R.string.audio_unabridged_edition_key);
			}
			else
			{
				abridgedAudioDisplay = "";
			}
		}
		else
		{
			abridgedAudioDisplay = "";
		}
		holder.abridgedAudio.setText(abridgedAudioDisplay);
		holder.abridgedAudio.setVisibility(abridgedAudioDisplay.length() > 0 ? TextView.VISIBLE : TextView.GONE);
		
	    
		cell = doc.getAttributes().getPages();
		cell = cell == null? "" : cell;
		holder.pages.setText(cell);
		holder.pages.setVisibility(cell.length() > 0? TextView.VISIBLE : TextView.GONE);
		
		cell = doc.getAttributes().getISBN();
		cell = cell == null? "" : cell;
		holder.isbn.setText(cell);
		holder.isbn.setVisibility(cell.length() > 0? TextView.VISIBLE : TextView.GONE);
		
		// Narrator
		String narrator = doc.getAttributes().getNarrator();
		narrator = narrator == null? "" : narrator;
		
		// Duration
		Long duration = doc.getAttributes().getDuration();
		// A duration is shown in parentheses. A narrator X with duration text T gives "X (T)",
		// only a duration gives "(T)", and neither gives an empty string, which hides the view.
		String dur = "";
		if(duration != null)
		{
			String formatted = UIUtil.getTimeString(duration);
			dur = String.format("(%s)", formatted);
		}
		// The space is added only when both parts are non-empty, so a lone part has no stray
		// space.
		String separator = (narrator.length() > 0) && (dur.length() > 0) ? " " : "";
		String fmtted = String.format("%s%s%s", narrator, separator, dur);
		
		holder.narrator.setText(fmtted);
		holder.narrator.setVisibility(fmtted.length() > 0 ? TextView.VISIBLE : TextView.GONE);
		
		// Read by the playing indicator below and kept on the holder for this row.
		holder.documentId = doc.getDocumentID();		
		
		// Both the document flag and the item type must agree. Reservations show their expiration
		// in red and loans their due date in black; a mismatch falls through and hides the extra
		// text.
		if(doc.isReserved() && bo instanceof ReservedDocument)
		{
			ReservedDocument reserved = (ReservedDocument) bo;
			String loanString = CalendarUtil.getAvailabilityString(reserved.getExpirationDate().getTime());
			holder.extraText.setText(loanString);
			holder.extraText.setVisibility(TextView.VISIBLE);
			holder.extraText.setTextColor(Color.RED);
		}
		else if(doc.isLoaned() && bo instanceof LoanedDocument)
		{
			LoanedDocument loaned = (LoanedDocument) bo;
			String loanString = CalendarUtil.getAvailabilityString(loaned.getDueDate().getTime());
			holder.extraText.setText(loanString);
			holder.extraText.setVisibility(TextView.VISIBLE);
			holder.extraText.setTextColor(Color.BLACK);
		}
		else
		{
			holder.extraText.setText("");
			holder.extraText.setVisibility(TextView.GONE);
		}
		
		// The overlay marks audiobook thumbnails and is hidden for every other content type.
		if(ContentTypeHelper.isAudiobook(doc))
		{
			holder.thumbnailViewOverlay.setVisibility(TextView.VISIBLE);
		}
		else
		{
			holder.thumbnailViewOverlay.setVisibility(TextView.GONE);
		}
		// Gives the playing indicator the document id and whether it is on loan.
		holder.documentPlayingImageView.setProperties(holder.documentId, doc.isLoaned());
	}

	@Override
	public View getEmptyView() 
	{
		// Returns the view passed to the constructor.
		return emptyView;
	}	
}
