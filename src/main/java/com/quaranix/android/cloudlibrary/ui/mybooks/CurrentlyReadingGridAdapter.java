/*
 * Supplies the paginated grid of a user's current books, mixing loaned and reserved documents in
 * one item list kept by the IPaginatedDataSource base class. makeCall fills that list in three
 * stages: offline loans right away, then the server's loans replacing every loan already present,
 * then reserved documents appended. Each stage ends with finishedParsing and a page-complete
 * callback, so the grid redraws as data arrives. The two network tasks are started together, so
 * their results can land in either order. initializeView stores a DocumentImageViewHolder as each
 * cell's tag, and setValues reads that tag back to bind a loaned or reserved document.
 */
package com.quaranix.android.cloudlibrary.ui.mybooks;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quaranix.android.cloudlibrary.network.LoanedDocumentsAsyncTask;
import com.quaranix.android.cloudlibrary.network.ReservedListAsyncTask;
import com.quaranix.android.cloudlibrary.ui.actions.DocumentImageViewHolder;
import com.quaranix.android.cloudlibrary.ui.views.MMMImageLoadingListener;
import com.quaranix.android.cloudlibrary.ui.views.ShowAllButtonHelper;
import com.quaranix.android.cloudlibrary.util.AquaFadeInDisplayer;
import com.quaranix.android.cloudlibrary.util.AudioUtil;
import com.quaranix.android.cloudlibrary.util.BookMaintenance;
import com.quaranix.android.cloudlibrary.util.CalendarUtil;
import com.quaranix.android.cloudlibrary.util.ContentTypeHelper;
import com.quaranix.android.cloudlibrary.util.DocumentAttributeUtil;
import com.quaranix.android.cloudlibrary.util.ImageHelper;
import com.quaranix.android.cloudlibrary.util.Prefs;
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
import com.utility.android.base.datacontract.shared.DueDate;
import com.utility.android.base.datacontract.shared.LoanedDocument;
import com.utility.android.base.datacontract.shared.ReservedDocument;
import com.utility.android.base.logging.AndroidLog;
import com.utility.android.base.network.ConnectionManager;
import com.utility.android.base.shared.BasePrefs;

import java.util.ArrayList;
import java.util.List;

public class CurrentlyReadingGridAdapter extends IPaginatedDataSource {

    /**
     * Passed to the base class as the page size; with setNumOfPages(1) in the constructor, the
     * whole list is treated as a single page.
     */
    private final static int PAGE_SIZE = 100;
    private final static String TAG = "CurrentlyReadingAdapter";

    /**
     * Shared by every cell's cover image load and built once in the constructor.
     */
    private DisplayImageOptions displayOptions;

    private final MyBooksReadingFragment.InformationOnClickListener informationOnClickListener;
    private final MyBooksReadingFragment.LoanedBookOnClickListener bookOnClickListener;
    private final View.OnLongClickListener bookOnLongClickListener;
    private final MyBooksReadingFragment.ReservedBookOnClickListener rsvdBookOnCLickListener;

    /**
     * Holds the latest reserved response; it is written only in the reserved task's callback, and
     * a null response is stored too.
     */
    private GetReservedDocumentsResponse reservedDocumentResult = null;

    private final transient View emptyView; //marked transient because it isn't serializable


    /**
     * Takes the click handlers for loans, loan long-presses, reserved books and the info area,
     * plus the view returned when the list is empty. The long-click handler is stored as a plain
     * View.OnLongClickListener.
     */
    public CurrentlyReadingGridAdapter(Context context, MyBooksReadingFragment.InformationOnClickListener informationOnClickListener, MyBooksReadingFragment.LoanedBookOnClickListener bookOnClickListener, MyBooksReadingFragment.LoanedBookOnLongClickListener bookOnLongClickListener, MyBooksReadingFragment.ReservedBookOnClickListener rsvdBookOnCLickListener, View emptyView) {
        super(context, PAGE_SIZE);

        initDisplayOptions();
        this.informationOnClickListener = informationOnClickListener;
        this.bookOnClickListener = bookOnClickListener;
        this.bookOnLongClickListener = bookOnLongClickListener;
        this.rsvdBookOnCLickListener = rsvdBookOnCLickListener;

        this.emptyView = emptyView;

        // Declares a single page of data to the base class.
        setNumOfPages(1);

    }

    /**
     * Cover loads wait 100 ms, show the translucent placeholder while loading, cache on disc and
     * in memory, and fade in through AquaFadeInDisplayer with an argument of 600.
     */
    private void initDisplayOptions() {
        displayOptions = new DisplayImageOptions.Builder()
                .delayBeforeLoading(100)
                .showImageOnLoading(R.drawable.aqua_trans)
                .cacheOnDisc(true)
                .cacheInMemory(true)
                .displayer(new AquaFadeInDisplayer(600))
                .build();
    }


    @Override
    public void makeCall(int currentPage, final IPageComplete onPageComplete) {
        AndroidLog.i(TAG, "Page To Load: " + currentPage);
        // Records the page in flight. Offline loans are then added first, so the grid has content
        // before any network reply arrives.
        setCurrentLoadingPage(currentPage);

        //First Add offline books
        for (LoanedDocument loanedDocument : BookMaintenance.getOfflineReadingList().getResult()) {
            add(loanedDocument);
        }

        // Calling finishedParsing and onWebServiceComplete after the offline loans lets the grid
        // draw them at once; the same pair is repeated after each network reply.
        finishedParsing();

        onPageComplete.onWebServiceComplete();

        //Then get loaned documents
        new LoanedDocumentsAsyncTask(getContext()) {
            @Override
            public void onPostExecute(GetLoanedDocumentsResponse getLoanedDocumentsResponse) {
                super.onPostExecute(getLoanedDocumentsResponse);

                boolean newRecommendedBook = false;
                // Only a response accepted by checkResponse changes the list; either way,
                // finishedParsing and the completion callback below still run.
                if (checkResponse(getLoanedDocumentsResponse, false)) {
                    //remove loaned document from previous results
                    IPaginatedList list = getItems();
                    // Matches are collected first and removed in one call, so list is not changed
                    // while the for-each loop walks it.
                    List<IPaginatedBusinessObject> toRemove = new ArrayList<IPaginatedBusinessObject>();

                    // Every LoanedDocument goes, including the offline ones added at the start of
                    // makeCall, so the server's loans replace them without duplicates while
                    // reserved documents stay.
                    for (IPaginatedBusinessObject item : list) {
                        if (item instanceof LoanedDocument) {
                            toRemove.add(item);
                        }
                    }
                    list.removeAll(toRemove);

                    // Each returned loan is added and, when it has a document, its ISBN is offered
                    // to the recommendations seed list; addDigitalRecommendationsSeedISBN returns
                    // true when the ISBN was newly added, so updateRecommendationsList runs at
                    // most once per reply.
                    for (LoanedDocument loanedDocument : getLoanedDocumentsResponse.getResult()) {
                        add(loanedDocument);
                        // Add a book to the digital recommendations seed list if we haven't seen it before
                        Document doc= loanedDocument.getDocument() ;
                        if ( null != doc)
                        {
                            String isbn= loanedDocument.getDocument().getAttributes().getISBN();
                            boolean added= BasePrefs.addDigitalRecommendationsSeedISBN( isbn );
                            if( true == added )
                            {
                                // We have added at least one ISBN to the digital recommendations seed list, so let the BookMaintenance class know.
                                newRecommendedBook= true;
                            }
                        }
                    }

                    // Only give the BookMaintenance class one opportunity, in the loop above, to tell it that we found a new book that can be added to
                    // the digital recommendations seed list. Once right here after we've scrubbed through all the loaned books.
                    if( true == newRecommendedBook )
                    {
                        BookMaintenance.updateRecommendationsList();
                    }
                }

                // Runs whether or not the response passed, so the page-complete callback fires
                // after every loan reply.
                finishedParsing();
                onPageComplete.onWebServiceComplete();

            }
        }.start();

        //Then get reserved documents
        new ReservedListAsyncTask(getContext()) {
            @Override
            public void onPostExecute(GetReservedDocumentsResponse getReservedDocumentsResponse) {

                super.onPostExecute(getReservedDocumentsResponse);

                AndroidLog.i(TAG, "Reserved List WS Complete");
                reservedDocumentResult = getReservedDocumentsResponse;
                // A null response adds nothing and also skips finishedParsing and the completion
                // callback, unlike the loan task.
                if (reservedDocumentResult != null ) {
                    AndroidLog.i(TAG, "IMPT reservedCount = " + reservedDocumentResult.getResult().size());
                    // Reserved documents are appended after whatever the list holds at that
                    // moment; a loan reply that lands later removes the loans and re-adds them at
                    // the end.
                    for (ReservedDocument doc : reservedDocumentResult.getResult()) {
                        AndroidLog.i(TAG, "Adding Reserved Document");
                        add(doc);
                    }

                    finishedParsing();
                    onPageComplete.onWebServiceComplete();
                }
            }
        }.start();
    }


    @Override
    public View getView(ViewGroup parent) {
        // Inflates a bare grid cell with attachToRoot false, so the cell itself is returned rather
        // than parent.
        return getLayoutInflater().inflate(R.layout.mybookstwo_currentlyreading_listitem, parent, false);
    }

    /**
     * The loading and selection rows used by the pagination list come from their own layouts, here
     * and in getSelect.
     */
    @Override
    public View getLoading(ViewGroup parent) {
        return getLayoutInflater().inflate(R.layout.list_pagination_load, parent, false);
    }

    @Override
    public View getSelect(ViewGroup parent) {
        return getLayoutInflater().inflate(R.layout.list_pagination_select, parent, false);
    }

    @Override
    public void initializeView(View convertView) {

        // Looks up each child view once per cell and keeps them in a holder stored as the tag, so
        // setValues binds without repeated findViewById calls; setValues casts the tag back, so
        // this must run on a cell before it is bound.
        final DocumentImageViewHolder holder = new DocumentImageViewHolder();
        holder.presentationBookRowImageView = (ImageView) convertView.findViewById(R.id.mybookstwo_currentreading_iv);
        holder.overLayImage = (ImageView) convertView.findViewById(R.id.mybookstwo_currentlyreading_imageoverlay);
        holder.infoLinearLayout = (LinearLayout) convertView.findViewById(R.id.mybookstwo_currentreading_info_ll);
        holder.daysRemainingTextView = (TextView) convertView.findViewById(R.id.mybookstwo_currentreading_tv_days_remaining);
        holder.imageRelativeLayout = (RelativeLayout) convertView.findViewById(R.id.mybookstwo_currentlyreading_image_rl);
        holder.spinner = (ProgressBar) convertView.findViewById(R.id.mybookstwo_currentlyreading_loading);
        holder.audiobookOverlay = (ImageView) convertView.findViewById(R.id.mybookstwo_currentlyreading_audiobook_overlay);
        holder.documentPlayingImageView = (DocumentPlayingImageView) convertView.findViewById(R.id.mybookstwo_currentlyreading_audiobook_playing);
        holder.reserveExpireTextView = (TextView) convertView.findViewById(R.id.mybookstwo_currentreading_rsvd_expire);
        holder.readingListeningProgressBar = (ProgressBar) convertView.findViewById(R.id.readingListeningProgressBar);
        holder.actionButtonTwo = (Button) convertView.findViewById(R.id.document_details_button_two);

        // An empty id marks a holder not yet bound; the download callback in setValues compares
        // its captured id against holder.documentId.
        holder.documentId = "";
        convertView.setTag(holder);

    }

    @Override
    public void setValues(IPaginatedBusinessObject model, View convertView, int position) {

        // The holder is reused across binds, so each branch sets visibility, tags and listeners
        // for the views it uses, since a recycled cell may carry values from another document.
        final DocumentImageViewHolder holder = (DocumentImageViewHolder) convertView.getTag();

        if(model instanceof LoanedDocument)
        {
            LoanedDocument loanedDocument = (LoanedDocument) model;
            // Stores the document id on the holder and as the tag of each clickable view in this
            // cell.
            holder.documentId = loanedDocument.getDocument().getDocumentID();

            holder.infoLinearLayout.setTag(holder.documentId);

            DueDate dueDate = loanedDocument.getDueDate();
            // With no due date the days-remaining text is hidden.
            holder.reserveExpireTextView.setVisibility(View.GONE);
            // With a due date, CalendarUtil turns its time value into the availability text shown
            // on the cell.
            if(dueDate != null)
            {
                long dueDateTime = dueDate.getTime();
                String dueDateString = CalendarUtil.getAvailabilityString(dueDateTime);
                holder.daysRemainingTextView.setVisibility(View.VISIBLE);
                holder.daysRemainingTextView.setText(dueDateString);
            }
            else
                holder.daysRemainingTextView.setVisibility(View.GONE);

            String imageURL = ImageHelper.getDocumentLargerImageURL(loanedDocument.getDocument().getDocumentID());
            ImageLoader.getInstance().displayImage(imageURL, holder.presentationBookRowImageView, displayOptions, new MMMImageLoadingListener(loanedDocument.getDocument()));
            // The image area opens the loan through bookOnClickListener, with the document id as
            // its tag.
            holder.imageRelativeLayout.setEnabled(true);
            holder.imageRelativeLayout.setTag(holder.documentId);
            holder.imageRelativeLayout.setOnClickListener(bookOnClickListener);

            if ( ContentTypeHelper.isAudiobook(loanedDocument.getDocument()) )
                holder.audiobookOverlay.setVisibility(View.VISIBLE);
            else
                holder.audiobookOverlay.setVisibility(View.GONE);

            // true marks this cell as a loan; the reserved branch passes false.
            holder.documentPlayingImageView.setProperties(holder.documentId, true);

            // The info and long-press handlers are attached only while the device is online.
            if (ConnectionManager.isOnline())
            {
                holder.infoLinearLayout.setOnClickListener(informationOnClickListener);
                holder.imageRelativeLayout.setOnLongClickListener(bookOnLongClickListener);
            }

            int progress;
            // Audiobooks take their progress from AudioUtil's last known value and other books
            // from the reading progress saved in Prefs, both keyed by document id.
            if ( ContentTypeHelper.isAudiobook(loanedDocument.getDocument()) )
                progress = AudioUtil.getInstance().getLastKnownProgress(holder.documentId);
            else
                progress = Prefs.getBookReadingProgress(holder.documentId);

            holder.readingListeningProgressBar.setProgress(progress);
            holder.readingListeningProgressBar.setVisibility(View.VISIBLE);

            // A renewable loan gets a renew button tagged with the id; otherwise the button is
            // hidden and its tag cleared.
            if(loanedDocument.isRenew()){
                ShowAllButtonHelper.setActionButtonAddRenew(holder.actionButtonTwo);
                holder.actionButtonTwo.setTag(holder.documentId);
            }else{
                holder.actionButtonTwo.setVisibility(View.GONE);
                holder.actionButtonTwo.setTag(null);
            }

            // The callback may run after the row is reused, so it checks the row still shows this
            // item.
            final String boundDocumentId = holder.documentId;
            // The overlay image is hidden once isDownloaded reports true and shown otherwise.
            DocumentAttributeUtil.isDownloaded(loanedDocument, new DocumentAttributeUtil.DocAttrUtilDownloadedCallback() {
                @Override
                public void isDownloadedComplete(boolean isDownloaded) {
                    // If the cell has since been rebound to another document, this late result is
                    // dropped so it cannot repaint that document's cell.
                    if (!TextUtils.equals(boundDocumentId, holder.documentId))
                        return;
                    holder.overLayImage.setVisibility(isDownloaded ? View.GONE : View.VISIBLE);

                    // The cell is dimmed to half opacity only when the book is not downloaded, the
                    // device is offline, and it is either not an audiobook or has no saved audio
                    // fulfillment; for example, an offline, undownloaded audiobook with a stored
                    // fulfillment stays fully opaque.
                    if( ( isDownloaded == false ) && ( ConnectionManager.isOnline() == false) && ( ( ContentTypeHelper.isAudiobook(loanedDocument.getDocument()) == false ) || ( Prefs.getAudioFulfillment( loanedDocument.getDocument().getDocumentID() ) == null ) ) )
                        holder.imageRelativeLayout.setAlpha(0.5f);
                    else
                        holder.imageRelativeLayout.setAlpha(1.0f);
                }
            });
        }
        else if (model instanceof ReservedDocument)
        {
            ReservedDocument reservedDocument = (ReservedDocument) model;
            // A reserved cell always shows the overlay, opens through the reserved listener,
            // clears any long-press handler left from a loan and resets opacity to full.
            holder.documentId = reservedDocument.getDocument().getDocumentID();

            holder.overLayImage.setVisibility(View.VISIBLE);

            holder.infoLinearLayout.setTag(holder.documentId);
            holder.infoLinearLayout.setOnClickListener(informationOnClickListener);

            String imageURL = ImageHelper.getDocumentLargerImageURL(reservedDocument.getDocument().getDocumentID());
            ImageLoader.getInstance().displayImage(imageURL, holder.presentationBookRowImageView, displayOptions, new MMMImageLoadingListener(reservedDocument.getDocument()));
            holder.imageRelativeLayout.setTag(holder.documentId);
            holder.imageRelativeLayout.setOnClickListener(rsvdBookOnCLickListener);
            holder.imageRelativeLayout.setOnLongClickListener(null);
            holder.imageRelativeLayout.setAlpha(1.0f);

            if ( ContentTypeHelper.isAudiobook(reservedDocument.getDocument()) )
                holder.audiobookOverlay.setVisibility(View.VISIBLE);
            else
                holder.audiobookOverlay.setVisibility(View.GONE);

            holder.documentPlayingImageView.setProperties(holder.documentId, false);

            holder.daysRemainingTextView.setVisibility(View.GONE);
            // A reserved cell swaps the due-date text for the expiration text, and this step reads
            // the reservation's expiration date directly, so one must be present.
            holder.reserveExpireTextView.setVisibility(View.VISIBLE);
            long expirationDateTime = reservedDocument.getExpirationDate().getTime();
            String expirationDateString = CalendarUtil.getAvailabilityString(expirationDateTime);
            holder.reserveExpireTextView.setText(expirationDateString);

            // A reserved cell has no progress bar; its action button becomes a check-out button
            // tagged with the document id.
            holder.readingListeningProgressBar.setVisibility(View.GONE);
            ShowAllButtonHelper.setActionButtonCheckOut(holder.actionButtonTwo);
            holder.actionButtonTwo.setTag(holder.documentId);
        }

    }

    @Override
    public View getEmptyView() {
        // Returns the view given to the constructor.
        return emptyView;
    }

}
