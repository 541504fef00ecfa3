/*
 * A download-status badge that shows one of four looks: an outer ring (not downloaded or error),
 * an indeterminate spinner (download started), a determinate progress bar (downloading), or
 * nothing. While attached, it listens for one local broadcast action, keeps only the intents that
 * match its loan id or document id, and turns their extras into a state. Every state except the
 * hidden one is replaced by the spinner while the current user's bookmark migration is still
 * unfinished. The requested state is saved in a static map so a migration-complete broadcast can
 * restore it. Call setLoanId or setDocumentId before initialize, because both matching and saved
 * state depend on them.
 */
package com.gallevex.cloudlibrary.ui.views;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.gallevex.cloudlibrary.databinding.CircularDownloadProgressBarBinding;
import com.gallevex.cloudlibrary.model.MigrateBookmarksStatus;
import com.gallevex.cloudlibrary.services.MigrateBookmarksService;

import java.util.HashMap;
import java.util.Map;

public class CircularDownloadProgressBar extends FrameLayout {

    /**
     * NOT_SHOWING is never written to the saved states, so hiding the badge keeps whatever was
     * saved before.
     */
    public enum State {
        DOWNLOADED,
        NOT_DOWNLOADED,
        DOWNLOAD_STARTED,
        DOWNLOADING,
        ERROR,
        NOT_SHOWING,
    }

    /**
     * This is the only action the view registers for; the other constants are extra keys read from
     * that intent.
     */
    public static final String CIRCULAR_DOWNLOAD_PROGRESS_UPDATE = "CIRCULAR_DOWNLOAD_PROGRESS_UPDATE";
    public static final String CIRCULAR_DOWNLOAD_PROGRESS_STARTED = "CIRCULAR_DOWNLOAD_PROGRESS_STARTED";
    public static final String CIRCULAR_DOWNLOAD_PROGRESS_COMPLETE = "CIRCULAR_DOWNLOAD_PROGRESS_COMPLETE";
    public static final String CIRCULAR_DOWNLOAD_PROGRESS_ERROR = "CIRCULAR_DOWNLOAD_PROGRESS_ERROR";
    public static final String CIRCULAR_DOWNLOAD_PROGRESS_PROGRESS = "CIRCULAR_DOWNLOAD_PROGRESS_PROGRESS";
    public static final String CIRCULAR_DOWNLOAD_PROGRESS_LOAN_ID = "CIRCULAR_DOWNLOAD_PROGRESS_LOAN_ID";
    public static final String CIRCULAR_DOWNLOAD_PROGRESS_DOCUMENT_ID = "CIRCULAR_DOWNLOAD_PROGRESS_DOCUMENT_ID";
    public static final String CIRCULAR_DOWNLOAD_PROGRESS_MIGRATE_IN_PROGRESS = "CIRCULAR_DOWNLOAD_PROGRESS_MIGRATE_IN_PROGRESS";
    public static final String CIRCULAR_DOWNLOAD_PROGRESS_MIGRATE_COMPLETE = "CIRCULAR_DOWNLOAD_PROGRESS_MIGRATE_COMPLETE";

    /**
     * Static, so it is shared by all instances and outlives them: a new bar for the same loan sees
     * the state saved by an earlier one. Loan ids and document ids share this one map, and this
     * class never removes entries.
     */
    private static final Map<String, CircularDownloadProgressBar.State> lastKnownStates = new HashMap<>();

    private CircularDownloadProgressBarBinding binding;
    private String loanId;
    private String documentId;

    public CircularDownloadProgressBar(Context context) {
        super(context);
        initializeViews(context);
    }

    public CircularDownloadProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initializeViews(context);
    }

    public CircularDownloadProgressBar(Context context,
                                       @Nullable AttributeSet attrs,
                                       int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initializeViews(context);
    }

    private void initializeViews(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            binding = CircularDownloadProgressBarBinding.inflate(inflater, this, true);
        }
    }

    /**
     * Registering on attach and unregistering on detach means a removed view stops getting updates
     * and the receiver is not kept alive by the broadcast manager.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getContext() != null) {
            LocalBroadcastManager.getInstance(getContext()).registerReceiver(messageReceiver, new IntentFilter(CIRCULAR_DOWNLOAD_PROGRESS_UPDATE));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        Context context = getContext();
        if (context != null) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(messageReceiver);
        }
        super.onDetachedFromWindow();
    }

    /**
     * DOWNLOADING maps to the started spinner because no progress value is known yet, as does
     * DOWNLOAD_STARTED; NOT_SHOWING falls to the default and hides the view.
     */
    public void initialize(State state) {

        // Each configure method saves its state before it checks migration, so the requested state
        // survives while the migration spinner hides it.
        switch (state) {
            case NOT_DOWNLOADED:
                configureStateNotDownloaded();
                break;
            case DOWNLOAD_STARTED:
            case DOWNLOADING:
                configureStateDownloadStarted();
                break;
            case ERROR:
                configureStateError();
                break;
            case DOWNLOADED:
                configureStateDownloaded();
                break;
            default:
                configureStateNotShowing();
                break;
        }
    }

    /**
     * The receiver calls this only with a positive value other than 100, right after the bar is
     * made visible.
     */
    private void updateProgress(int progress) {
        binding.progressBar.setProgress(progress);
    }

    /**
     * Uses INVISIBLE, so the badge keeps its space in the layout. While migration is unfinished
     * the spinner shows instead.
     */
    private void configureStateDownloaded() {
        saveLastKnownState(State.DOWNLOADED);
        if (isMigrationDone()) {
            setVisibility(INVISIBLE);
        } else {
            configureStateMigrateInProgress();
        }
    }

    /**
     * The outer ring alone marks an item that can still be downloaded.
     */
    private void configureStateNotDownloaded() {
        saveLastKnownState(State.NOT_DOWNLOADED);
        if (isMigrationDone()) {
            setVisibility(VISIBLE);
            binding.outterRing.setVisibility(VISIBLE);
            binding.spinner.setVisibility(INVISIBLE);
            binding.progressBar.setVisibility(INVISIBLE);
        } else {
            configureStateMigrateInProgress();
        }
    }

    /**
     * Looks the same as the migration spinner, but this state is saved and the migration one is
     * not.
     */
    private void configureStateDownloadStarted() {
        saveLastKnownState(State.DOWNLOAD_STARTED);
        if (isMigrationDone()) {
            setVisibility(VISIBLE);
            binding.outterRing.setVisibility(INVISIBLE);
            binding.spinner.setVisibility(VISIBLE);
            binding.progressBar.setVisibility(INVISIBLE);
        } else {
            configureStateMigrateInProgress();
        }
    }

    /**
     * Shows the determinate bar; the receiver then sets its value through updateProgress.
     */
    private void configureStateDownloading() {
        saveLastKnownState(State.DOWNLOADING);
        if (isMigrationDone()) {
            setVisibility(VISIBLE);
            binding.outterRing.setVisibility(INVISIBLE);
            binding.spinner.setVisibility(INVISIBLE);
            binding.progressBar.setVisibility(VISIBLE);
        } else {
            configureStateMigrateInProgress();
        }
    }

    /**
     * Error uses the same layout as not downloaded: the outer ring alone.
     */
    private void configureStateError() {
        saveLastKnownState(State.ERROR);
        if (isMigrationDone()) {
            setVisibility(VISIBLE);
            binding.outterRing.setVisibility(VISIBLE);
            binding.spinner.setVisibility(INVISIBLE);
            binding.progressBar.setVisibility(INVISIBLE);
        } else {
            configureStateMigrateInProgress();
        }
    }

    /**
     * Saves nothing, so the previously saved state is kept for later restoring.
     */
    private void configureStateNotShowing() {
        setVisibility(INVISIBLE);
    }

    /**
     * Saves nothing, so the state requested before or during migration is what
     * configureStateMigrationComplete replays.
     */
    private void configureStateMigrateInProgress() {
        setVisibility(VISIBLE);
        binding.outterRing.setVisibility(INVISIBLE);
        binding.spinner.setVisibility(VISIBLE);
        binding.progressBar.setVisibility(INVISIBLE);
    }

    /**
     * Replays the saved state through initialize, which checks migration again. Does nothing when
     * no entry exists for this bar's id.
     */
    private void configureStateMigrationComplete() {
        State lastKnownState = getLastKnownState();
        if (lastKnownState != null) {
            initialize(lastKnownState);
        }
    }

    /**
     * Loan id wins when both ids are set. Returns DOWNLOADED only when both ids are null; with an
     * id but no saved entry, the map lookup returns null.
     */
    private State getLastKnownState() {
        State state = State.DOWNLOADED;
        if (loanId != null) {
            state = lastKnownStates.get(loanId);
        } else if (documentId != null) {
            state = lastKnownStates.get(documentId);
        }
        return state;
    }

    /**
     * Nothing is saved when both ids are null.
     */
    private void saveLastKnownState(State state) {
        if (loanId != null) {
            lastKnownStates.put(loanId, state);
        } else if (documentId != null) {
            lastKnownStates.put(documentId, state);
        }
    }

    /**
     * True when this bar has no id, or when the user's migration status is complete or has timed
     * out while in progress or in error; any of these lets the real state show. Empty strings
     * count as no id here, but the map helpers above test only for null.
     */
    private boolean isMigrationDone() {
        boolean isLoanIdEmpty = loanId == null || loanId.isEmpty();
        boolean isDocumentIdEmpty = documentId == null || documentId.isEmpty();
        MigrateBookmarksStatus status = MigrateBookmarksService.getInstance().getMigrateStatusByCurrentUser();
        return ((isLoanIdEmpty && isDocumentIdEmpty) ||
                status.isStatusComplete() ||
                status.didInProgressTimeout() ||
                status.didInErrorTimeout());
    }

    private final BroadcastReceiver messageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // binding is null when inflation was skipped, and every configure method dereferences
            // it.
            if (binding == null) {
                return;
            }

            boolean isLoanIdEmpty = loanId == null || loanId.isEmpty();
            boolean isDocumentIdEmpty = documentId == null || documentId.isEmpty();

            // A bar with no id can match no broadcast and is left as it is.
            if (isLoanIdEmpty && isDocumentIdEmpty) {
                return;
            }

            // Migration extras are handled before id matching, so they affect every attached bar
            // that has an id.
            boolean isMigrationInProgress = intent.getBooleanExtra(CircularDownloadProgressBar.CIRCULAR_DOWNLOAD_PROGRESS_MIGRATE_IN_PROGRESS, false);
            boolean isMigrationComplete = intent.getBooleanExtra(CircularDownloadProgressBar.CIRCULAR_DOWNLOAD_PROGRESS_MIGRATE_COMPLETE, false);
            if (isMigrationInProgress) {
                configureStateMigrateInProgress();
                return;
            }

            if (isMigrationComplete) {
                configureStateMigrationComplete();
                return;
            }

            String updatedLoanId = intent.getStringExtra(CircularDownloadProgressBar.CIRCULAR_DOWNLOAD_PROGRESS_LOAN_ID);
            String updatedDocumentId = intent.getStringExtra(CircularDownloadProgressBar.CIRCULAR_DOWNLOAD_PROGRESS_DOCUMENT_ID);

            // Either id matching is enough; a null extra never matches.
            boolean isUpdateForThisProgressBar = updatedLoanId != null &&
                    updatedLoanId.equals(loanId);

            isUpdateForThisProgressBar = isUpdateForThisProgressBar ||
                    (updatedDocumentId != null &&
                            updatedDocumentId.equals(documentId));

            if (!isUpdateForThisProgressBar) {
                return;
            }

            // Priority runs error, then started, then complete, then the numeric progress. An
            // intent that carries both error and complete shows error.
            boolean isError = intent.getBooleanExtra(CircularDownloadProgressBar.CIRCULAR_DOWNLOAD_PROGRESS_ERROR, false);
            boolean isStarted = intent.getBooleanExtra(CircularDownloadProgressBar.CIRCULAR_DOWNLOAD_PROGRESS_STARTED, false);
            boolean isComplete = intent.getBooleanExtra(CircularDownloadProgressBar.CIRCULAR_DOWNLOAD_PROGRESS_COMPLETE, false);
            if (isError) {
                configureStateError();
                return;
            }
            if (isStarted) {
                configureStateDownloadStarted();
                return;
            }
            if (isComplete) {
                configureStateDownloaded();
                return;
            }
            // A missing progress extra reads as 0 and shows the started spinner, and 100 counts as
            // downloaded. For example, 42 shows the bar at 42, and negative values change nothing.
            int progress = intent.getIntExtra(CircularDownloadProgressBar.CIRCULAR_DOWNLOAD_PROGRESS_PROGRESS, 0);
            if (progress == 0) {
                configureStateDownloadStarted();
            } else if (progress == 100) {
                configureStateDownloaded();
            } else if (progress > 0) {
                configureStateDownloading();
                updateProgress(progress);
            }
        }

    };

    /**
     * The new id is not applied to what is shown; it is used by the next initialize or broadcast.
     */
    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    /**
     * Takes priority over the document id for matching broadcasts and saving state.
     */
    public void setLoanId(String loanId) {
        this.loanId = loanId;
    }
}
