package com.quaranix.android.cloudlibrary.ui.mybooks;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.quaranix.android.cloudlibrary.util.AudioUtil;
import com.quaranix.android.cloudlibrary.util.Prefs;
import com.brilatec.android.mmm.R;
import com.utility.android.base.datacontract.response.GetLoanedDocumentsResponse;
import com.utility.android.base.datacontract.shared.Document;
import com.utility.android.base.datacontract.shared.LoanedDocument;

import java.util.List;

import io.audioengine.mobile.PlaybackEngine;
import io.audioengine.mobile.PlayerState;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * An image view that displays a speaker icon which is only visible while the audio
 * of the associated loaned document is playing.
 * <p>
 * The {@link #setProperties(String, boolean)} method must be called to change
 * this image's visibility.
 *
 * @see Prefs#getDocIdToAudioFulfillmentId(String)
 */
public class DocumentPlayingImageView extends AppCompatImageView {

    /**
     * Null until setProperties is called; while null the icon stays hidden.
     */
    private String documentId;

    private boolean isLoanedDocument;

    private final CompositeSubscription compositeSubscription;


    /**
     * Starts hidden and re-checks visibility on every player state emission, so the icon follows
     * play and pause without the owner polling. With no playback engine nothing is subscribed and
     * only setProperties updates the icon.
     */
    public DocumentPlayingImageView(final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        setImageResource(R.drawable.speaker_blue_icon);
        setVisibility(INVISIBLE);

        final PlaybackEngine audioEngine = AudioUtil.getInstance().getPlaybackEngine();

        compositeSubscription = new CompositeSubscription();

        if(audioEngine != null) {
            compositeSubscription.add(audioEngine.getState().subscribe(new Action1<PlayerState>() {
                @Override
                public void call(PlayerState playerState) {
                    refreshVisibility();
                }
            }));
        }
    }

    public void setProperties(final String documentId, final boolean isLoanedDocument) {
        this.documentId = documentId;
        this.isLoanedDocument = isLoanedDocument;
        refreshVisibility();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        final PlaybackEngine audioEngine = AudioUtil.getInstance().getPlaybackEngine();
        if(audioEngine != null && !compositeSubscription.hasSubscriptions()) {
            compositeSubscription.add(audioEngine.getState().subscribe(new Action1<PlayerState>() {
                @Override
                public void call(PlayerState playerState) {
                    refreshVisibility();
                }
            }));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing rather than unsubscribing keeps the CompositeSubscription usable, so the player
        // state subscription is added again when the view is reattached.
        compositeSubscription.clear();
    }

    /**
     * Sets this view's visibility based on audio engine state
     */
    private void refreshVisibility() {
        // Since updating the visibility of this View requires the UI
        // thread, if its Context is null, this visibility update is skipped.
        final Activity activity = (Activity) getContext();
        // getContext() is cast straight to Activity, so this view must be inflated with an
        // Activity context or the cast throws.
        if (activity != null) {
            // State emissions may arrive off the main thread, and setVisibility must run on it.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    int visibility = View.INVISIBLE;

                    // hide audio icon if this is not associated with a loaned document
                    if(!isLoanedDocument || documentId == null) {
                        setVisibility(visibility);
                        return;
                    }

                    // herein this IS ASSOCIATED with a loaned document
                    String audioFulfillmentId = Prefs.getDocIdToAudioFulfillmentId(documentId);

                    // The id given may be a catalog id rather than the id the fulfillment map is
                    // keyed by. Loaned documents are searched for a matching catalog id, and that
                    // loan's own document id is looked up instead.
                    if(audioFulfillmentId == null) {
                        // No fulfillment ID is stored for this document ID, so look for the loaned
                        // document with a matching catalog document ID and use its document ID instead.
                        final GetLoanedDocumentsResponse res = Prefs.getLoanedDocuments();
                        if(res != null) {
                            List<LoanedDocument> loanedDocs = res.getResult();
                            // getResult() is iterated without a null check, so a stored response
                            // must carry a non-null result list.
                            for (LoanedDocument loanedDoc : loanedDocs) {
                                String catalogDocId = loanedDoc.getCatalogDocumentID();
                                if (catalogDocId != null && documentId.equals(catalogDocId)) {
                                    Document doc = loanedDoc.getDocument();
                                    if (doc != null) {
                                        String ethreadsDocId = doc.getDocumentID();
                                        if (ethreadsDocId != null) {
                                            audioFulfillmentId = Prefs.getDocIdToAudioFulfillmentId(ethreadsDocId);
                                            // Only the first matching loan that has a stored
                                            // fulfillment id decides the outcome: it shows the
                                            // icon if that audio is playing and hides it
                                            // otherwise.
                                            if (audioFulfillmentId != null) {
                                                if (!AudioUtil.getInstance().isAudioPlaying(audioFulfillmentId)) {
                                                    setVisibility(visibility);
                                                    return;
                                                }
                                                visibility = View.VISIBLE;
                                                break;
                                            }

                                        }
                                    }
                                }
                            }
                        }
                        // no playing audio was found for a matching loaned document
                        if (visibility != View.VISIBLE) {
                            setVisibility(visibility);
                            return;
                        }
                    } else if(!AudioUtil.getInstance().isAudioPlaying(audioFulfillmentId)) {
                        setVisibility(visibility);
                        return;
                    }
                    visibility = View.VISIBLE;
                    setVisibility(visibility);

                }
            });
        }
    }
}
