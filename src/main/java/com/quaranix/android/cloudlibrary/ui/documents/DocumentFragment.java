/*
 * Shows the details of one catalog document inside a parent document fragment: cover, title,
 * author, publisher, description, format data and related items. onCreate and onCreateView read
 * the id and flags, then onViewCreated calls loadData. loadData takes a cached copy offline or
 * runs DocumentAsyncTask online. doPostFetchDocument then fills the views through setBookInfo and
 * applies the expanded or collapsed layout through invalidateDocumentState. The isExpanded flag is
 * shared by the more button, the drag gesture on the scroll view, back navigation and the notify
 * methods the parent calls, and the parent performs the actual expand, contract and hide
 * transitions. Buttons share the item, add or remove it as a favorite and then reload, and stream
 * an audiobook sample through a MediaPlayer that is released on close, state save and detach.
 */
package com.quaranix.android.cloudlibrary.ui.documents;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.quaranix.android.cloudlibrary.network.AddFavoritesAsyncTask;
import com.quaranix.android.cloudlibrary.network.DocumentAsyncTask;
import com.quaranix.android.cloudlibrary.network.RemoveFavoritesAsyncTask;
import com.quaranix.android.cloudlibrary.ui.mybooks.DocumentPlayingImageView;
import com.quaranix.android.cloudlibrary.ui.mybooks.MyBooksListFragment;
import com.quaranix.android.cloudlibrary.ui.views.MMMImageLoadingListener;
import com.quaranix.android.cloudlibrary.ui.views.Refreshable;
import com.quaranix.android.cloudlibrary.ui.views.ShowAllButtonHelper;
import com.quaranix.android.cloudlibrary.ui.views.TwoWayGridViewPaginated;
import com.quaranix.android.cloudlibrary.util.AudioUtil;
import com.quaranix.android.cloudlibrary.util.BookMaintenance;
import com.quaranix.android.cloudlibrary.util.CalendarUtil;
import com.quaranix.android.cloudlibrary.util.ContentTypeHelper;
import com.quaranix.android.cloudlibrary.util.ContextAwareOnBackStackChangedListener;
import com.quaranix.android.cloudlibrary.util.FragmentHelper;
import com.quaranix.android.cloudlibrary.util.ImageHelper;
import com.quaranix.android.cloudlibrary.util.Prefs;
import com.quaranix.android.cloudlibrary.util.UIConfigHelper;
import com.quaranix.android.cloudlibrary.util.UIUtil;
import com.quaranix.android.cloudlibrary.util.share.SavedBitmap;
import com.quaranix.android.cloudlibrary.util.share.ShareUtils;
import com.quaranix.android.uipaginatedlistlibrary.IPageComplete;
import com.quaranix.android.uipaginatedlistlibrary.IPaginatedAdapter;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.brilatec.android.mmm.R;
import com.utility.android.base.UtilityApplication;
import com.utility.android.base.cache.Globals;
import com.utility.android.base.datacontract.response.GenericResponse;
import com.utility.android.base.datacontract.response.GetDocumentResponse;
import com.utility.android.base.datacontract.response.GetLibraryByResponseResult;
import com.utility.android.base.datacontract.response.GetLoanedDocumentsResponse;
import com.utility.android.base.datacontract.shared.Attributes;
import com.utility.android.base.datacontract.shared.Document;
import com.utility.android.base.datacontract.shared.LoanedDocument;
import com.utility.android.base.logging.AndroidLog;
import com.utility.android.base.network.ConnectionManager;
import com.utility.android.base.shared.BasePrefs;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * getParent() is the enclosing document fragment that carries out the expand, contract and hide
 * transitions; this class keeps its own isExpanded flag in step with what it asked the parent to
 * do or was told by it.
 */
public class DocumentFragment extends BaseDocumentChildFragment implements Refreshable
{
    private static final String TAG = "DocumentFragment";

    /**
     * Id used for fetching, the cover URL, related documents, favorite requests and the share
     * link; onViewCreated skips loading while it is null or empty.
     */
    private String documentId;
    /**
     * Y position of the last ACTION_DOWN on the scroll view; move events measure their drag
     * distance from this point.
     */
    private float mScrollStartY;
    /**
     * Minimum vertical drag, in the pixels reported by MotionEvent.getY, before a move counts as
     * an expand or contract gesture; a drag of exactly 150 does nothing and 151 counts.
     */
    private final int IDLE_DISTANCE = 150;

    //Views
    private Document document;

    private ScrollView baseSV;

    private ImageView bookCoverIV;
    private ImageView bookCoverOverlay;
    private DocumentPlayingImageView documentPlayingIV;
    private TextView comingSoonTV;
    private TextView titleTV;
    private TextView authorTV;
    private TextView publisherTV;
    private TextView publishDateTV;
    private RatingBar ratingBar;
    private TextView descriptionTV;

    private ViewGroup moreVG;
    /**
     * True while the expanded layout is shown; changed by expandDocument, contractDocument,
     * closeDocument and the notify methods, and saved across recreation.
     */
    private boolean isExpanded = false;
    /**
     * When false the header is hidden, and closeDocument and a null fetch result in
     * doPostFetchDocument do not ask the parent to hide.
     */
    private boolean isExpandable = true;
    /**
     * Hides the more, extra-button and action-button groups; forced to true whenever the document
     * is read from the offline cache.
     */
    private boolean isReadOnly = false;
    /**
     * Forces the expanded layout after every successful fetch, whatever the full-screen setting
     * is.
     */
    private boolean isExpandedAlways = false;

    private ImageButton booksOfInterestIB;
    /**
     * Mirrors document.isFavorite() after each setBookInfo and decides whether the next favorites
     * click removes or adds.
     */
    private boolean isBookOfInterest;
    private TextView isbnTV;
    private TextView formatTV;
    private TextView sizeTV;
    private TextView abridgedAudioTV;
    private TextView pagesTV;
    private TextView narratorTV;
    private ImageButton moreIB;
    private ImageButton closeIB;

    private ImageButton shareIB;
    private TwoWayGridViewPaginated relatedDocumentsTWFVP;
    private View relatedTitle;

    private ViewGroup extraButtonGroup;

    private ViewGroup actionButtonGroup;
    private Button actionButtonOne;
    private Button actionButtonTwo;
    private TextView buttonGroupExtratext;

    private View header;

    private ProgressBar loadingSpinner;

    private ImageButton audioSampleIB;
    /**
     * Sample player; null whenever no sample is loaded, created on first play and released by
     * resetAudioSampleMediaPlayer.
     */
    private MediaPlayer mediaPlayer;

    /**
     * Built in onCreateView, before onViewCreated starts loadData, so the first loadImage call
     * finds the options set.
     */
    private DisplayImageOptions displayOptions;

    /**
     * Toggle for the more button: a collapsed document is expanded; otherwise contractDocument
     * runs, which outside full-screen mode steps back from expanded to collapsed.
     */
    private final View.OnClickListener moreOnClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            if(!isExpanded)
            {
                expandDocument();
            }
            else
            {
                contractDocument();
            }
        }
    };

    /**
     * Last shown title, reused for the share subject; it keeps its previous value when a document
     * has neither a book title nor a display name.
     */
    private String title = "";
    /**
     * Raw HTML long description, reused for the share text; reset to empty when a document has
     * none.
     */
    private String description = "";
    /**
     * Number of downward move events counted at the top of the scroll view within one gesture;
     * reset on down, on up and after each expand or contract.
     */
    private int pullCount = 0;

    public DocumentFragment()
    {

    }

    /**
     * Default instance: expandable, editable and not forced open.
     */
    public static DocumentFragment getInstance(String documentId)
    {
        return getInstance(documentId, true, false);
    }

    /**
     * Packs the id and the three flags into the fragment arguments, so they survive recreation;
     * onCreate unpacks them.
     */
    public static DocumentFragment getInstance(String documentId, boolean isExpandable, boolean isReadOnly, boolean isExpandedAlways)
    {
        AndroidLog.i(TAG, "DocumentFragment");
        DocumentFragment dFragment = new DocumentFragment();
        Bundle args = new Bundle();
        args.putString("documentId", documentId);
        args.putBoolean("isExpandable", isExpandable);
        args.putBoolean("isReadOnly", isReadOnly);
        args.putBoolean("isExpandedAlways", isExpandedAlways);
        dFragment.setArguments(args);
        return dFragment;
    }

    private static DocumentFragment getInstance(String documentId, boolean isExpandable, boolean isReadOnly)
    {
        return getInstance(documentId, isExpandable, isReadOnly, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null)
        {
            documentId = args.getString("documentId");
            // Missing keys fall back to the field defaults, expandable true and read-only false.
            isExpandable = args.getBoolean("isExpandable", true);
            isReadOnly = args.getBoolean("isReadOnly", false);
            isBookOfInterest = args.getBoolean("isReadOnly", isBookOfInterest);
            isExpandedAlways = args.getBoolean("isExpandedAlways", isExpandedAlways);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // isExpanded is carried only in the saved state, not in the arguments, so a rotated screen
        // restores the expanded layout through onViewCreated.
        outState.putString("documentId", documentId);
        outState.putBoolean("isExpanded", isExpanded);
        outState.putBoolean("isExpandable", isExpandable);
        outState.putBoolean("isReadOnly", isReadOnly);
        outState.putBoolean("isBookOfInterest", isBookOfInterest);
        outState.putBoolean("isExpandedAlways", isExpandedAlways);
        // Stopping and releasing the sample player here means playback does not continue past a
        // state save.
        resetAudioSampleMediaPlayer();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.document_details, container, false);
        if (getActivity() != null)
        {
            getActivity().setProgressBarIndeterminateVisibility(true);
        }

        // For handling screen rotations
        if (savedInstanceState != null)
        {
            // Saved values override the arguments read in onCreate, so a change made at runtime,
            // such as isReadOnly forced on while offline, persists after rotation.
            documentId = savedInstanceState.getString("documentId");
            isExpanded = savedInstanceState.getBoolean("isExpanded", false);
            isExpandable = savedInstanceState.getBoolean("isExpandable", true);
            isReadOnly = savedInstanceState.getBoolean("isReadOnly", false);
            isBookOfInterest = savedInstanceState.getBoolean("isBookOfInterest", false);
            isExpandedAlways = savedInstanceState.getBoolean("isExpandedAlways", false);
        }

        // Caches every view reference; all later methods assume these fields are non-null.
        setUpViews(view);

        // Shows the loading drawable while the cover downloads, and caches the image on disk for
        // reuse.
        displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.loading)
                .cacheOnDisc(true)
                .build();

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // A missing or empty id leaves the views blank; invalidateDocumentView can supply an id
        // later and load then.
        if (documentId != null && !documentId.isEmpty())
        {
            // This populates the document fragment
            loadData();
        }

        setUpOnClickListeners();

        if (getActivity() != null)
        {
            // Chain in listening to backstack changes
            getActivity().getSupportFragmentManager().addOnBackStackChangedListener(new ContextAwareOnBackStackChangedListener(getActivity().getSupportFragmentManager())
            {
                @Override
                public void onGoingBack()
                {// Close the document when navigating back
                    closeDocument();
                }
            });
        }

        // Restores the expanded layout saved before rotation, or forces it for always-expanded
        // instances; expandDocument changes nothing if there is no parent yet.
        if (isExpanded || isExpandedAlways)
        {
            descriptionTV.setMinLines(6);
            descriptionTV.setMaxLines(Integer.MAX_VALUE);
            expandDocument();
        }
    }

    /**
     * Fetches the document and fills the views. Offline it reads the cached copy from Prefs
     * synchronously; online it starts DocumentAsyncTask and finishes in onPostExecute. Both paths
     * end by re-enabling the favorites button.
     */
    private void loadData()
    {
        // Without an activity nothing can be fetched, but the favorites button is still
        // re-enabled, so a favorite toggle does not leave it disabled.
        if (getActivity() == null)
        {
            enableBooksOfInterestButton(true);
            return;
        }

        loadingSpinner.setVisibility(View.VISIBLE);

        // The cached copy from Prefs may be null, in which case doPostFetchDocument hides an
        // expandable document. isReadOnly stays true for later loads in this instance.
        if(!ConnectionManager.isOnline()) //offline
        {
            document = Prefs.getDocument(documentId);

            isReadOnly  = true;
            doPostFetchDocument();

            enableBooksOfInterestButton(true);
        }
        else
        {
            DocumentAsyncTask task = new DocumentAsyncTask(getActivity(), documentId)
            {

                @Override
                public void onPostExecute(GetDocumentResponse response)
                {
                    super.onPostExecute(response);

                    // The result is applied only on success and while the activity is alive; a
                    // failed response or a finishing activity just stops both spinners and leaves
                    // the previous content.
                    if (response != null &&
                            response.getError() == null &&
                            getActivity() != null &&
                            !getActivity().isFinishing())
                    {
                        document = response.getResult();
                        doPostFetchDocument();
                    }
                    else
                    {
                        loadingSpinner.setVisibility(View.GONE);
                        if (getActivity() != null)
                        {
                            getActivity().setProgressBarIndeterminateVisibility(false);
                        }
                    }
                    // Runs on success and failure alike, which ends the disable started by a
                    // favorites click.
                    enableBooksOfInterestButton(true);
                }
            };
            task.start();
        }
    }

    /**
     * Applies the fetched document. A null result asks the parent to hide an expandable document
     * and returns early, so the activity progress indicator is left as is. Otherwise it fills the
     * views, sets the action buttons, picks the expanded or current layout and clears both
     * spinners.
     */
    private void doPostFetchDocument()
    {
        // Views are left alone once the fragment is detached or being removed, since an async
        // result can arrive after that.
        if (isDetached() || isRemoving())
        {
            // Nothing to update while detached or being removed
        }
        else
        {
            if (document == null)
            {
                // Hide document upon errors.
                if (isExpandable)
                {
                    getParent().hideDocument();
                }
                return;
            }
            else
            {
                setBookInfo();
                ShowAllButtonHelper.setUpUI(actionButtonOne, actionButtonTwo, document, true);

                // ShowAllButtonHelper sets each button's visibility from the document; the group
                // is then shown only when not read-only and at least one button is VISIBLE. For
                // example, button one VISIBLE and button two GONE gives a visible group, while
                // both GONE hide it, overriding the VISIBLE set in setBookInfo.
                boolean shouldShowOne = actionButtonOne.getVisibility() == View.VISIBLE ? true : false;
                boolean shouldShowTwo = actionButtonTwo.getVisibility() == View.VISIBLE ? true : false;
                actionButtonGroup.setVisibility(!isReadOnly && (shouldShowOne || shouldShowTwo) ? View.VISIBLE : View.GONE);

                // Full-screen mode and always-expanded instances open straight to the expanded
                // layout; otherwise the current isExpanded state is reapplied to the new content.
                if ((UIConfigHelper.shouldFullScreenDocument()) || (isExpandedAlways))
                {
                    expandDocument();
                }
                else
                {
                    invalidateDocumentState();
                }

                loadingSpinner.setVisibility(View.GONE);
            }
        }

        if (getActivity() != null)
        {
            getActivity().setProgressBarIndeterminateVisibility(false);
        }
    }

    /**
     * Copies the document fields into the views. Each optional text is shown only when non-empty,
     * and the read-only flag decides which control groups appear. The document must be non-null.
     */
    private void setBookInfo()
    {
        if (isExpandable)
        {
            header.setVisibility(View.VISIBLE);
        }
        else
        {
            header.setVisibility(View.GONE);
        }

        // The rating bar is INVISIBLE in both branches, so it keeps its layout space but never
        // shows, although its rating is still set below.
        if (isReadOnly)
        {
            moreVG.setVisibility(View.GONE);                 // "More"
            extraButtonGroup.setVisibility(View.GONE);       // Share,Book's of Interest, etc
            actionButtonGroup.setVisibility(View.GONE);      // Request, hold, return, read
            ratingBar.setVisibility(View.INVISIBLE);
        }
        else
        {
            moreVG.setVisibility(View.VISIBLE);
            extraButtonGroup.setVisibility(View.VISIBLE);
            actionButtonGroup.setVisibility(View.VISIBLE);
            ratingBar.setVisibility(View.INVISIBLE);
        }

        // A missing Attributes is replaced by an empty one, so the getters below need no null
        // check on the object itself.
        Attributes attributes = document.getAttributes();
        if (attributes == null)
        {
            attributes = new Attributes();
        }
        if (document.getCumulativeVotes() != null)
        {
            ratingBar.setRating(document.getCumulativeVotes().getStars());
        }
        else
        {
            ratingBar.setRating(0);
        }
        loadImage();

        if (attributes.getBookLongDescription() != null && attributes.getBookLongDescription().length() > 0)
        {
            // description is cleared when the new document has no long description, so neither
            // the hidden view nor sharing keeps old text.
            description = attributes.getBookLongDescription();
            descriptionTV.setVisibility(View.VISIBLE);
        }
        else
        {
            description = "";
            descriptionTV.setVisibility(View.INVISIBLE);
        }
        // fromHtml renders the description markup; an empty string gives empty text in an
        // invisible view that still takes up space.
        descriptionTV.setText(Html.fromHtml(description));

        if (attributes.getAuthor() != null && attributes.getAuthor().length() > 0)
        {
            authorTV.setVisibility(View.VISIBLE);
            authorTV.setText(attributes.getAuthor());
        }
        else
        {
            authorTV.setVisibility(View.GONE);
        }

        // The book title wins over the display name; if both are null, the title from the previous
        // document stays on screen.
        if (attributes.getBookTitle() != null)
        {
            title = attributes.getBookTitle();
        }
        else if (document.getDisplayName() != null)
        {
            title = document.getDisplayName();
        }
        titleTV.setText(title);

        // Audiobooks get an overlay on the cover, and only they can show the sample button further
        // down.
        if (ContentTypeHelper.isAudiobook(document))
        {
            bookCoverOverlay.setVisibility(View.VISIBLE);
        }
        else
        {
            bookCoverOverlay.setVisibility(View.GONE);
        }

        documentPlayingIV.setProperties(documentId, document.isLoaned());

        if (document.isComingSoon())
        {
            comingSoonTV.setVisibility(View.VISIBLE);
        }
        else
        {
            comingSoonTV.setVisibility(View.GONE);
        }

        if (document.getFormat() != null && document.getFormat().getName() != null)
        {
            AndroidLog.d(TAG, "DOCUMENT FORMAT: " + document.getFormat().getName());
        }
        else
        {
            AndroidLog.w(TAG, "DOCUMENT FORMAT IS NULL");
        }

        String publisher = attributes.getPublisher();
        if (publisher == null)
        {
            publisher = "";
        }

        // The publishing date comes from getPublishedDate(DateFormat.MEDIUM); a null result is shown as an empty,
        // hidden field.
        String publishDate = attributes.getPublishedDate(DateFormat.MEDIUM);
        if (publishDate == null)
        {
            publishDate = "";
        }

        // An empty publisher or date collapses its row with GONE, unlike the description, which
        // stays INVISIBLE.
        publisherTV.setText(publisher);
        if (publisher.length() > 0)
        {
            publisherTV.setVisibility(View.VISIBLE);
        }
        else
        {
            publisherTV.setVisibility(View.GONE);
        }

        publishDateTV.setText(publishDate);
        if (publishDate.length() > 0)
        {
            publishDateTV.setVisibility(View.VISIBLE);
        }
        else
        {
            publishDateTV.setVisibility(View.GONE);
        }

        String isbn = attributes.getISBN();
        if (isbn == null)
        {
            isbn = "";
        }

        // The content type and size strings come from ContentTypeHelper; each row is hidden when
        // the returned text is empty.
        String contentType = ContentTypeHelper.convertContentType(document);

        String fileSize = ContentTypeHelper.convertFileSize(attributes.getSize());

        // The raw abridged value is matched against two string resource keys and replaced by the
        // matching localized label. Any other value, a null value or a missing activity leaves it
        // empty, which hides the row.
        String abridgedAudio = attributes.getAbridgedAudio();
        String abridged = "";
        if (abridgedAudio != null && getActivity() != null)
        {
            if (abridgedAudio.equals(getActivity().getString(R.string.audio_abridged_edition_key)))
            {
                abridged = getActivity().getString(R.string.AbridgedEdition);
            }
            else if (abridgedAudio.equals(getActivity().getString(R.string.audio_unabridged_edition_key)))
            {
                abridged = getActivity().getString(R.string.UnabridgedEdition);
            }
        }

        String pages = attributes.getPages();

        isbnTV.setText(isbn);
        formatTV.setText(contentType);
        sizeTV.setText(fileSize);
        abridgedAudioTV.setText(abridged);
        pagesTV.setText(pages);

        isbnTV.setVisibility(isbn.length() > 0 ? View.VISIBLE : View.GONE);
        formatTV.setVisibility(contentType.length() > 0 ? View.VISIBLE : View.GONE);
        sizeTV.setVisibility(fileSize.length() > 0 ? View.VISIBLE : View.GONE);
        abridgedAudioTV.setVisibility(abridged.length() > 0 ? View.VISIBLE : View.GONE);
        // pages is the only one of these values not defaulted to an empty string, so it is
        // null-checked before its length is read.
        pagesTV.setVisibility(pages != null && pages.length() > 0 ? View.VISIBLE : View.GONE);

        String narrator = attributes.getNarrator();
        if (narrator == null)
        {
            narrator = "";
        }
        // Hide that text if it doesn't apply
        Long duration = attributes.getDuration();
        String durationString;
        if (duration != null)
        {
            durationString = String.format("(%s)", UIUtil.getTimeString(duration));
        }
        else
        {
            durationString = "";
        }

        // Narrator and duration share one row. With narrator N and duration string (T) the text is
        // "N (T)". With only one of them there is no separating space, for example just "(T)".
        // With neither, the row is GONE.
        narratorTV.setText(
                String.format("%s%s%s", narrator, (narrator.length() > 0 && durationString.length() > 0 ? " " : ""), durationString));
        narratorTV.setVisibility((narrator.length() > 0 || durationString.length() > 0) ? View.VISIBLE : View.GONE);

        // The favorite state drives both the filled or empty icon and what the next favorites
        // click does.
        isBookOfInterest = document.isFavorite();
        if (isBookOfInterest)
        {
            booksOfInterestIB.setImageResource(R.drawable.document_books_of_interest_filled);
        }
        else
        {
            booksOfInterestIB.setImageResource(R.drawable.document_books_of_interest_empty);
        }
        // When the formatted guarantee date is null, the extra text is emptied but keeps its space
        // through INVISIBLE.
        String guaranteeDate = CalendarUtil.getFormattedGuaranteedAvailability(attributes.getGuaranteedAvailability());

        if (guaranteeDate != null)
        {
            buttonGroupExtratext.setText(guaranteeDate);
            buttonGroupExtratext.setVisibility(View.VISIBLE);
        }
        else
        {
            buttonGroupExtratext.setText("");
            buttonGroupExtratext.setVisibility(View.INVISIBLE);
        }

        // The sample button appears only for audiobooks with a non-empty preview URL, which
        // createAudioSampleMediaPlayer later streams.
        String audioSampleUrl = document.getDocumentPreviewUrl();
        if (ContentTypeHelper.isAudiobook(document) && audioSampleUrl != null && !audioSampleUrl.isEmpty())
        {
            audioSampleIB.setVisibility(View.VISIBLE);
        }
        else
        {
            audioSampleIB.setVisibility(View.GONE);
        }
    }

    /**
     * Wires the more, close, drag gesture, share, favorites and sample controls; it must run after
     * setUpViews has cached the views.
     */
    private void setUpOnClickListeners()
    {
        moreIB.setOnClickListener(moreOnClickListener);

        closeIB.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // closeDocument first collapses the document and releases the player; the back
                // stack is then popped unless FragmentHelper reports that the activity cannot take
                // fragment work right now.
                closeDocument();

                FragmentActivity activity = getActivity();
                if (FragmentHelper.isActivityTooBusyToGetFragment(activity))
                {
                    // do nothing
                }
                else
                {
                    activity.getSupportFragmentManager().popBackStack();
                }

            }
        });

        // The drag gesture is installed only outside full-screen mode, where the document can be
        // expanded and contracted in place.
        if (!UIConfigHelper.shouldFullScreenDocument())
        {
            baseSV.setOnTouchListener(new View.OnTouchListener()
            {
                @Override
                public boolean onTouch(View v, MotionEvent event)
                {
                    ScrollView sv = (ScrollView) v;

                    switch (event.getAction())
                    {
                        // A new touch records its start Y and clears the pull counter.
                        case MotionEvent.ACTION_DOWN:
                        {
                            pullCount = 0;
                            mScrollStartY = event.getY();
                        }
                        break;
                        case MotionEvent.ACTION_UP:
                        {
                            pullCount = 0;
                        }
                        break;
                        case MotionEvent.ACTION_MOVE:
                        {
                            // Moves within 150 pixels of the start are ignored. The difference is
                            // positive for an upward drag: starting at 400 and now at 200 gives
                            // 200.
                            if (Math.abs(mScrollStartY - event.getY()) > IDLE_DISTANCE)
                            {
                                float difference = mScrollStartY - event.getY();

                                // A downward drag while the view is already scrolled to the top
                                // counts as one pull; each such move event adds one.
                                if (difference < 0 && sv.getScrollY() == 0)
                                {
                                    pullCount++;
                                }

                                AndroidLog.i(TAG, "Diff: " + difference);
                                AndroidLog.i(TAG, "GetToP: " + sv.getScrollY());
                                AndroidLog.i(TAG, "pullCount  " + pullCount);

                                // An upward drag of more than 150 pixels on a collapsed document
                                // expands it, and returning true consumes the event so the scroll
                                // view does not also scroll.
                                if (difference > 0 && !isExpanded)
                                {
                                    expandDocument();

                                    pullCount = 0;
                                    return true;
                                }
                                else if (isExpanded && difference < 0 && pullCount > 12)         // Contracting takes several pulls at the top
                                {
                                    // Contracting needs the 13th counted move event within the
                                    // same gesture, since the counter resets on each down and up.
                                    // A long drag downward from the top keeps adding pulls until
                                    // this branch fires.
                                    contractDocument();

                                    pullCount = 0;
                                    return true;
                                }
                            }
                        }
                        break;
                    }
                    // Returning false lets the ScrollView handle the event normally.
                    return false;
                }
            });
        }

        // Builds a share from the cover bitmap, a subject made of the title, library name and
        // author, and the description as plain text followed by a library link.
        shareIB.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (document == null)
                {
                    return;
                }

                final String host = Globals.getInstance().getAppConfig().getHost();
                // Missing attributes are treated like a missing author, as in setBookInfo.
                Attributes attributes = document.getAttributes();
                // With title T, library L and author A the subject reads "T (L) by A".
                String subject = title + " (" + Prefs.getLibraryName() + ") by " + (attributes != null ? attributes.getAuthor() : null);
                // The larger cover is loaded synchronously through ImageLoader and turned into a
                // saved bitmap for the share intent.
                SavedBitmap savedBitmap = ShareUtils.generateSavedBitmap(
                        ImageLoader.getInstance().loadImageSync(ImageHelper.getDocumentLargerImageURL(documentId)));
                // Appending a line break before fromHtml puts the link on its own line once the
                // description is flattened to plain text.
                String shareText = Html.fromHtml(description + "<br/>").toString();

                // A loaned copy can carry its own catalog id; the link uses that id when the
                // document appears in the cached loans.
                String catalogIdToShare = documentId;
                GetLoanedDocumentsResponse loanedDocuments = Prefs.getLoanedDocuments();
                if (loanedDocuments != null)
                {
                    LoanedDocument loanedDocument = loanedDocuments.findByDocumentId(documentId);
                    if (loanedDocument != null)
                    {
                        catalogIdToShare = loanedDocument.getCatalogDocumentID();
                    }
                    GetLibraryByResponseResult library = Prefs.getLibraryInformation();
                    if (library != null)
                    {
                        shareText += "https://"
                                    + host
                                    + "/library/"
                                    + library.getUrlName()
                                    + "/document_id/"
                                    + catalogIdToShare;
                        ShareUtils.shareSavedBitmap(getActivity(), savedBitmap, subject, shareText);
                    }
                }
            }
        });

        booksOfInterestIB.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The button stays disabled until loadData finishes; on a failed request it is
                // re-enabled here.
                enableBooksOfInterestButton(false);

                // Both branches send a list holding this single id. On success they broadcast a
                // refresh of the books-of-interest tab, update the counts and reload the document,
                // so that isBookOfInterest and the icon follow the server.
                if (isBookOfInterest)
                {
                    ArrayList<String> ids = new ArrayList<>(Arrays.asList(documentId));
                    RemoveFavoritesAsyncTask task = new RemoveFavoritesAsyncTask(getActivity(), ids)
                    {
                        @Override
                        public void onPostExecute(GenericResponse response)
                        {
                            super.onPostExecute(response);
                            if (response != null && response.getError() == null)
                            {
                                // Update my books
                                Intent intent = new Intent("my-books-refresh-tab");
                                // The extra carries the enum ordinal, so receivers can pick the
                                // BOOKS_OF_INTEREST list.
                                intent.putExtra("my-books-refresh-tab-key", MyBooksListFragment.ListFragmentType.BOOKS_OF_INTEREST.ordinal());
                                UtilityApplication.getAppContext().sendBroadcast(intent);

                                BookMaintenance.updateBooksOfInterestCount();
                                // Refresh the properties
                                loadData();
                            }
                            else
                            {
                                enableBooksOfInterestButton(true);
                            }
                        }
                    };
                    task.start();
                }
                else
                {
                    ArrayList<String> ids = new ArrayList<>(Arrays.asList(documentId));
                    AddFavoritesAsyncTask task = new AddFavoritesAsyncTask(getActivity(), ids)
                    {
                        @Override
                        public void onPostExecute(GenericResponse response)
                        {
                            super.onPostExecute(response);
                            if (response != null && response.getError() == null)
                            {
                                // Update my books
                                Intent intent = new Intent("my-books-refresh-tab");
                                intent.putExtra("my-books-refresh-tab-key", MyBooksListFragment.ListFragmentType.BOOKS_OF_INTEREST.ordinal());
                                UtilityApplication.getAppContext().sendBroadcast(intent);

                                // Refresh the properties
                                loadData();

                                // When adding, the ISBN text shown in the details, which is empty
                                // when unknown, is offered as a recommendations seed; the
                                // recommendations list is refreshed only when BasePrefs returns
                                // true.
                                boolean shouldUpdateRecommendations = BasePrefs.addDigitalRecommendationsSeedISBN(isbnTV.getText().toString());
                                if (shouldUpdateRecommendations)
                                {
                                    BookMaintenance.updateRecommendationsList();
                                }
                                BookMaintenance.updateBooksOfInterestCount();
                            }
                            else
                            {
                                enableBooksOfInterestButton(true);
                            }
                        }
                    };
                    task.start();
                }
            }
        });

        audioSampleIB.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Pauses a sample that is playing; otherwise it resumes the existing player or
                // creates a new one.
                if (mediaPlayer != null && isAudioSampleMediaPlayerPlaying())
                {
                    pauseAudioSampleMediaPlayer();
                }
                else
                {
                    startAudioSampleMediaPlayer();
                }
            }
        });
    }

    /**
     * Used by the close button and by back navigation. For expandable instances the parent hides
     * the document and isExpanded drops to false; then the layout is matched to isExpanded and the
     * sample player is released.
     */
    private void closeDocument()
    {
        if (isExpandable)
        {
            BaseDocumentFragment parentFragment = getParent();
            if (parentFragment != null)
            {
                parentFragment.hideDocument();
            }
            isExpanded = false;
        }
        invalidateDocumentState();
        resetAudioSampleMediaPlayer();
    }

    /**
     * Steps one level down. Outside full-screen mode, expanded goes to the parent's contracted
     * state and collapsed goes to hidden; in full-screen mode the parent hides the document
     * directly.
     */
    private void contractDocument()
    {
        if (!UIConfigHelper.shouldFullScreenDocument())
        {
            if (isExpanded)
            {
                getParent().contractDocument();
                isExpanded = false;
            }
            else
            {
                getParent().hideDocument();
                isExpanded = false;
            }
        }
        else
        {
            getParent().hideDocument();
        }
        invalidateDocumentState();
    }

    private void expandDocument()
    {
        // Requires a parent; without one, both the flag and the layout stay unchanged.
        if (getParent() == null)
        {
            AndroidLog.d(TAG, "No parent found, so cannot expand document");
            return;
        }

        getParent().expandDocument();
        isExpanded = true;
        invalidateDocumentState();
    }

    /**
     * Applies isExpanded to the views. Expanded shows the more group, loads related documents and
     * lets the description grow from at least 6 lines. Collapsed hides the group and clamps the
     * description to exactly 2 lines. Both cases scroll back to the top.
     */
    private void invalidateDocumentState()
    {
        if (isExpanded)
        {
            // In windowed mode the more button's icon reflects the state; full-screen mode hides
            // the button, since there is nothing to toggle.
            if (!UIConfigHelper.shouldFullScreenDocument())
            {
                moreIB.setImageResource(R.drawable.ic_action_expand);
            }
            else
            {
                moreIB.setVisibility(View.GONE);
            }

            moreVG.setVisibility(View.VISIBLE);

            setUpRelatedDocuments();

            descriptionTV.setMinLines(6);
            descriptionTV.setMaxLines(Integer.MAX_VALUE);

            baseSV.scrollTo(0, 0);
        }
        else
        {
            if (!UIConfigHelper.shouldFullScreenDocument())
            {
                moreIB.setImageResource(R.drawable.ic_action_collapse);
            }
            else
            {
                moreIB.setVisibility(View.GONE);
            }

            moreVG.setVisibility(View.GONE);

            descriptionTV.setMinLines(2);
            descriptionTV.setMaxLines(2);

            baseSV.scrollTo(0, 0);
        }
    }

    private void setUpRelatedDocuments()
    {
        // Creates a fresh paginated adapter on each expansion and requests page 0; item clicks go
        // to the parent's listener.
        if (moreVG.getVisibility() != View.GONE)
        {
            RelatedDocumentsAdapter relatedAdapter = new RelatedDocumentsAdapter(getActivity(), documentId, null);
            final IPaginatedAdapter adapter = new IPaginatedAdapter(relatedAdapter);
            relatedDocumentsTWFVP.setOnItemClickListener(getParent().getDocumentImageItemClickListener());
            relatedDocumentsTWFVP.setAdapter(adapter);
            relatedAdapter.makeCall(0, new IPageComplete()
            {
                @Override
                public void onWebServiceComplete()
                {
                    adapter.notifyDataSetChanged();
                    if (adapter.getCount() == 0) // If you have no related documents, then turn off this section.
                    {
                        moreVG.setVisibility(View.GONE);
                        relatedTitle.setVisibility(View.GONE);
                    }
                    else
                    {
                        relatedTitle.setVisibility(View.VISIBLE);
                    }

                    // Returns to the top once the grid content has changed.
                    baseSV.scrollTo(0, 0);
                }
            });
        }
    }

    private void setUpViews(View view)
    {
        // The buttons and the related grid are looked up inside their included groups, so those
        // groups are found first.
        baseSV = (ScrollView) view.findViewById(R.id.document_details_sv);
        bookCoverIV = (ImageView) view.findViewById(R.id.document_details_book_iv);
        bookCoverOverlay = (ImageView) view.findViewById(R.id.document_details_book_overlay);
        documentPlayingIV = (DocumentPlayingImageView) view.findViewById(R.id.document_details_audiobook_playing);
        comingSoonTV = (TextView) view.findViewById(R.id.document_details_coming_soon_textview);
        titleTV = (TextView) view.findViewById(R.id.mmmchannelsactivity_newlyarriveditemtitle);
        authorTV = (TextView) view.findViewById(R.id.mmmchannelsactivity_newlyarriveditemauthor);
        publisherTV = (TextView) view.findViewById(R.id.mmmchannelsactivity_newlyarriveditempublisher);
        publishDateTV = (TextView) view.findViewById(R.id.mmmchannelsactivity_newlyarriveditempublishdate);
        ratingBar = (RatingBar) view.findViewById(R.id.document_details_rating_bar);
        descriptionTV = (TextView) view.findViewById(R.id.document_details_description_tv);

        moreVG = (ViewGroup) view.findViewById(R.id.document_details_more_include);

        closeIB = (ImageButton) view.findViewById(R.id.document_details_close_ib);
        moreIB = (ImageButton) view.findViewById(R.id.document_details_more_ib);

        actionButtonGroup = (ViewGroup) view.findViewById(R.id.document_details_buttons_include);
        buttonGroupExtratext = (TextView) view.findViewById(R.id.document_details_buttons_extratext);
        actionButtonOne = (Button) actionButtonGroup.findViewById(R.id.document_details_button_one);
        actionButtonTwo = (Button) actionButtonGroup.findViewById(R.id.document_details_button_two);

        header = view.findViewById(R.id.document_details_header_layout);

        loadingSpinner = (ProgressBar) view.findViewById(R.id.document_details_spinner);

        extraButtonGroup = (ViewGroup) view.findViewById(R.id.document_details_extra_buttons_include);
        shareIB = (ImageButton) extraButtonGroup.findViewById(R.id.document_details_buttons_my_share_ib);
        booksOfInterestIB = (ImageButton) extraButtonGroup.findViewById(R.id.document_details_buttons_books_of_interest);

        audioSampleIB = (ImageButton) extraButtonGroup.findViewById(R.id.document_details_buttons_audio_sample);

        isbnTV = (TextView) view.findViewById(R.id.mmmchannelsactivity_isbn);
        formatTV = (TextView) view.findViewById(R.id.mmmchannelsactivity_contenttype);
        sizeTV = (TextView) view.findViewById(R.id.mmmchannelsactivity_size);
        abridgedAudioTV = (TextView) view.findViewById(R.id.mmmchannelsactivity_abridged_audio);

        narratorTV = (TextView) view.findViewById(R.id.mmmchannelsactivity_narrator);
        pagesTV = (TextView) view.findViewById(R.id.mmmchannelsactivity_pages);

        relatedDocumentsTWFVP = (TwoWayGridViewPaginated) moreVG.findViewById(R.id.document_details_more_relateddocument_twgv);
        relatedTitle = moreVG.findViewById(R.id.document_details_more_relateddocument_twgv_title);
    }

    private void loadImage()
    {
        // MMMImageLoadingListener receives the current document; displayOptions must already be
        // built.
        ImageLoader.getInstance().displayImage(ImageHelper.getDocumentLargerImageURL(documentId), bookCoverIV, displayOptions,
                new MMMImageLoadingListener(this.document));
    }

    public void invalidateDocumentView(String documentId)
    {
        // Switches this fragment to another document and reloads it; the old document and views
        // remain until the new fetch completes.
        this.documentId = documentId;

        loadData();
    }

    public Document getDocument()
    {
        // Null before the first load completes, after an offline lookup finds nothing, or after
        // refresh(null).
        return this.document;
    }


    public void notifyHideDocument()
    {
        // Called from the parent after it has hidden the document. It updates only the local flag
        // and layout and never calls back into the parent, unlike closeDocument.
        isExpanded = false;
        invalidateDocumentState();
    }

    public void notifyContractDocument()
    {
        // Same as notifyHideDocument, for the parent's contracted state; contractDocument is the
        // variant that drives the parent.
        isExpanded = false;
        invalidateDocumentState();
    }

    public void notifyExpandDocument()
    {
        // Re-lays out only on a real change from collapsed, so repeated notifications do not
        // reload the related documents.
        if (!isExpanded)
        {
            isExpanded = true;
            invalidateDocumentState();
        }
        isExpanded = true;
    }

    @Override
    public void onDetach()
    {
        // The sample player is reset on every detach, including while the activity is finishing.
        if (getActivity() != null && !getActivity().isFinishing())
        {
            getActivity().setProgressBarIndeterminateVisibility(false);
        }
        resetAudioSampleMediaPlayer();
        super.onDetach();
    }

    @Override
    public void refresh()
    {
        // The no-argument form only logs; content is refreshed through refresh(Document).
        AndroidLog.w(TAG, "Called refresh on a document when the document wasn't open. Probably shouldn't call this");
    }

    @Override
    public void refresh(Document document)
    {
        // Applies a document supplied from outside, like doPostFetchDocument but without the
        // spinner handling or the choice of expanded layout.
        this.document = document;

        if (isDetached() || isRemoving())
        {
            // Nothing to update while detached or being removed
        }
        else if (this.document == null)
        {
            // Hide document upon errors.
            getParent().hideDocument();
        }
        else
        {
            setBookInfo();

            ShowAllButtonHelper.setUpUI(actionButtonOne, actionButtonTwo, this.document, true);

            boolean shouldShowOne = actionButtonOne.getVisibility() == View.VISIBLE ? true : false;
            boolean shouldShowTwo = actionButtonTwo.getVisibility() == View.VISIBLE ? true : false;
            actionButtonGroup.setVisibility(!isReadOnly && (shouldShowOne || shouldShowTwo) ? View.VISIBLE : View.GONE);
        }
    }

    private void enableBooksOfInterestButton(boolean enable)
    {
        // The null check covers calls made before setUpViews has assigned the button.
        if (booksOfInterestIB != null)
        {
            booksOfInterestIB.setEnabled(enable);
        }
    }

    private void startAudioSampleMediaPlayer()
    {
        // Pauses the app's main audio player first, so the sample and an audiobook do not play at
        // the same time.
        AudioUtil.getInstance().pause();

        if (mediaPlayer == null)
        {
            // The new player starts itself once prepared; creation can fail (the Toast path),
            // leaving mediaPlayer null; then nothing starts and the icon stays on play.
            createAudioSampleMediaPlayer();
        }
        else
        {
            mediaPlayer.start();
            audioSampleIB.setImageResource(R.drawable.ic_action_pause_circle);
        }
    }

    private void pauseAudioSampleMediaPlayer()
    {
        if (mediaPlayer != null)
        {
            mediaPlayer.pause();
            audioSampleIB.setImageResource(R.drawable.ic_action_play_circle);
        }
    }

    private void resetAudioSampleMediaPlayer()
    {
        // Pausing first also switches the icon back to play.
        pauseAudioSampleMediaPlayer();

        if (mediaPlayer != null)
        {
            // reset then release frees the player's native resources, and nulling the field lets
            // the next click build a new player.
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
            // Re-enables the button, which was disabled while a stream was preparing.
            audioSampleIB.setEnabled(true);
        }
    }

    private boolean isAudioSampleMediaPlayerPlaying()
    {
        if (mediaPlayer != null)
        {
            return mediaPlayer.isPlaying();
        }

        return false;
    }

    /**
     * Builds a player for the document's preview URL and starts asynchronous preparation; playback
     * and the pause icon come from the prepared callback, not from this method.
     */
    private void createAudioSampleMediaPlayer()
    {

        if (mediaPlayer != null)
        {
            mediaPlayer.reset();
        }

        if (mediaPlayer == null)
        {
            MediaPlayer temp = new MediaPlayer();
            try
            {
                // Streams directly from the preview URL that setBookInfo checked before showing
                // the button.
                temp.setDataSource(document.getDocumentPreviewUrl());
                temp.setOnPreparedListener(new MediaPlayer.OnPreparedListener()
                {
                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer)
                    {
                        audioSampleIB.setEnabled(true);
                        mediaPlayer.start();
                        audioSampleIB.setImageResource(R.drawable.ic_action_pause_circle);
                    }
                });
                temp.setOnErrorListener(new MediaPlayer.OnErrorListener()
                {
                    @Override
                    public boolean onError(MediaPlayer mediaPlayer, int what, int extra)
                    {
                        // Returning true marks the error as handled, so MediaPlayer does not also
                        // call the completion listener; the player is released and the next click
                        // starts over.
                        resetAudioSampleMediaPlayer();
                        Toast.makeText(getActivity(), R.string.UnableToPlayAudiobookSample, Toast.LENGTH_SHORT).show();
                        return true;
                    }
                });
                // prepareAsync() opens the stream off the UI thread; the listeners above start the
                // sample once it is prepared, or drop the player if the stream fails.
                temp.prepareAsync();
                temp.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
                {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer)
                    {
                        // At the end of the sample the player is paused, not released, so the next
                        // click calls start on it again.
                        pauseAudioSampleMediaPlayer();
                    }
                });

                // The button stays disabled while the stream is prepared; a failed attempt is
                // dropped by the error listener, so it never leaves a half-ready player behind.
                audioSampleIB.setEnabled(false);
                // The field is assigned only after every setup call has succeeded; on an exception
                // the temporary player is released and the field stays null.
                mediaPlayer = temp;
            }
            catch (Exception e)
            {
                temp.release();
                Toast.makeText(getActivity(), R.string.UnableToPlayAudiobookSample, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
