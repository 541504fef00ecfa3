/*
 * Loads, page by page, the documents related to one presentation into a paginated list and shows
 * each one as a cover tile. makeCall starts a RelatedDocumentAsyncTask for the requested page,
 * adds each returned Document, then calls finishedParsing and the caller's page callback. The
 * adapter inflates the row and loading views, and supplies no empty or select view. initializeView
 * attaches a DocumentImageViewHolder to each new row, and setValues fills it for one document. The
 * document id stays on the holder, so a click handler such as BaseDocumentFragment's
 * DocumentImageItemClickListener can open that document.
 */
package com.quaranix.android.cloudlibrary.ui.documents;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quaranix.android.cloudlibrary.network.RelatedDocumentAsyncTask;
import com.quaranix.android.cloudlibrary.ui.actions.DocumentImageViewHolder;
import com.quaranix.android.cloudlibrary.ui.mybooks.DocumentPlayingImageView;
import com.quaranix.android.cloudlibrary.ui.views.MMMImageLoadingListener;
import com.quaranix.android.cloudlibrary.util.AquaFadeInDisplayer;
import com.quaranix.android.cloudlibrary.util.ContentTypeHelper;
import com.quaranix.android.cloudlibrary.util.ImageHelper;
import com.quaranix.android.uipaginatedlistlibrary.IPageComplete;
import com.quaranix.android.uipaginatedlistlibrary.IPaginatedBusinessObject;
import com.quaranix.android.uipaginatedlistlibrary.IPaginatedDataSource;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.brilatec.android.mmm.R;
import com.utility.android.base.datacontract.response.GetDocumentsRelatedResponse;
import com.utility.android.base.datacontract.shared.Document;

public class RelatedDocumentsAdapter extends IPaginatedDataSource {

    /**
     * Used for both the base class and each request: page n passes page * 5 and 5 to the task, so
     * page 2 passes 10 and 5.
     */
    private static final int PAGE_SIZE = 5;

    private final String presentationId;
    private final DisplayImageOptions displayOptions;


    public RelatedDocumentsAdapter(Context context, String presentationId, Integer pageSize) {
        super(context, PAGE_SIZE);

        if (pageSize == null) {
            pageSize = PAGE_SIZE;
        }

        this.presentationId = presentationId;

        // Shared by every tile: loading waits 100 ms and shows a placeholder drawable meanwhile,
        // images are cached in memory and on disc, and display goes through AquaFadeInDisplayer
        // with 600.
        this.displayOptions = new DisplayImageOptions.Builder()
                .delayBeforeLoading(100)
                .showImageOnLoading(R.drawable.aqua_trans)
                .cacheOnDisc(true)
                .cacheInMemory(true)
                .displayer(new AquaFadeInDisplayer(600))
                .build();

    }


    @Override
    public void makeCall(int page, final IPageComplete onPageComplete) {
        // Records the page before the asynchronous request starts.
        setCurrentLoadingPage(page);
        // The anonymous subclass captures onPageComplete so the result callback can report back to
        // the caller.
        new RelatedDocumentAsyncTask(getContext(), presentationId, page * PAGE_SIZE, PAGE_SIZE) {

            @Override
            public void onPostExecute(GetDocumentsRelatedResponse result) {
                super.onPostExecute(result);
                // On null or error, nothing is added, but the page still completes.
                if (result != null && result.getError() == null) {
                    for (Document doc: result.getResult()) {
                        add(doc);
                    }
                }
                // Both calls run for every outcome, and finishedParsing always runs before the
                // caller is notified.
                finishedParsing();
                onPageComplete.onWebServiceComplete();
            }

        }.start();
    }

    @Override
    public View getView(ViewGroup parent) {
        // Inflated against the parent for layout params but not attached, because the list adds
        // the row itself.
        return getLayoutInflater().inflate(R.layout.presentation_book_view, parent, false);
    }

    @Override
    public View getEmptyView() {
        return null;
    }

    @Override
    public View getLoading(ViewGroup parent) {
        return getLayoutInflater().inflate(R.layout.list_pagination_load, parent, false);
    }

    @Override
    public View getSelect(ViewGroup parent) {
        return null;
    }

    @Override
    public void initializeView(View view) {
        // A new holder per row view, linking the view's children once so setValues does not search
        // for them again.
        DocumentImageViewHolder holder = new DocumentImageViewHolder();
        holder.presentationBookRowImageView = (ImageView) view.findViewById(R.id.presentation_book_iv);
        holder.audiobookOverlay = (ImageView) view.findViewById(R.id.presentation_book_overlay);
        holder.documentPlayingImageView = (DocumentPlayingImageView) view.findViewById(R.id.presentation_book_audiobook_playing);
        holder.isComingSoonTextView = (TextView) view.findViewById(R.id.presentation_coming_soon_textview);
        // Starts empty and is replaced with the real id in setValues.
        holder.documentId = "";
        view.setTag(holder);
    }

    @Override
    public void setValues(IPaginatedBusinessObject paginatedBusinessObject, View view, int i) {
        // The tag must be the holder set in initializeView, and each item must be a Document.
        DocumentImageViewHolder holder = (DocumentImageViewHolder) view.getTag();
        Document document = (Document) paginatedBusinessObject;
        holder.documentId = document.getDocumentID();

        // Each visibility is set in both branches, so a view bound again for another document
        // keeps no state from the previous one.
        if (ContentTypeHelper.isAudiobook(document)) {
            holder.audiobookOverlay.setVisibility(View.VISIBLE);
        } else {
            holder.audiobookOverlay.setVisibility(View.GONE);
        }

        holder.documentPlayingImageView.setProperties(holder.documentId, document.isLoaned());

        if (document.isComingSoon()) {
            holder.isComingSoonTextView.setVisibility(View.VISIBLE);
        } else {
            holder.isComingSoonTextView.setVisibility(View.GONE);
        }

        // The cover URL is built from the document id, and the loading listener receives the whole
        // Document.
        ImageLoader.getInstance().displayImage(ImageHelper.getDocumentLargerImageURL(document.getDocumentID())
                , holder.presentationBookRowImageView, displayOptions, new MMMImageLoadingListener(document));
    }

}
