/*
 * Drives the audiobook player screen. It binds the player controls from the inflated layout,
 * subscribes to the audio engine's playback, player-state and download streams, and keeps the time
 * labels, seek bar, play/pause icon and download indicator in step with them. onCreateView binds
 * the views. onResume subscribes to playback events and player state and wires the click and seek
 * listeners. doAfterFetch subscribes to download events for the current fulfillment and builds the
 * tabbed pager. The cached last known position is read by the play, skip and bookmark actions and
 * refreshed by progress events and position-change callbacks, and onPause saves the selected tab
 * and resets the shared subscription container.
 */
package com.quaranix.android.cloudlibrary.ui.audio;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.astuetz.PagerSlidingTabStrip;
import com.quaranix.android.cloudlibrary.ui.audio.bookmark.AudioSyncHelper;
import com.quaranix.android.cloudlibrary.ui.audio.bookmark.BookmarkListFragment;
import com.quaranix.android.cloudlibrary.ui.views.MMMAlertDialog;
import com.quaranix.android.cloudlibrary.util.AudioUtil;
import com.quaranix.android.cloudlibrary.util.FragmentHelper;
import com.quaranix.android.cloudlibrary.util.UIUtil;
import com.brilatec.android.mmm.R;
import com.brilatec.android.mmm.ui.audio.ListenToBookActivity;
import com.utility.android.base.datacontract.shared.AudioBookFulfillmentItem;
import com.utility.android.base.datacontract.shared.AudioBookmark;
import com.utility.android.base.logging.AndroidLog;
import com.utility.android.base.shared.BasePrefs;

import io.audioengine.mobile.Chapter;
import io.audioengine.mobile.Content;
import io.audioengine.mobile.DownloadEngine;
import io.audioengine.mobile.DownloadEvent;
import io.audioengine.mobile.DownloadStatus;
import io.audioengine.mobile.PlaybackEngine;
import io.audioengine.mobile.PlaybackEvent;
import io.audioengine.mobile.PlayerState;

import java.util.List;

import net.londatiga.android.ActionItem;
import net.londatiga.android.QuickAction;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Implements LastListeningPositionChangedListener so a caller can tell it to re-read the stored
 * listening position. All of its playback, download and position data is keyed by the fulfillment
 * id of the inherited fulfillment field.
 */
public class ListenToBookFragment extends BaseAudioFragment implements LastListeningPositionChangedListener {

    /**
     * Used both as the log tag for playback errors and as the key passed to the parent activity's
     * setActiveTag on every resume.
     */
    public static final String TAG = "ListenToBookFragment";

    /**
     * Root of the inflated layout, returned from onCreateView. doAfterFetch looks up the tab strip
     * from it later, so it must be set before that runs.
     */
    private View audioRL;
    private ImageButton previousChapterIB;
    private ImageButton playPauseIB;
    private ImageButton nextChapterIB;
    /**
     * Its max and progress mean either one chapter or the whole book, depending on
     * progressBarScope, and both the drag handlers and updateProgressIndicators read it that way.
     */
    private AudioPlayerSeekBar totalTimeSB;
    private TextView totalTimeTV;
    private TextView totalTimeRemainingTV;
    private TextView audioPlayerTrackTitleTV;
    private ImageButton back15IB;
    private ImageButton forward15IB;
    /**
     * Container around the download button, label and circular bar. It is hidden when the content
     * is fully downloaded and shown in every other download state.
     */
    private View downloadSpinner;
    private ImageButton downloadIB;
    private TextView downloadTV;
    private ProgressBar downloadProgressBar;
    private ViewPager pager;
    private ImageButton playbackSpeedIB;
    private LinearLayout playbackSpeedLL;
    private ImageButton sleepTimerIB;
    private ImageButton bookmarkIB;

    /**
     * Starts at FULL_BOOK and is switched by tab selection in doAfterFetch. It decides how
     * seek-bar values are read in onProgressChanged and onStopTrackingTouch and how
     * updateProgressIndicators fills the bar and labels.
     */
    private ProgressBarScope progressBarScope = ProgressBarScope.FULL_BOOK;

    /**
     * Cached playback position used as the start point for play, as the base for the 15-step
     * skips, and as the argument handed to the bookmark list. It is refreshed from AudioSyncHelper
     * in doAfterFetch and lastListeningPositionChanged, and from progress events only while audio
     * is playing.
     */
    private AudioBookmark lastKnownPositionBookmark;

    /**
     * Static, so one value is shared by every instance of this fragment. It is captured when a
     * seek-bar drag starts and compared on each move and on release to decide whether to keep the
     * chosen position or start the new chapter at 0.
     */
    private static AudioBookmark startTrackingAudioBookmark;

    /**
     * Last known download progress, loaded from AudioUtil in doAfterFetch and overwritten by
     * progress events. updateInitialStatusIndicators applies it to the circular bar for
     * downloading, queued and paused states.
     */
    private int downloadProgress = 0;

    /**
     * The document id goes to the base class and is later used to look up the stored position and
     * to build the pager adapter.
     */
    public ListenToBookFragment(String documentId) {
        super(documentId);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment returns the view and the container
        // attaches it. Every lookup below must succeed for the listeners in setupListeners to
        // work.
        audioRL = inflater.inflate(R.layout.audio_player_fragment, container, false);
        previousChapterIB = (ImageButton) audioRL.findViewById(R.id.audioPlayerPreviousChapterIB);
        playPauseIB = (ImageButton) audioRL.findViewById(R.id.audioPlayerPlayPauseIB);
        nextChapterIB = (ImageButton) audioRL.findViewById(R.id.audioPlayerNextChapterIB);
        totalTimeSB = (AudioPlayerSeekBar) audioRL.findViewById(R.id.audioPlayerTotalTimeSB);
        totalTimeTV = (TextView) audioRL.findViewById(R.id.audioPlayerTotalTimeTV);
        totalTimeRemainingTV = (TextView) audioRL.findViewById(R.id.audioPlayerTotalTimeRemainingTV);
        audioPlayerTrackTitleTV = (TextView) audioRL.findViewById(R.id.audioPlayerTrackTitleTV);
        back15IB = (ImageButton) audioRL.findViewById(R.id.audioPlayerBack15IB);
        forward15IB = (ImageButton) audioRL.findViewById(R.id.audioPlayerForward15IB);
        downloadSpinner = audioRL.findViewById(R.id.downloadSpinnerLayout);
        downloadIB = (ImageButton) audioRL.findViewById(R.id.audioPlayerDownloadIB);
        downloadTV = (TextView) audioRL.findViewById(R.id.audioPlayerDownloadTV);
        downloadProgressBar = (ProgressBar) audioRL.findViewById(R.id.circularProgressbar);
        pager = (ViewPager) audioRL.findViewById(R.id.pager);
        playbackSpeedLL = (LinearLayout) audioRL.findViewById(R.id.audioPlayerPlaybackSpeedLL);
        playbackSpeedIB = (ImageButton) audioRL.findViewById(R.id.audioPlayerPlaybackSpeed);
        sleepTimerIB = (ImageButton) audioRL.findViewById(R.id.audioPlayerSleepTimerButton);
        bookmarkIB = (ImageButton) audioRL.findViewById(R.id.audioPlayerBookmarkButton);

        return audioRL;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Tells the parent activity that this fragment is the active one each time it comes to the
        // front, not only on first creation.
        getParentActivity().setActiveTag(TAG);

        Activity activity = getActivity();
        if(activity != null ) {
            // Turns on the activity's indeterminate progress indicator. The UI-thread block in
            // doAfterFetch turns it off again once the pager is built.
            activity.setProgressBarIndeterminateVisibility(true);
        }

        // Passing null makes updatePlayerButtonState ask AudioUtil whether this fulfillment is
        // playing instead of trusting a player state. This sets the icons before any state event
        // arrives.
        updatePlayerButtonState(null);

        // Runs on every resume because onPause resets the subscription container. Click and seek
        // listeners are replaced, not added, since setOn...Listener keeps a single listener.
        setupListeners();
    }

    @Override
    public void doAfterFetch() {
        // Download events are subscribed only when a fulfillment with an id exists and the engine
        // is available. Otherwise the download indicator shows only the one-time status from
        // updateInitialStatusIndicators.
        if(fulfillment != null) {
            final String fulfillmentId = fulfillment.getFulfillmentId();
            if(fulfillmentId != null) {
                DownloadEngine downloadEngine = AudioUtil.getInstance().getDownloadEngine();
                if(downloadEngine != null) {
                    Subscription subscription = downloadEngine.events(fulfillmentId).subscribe(new Action1<DownloadEvent>() {
                        @Override
                        public void call(DownloadEvent downloadEvent) {
                            handleDownloadEvent(downloadEvent);
                        }
                    });
                    // Added to the same container as the playback subscriptions, so the reset in
                    // onPause covers the download stream too.
                    getCompositeSubscription().add(subscription);
                }
            }
        }

        final Activity activity = getActivity();
        // isAdded guards against the fragment having been detached by the time the fetch
        // completes. Without it, getChildFragmentManager and the view lookups could act on a
        // fragment with no host.
        if(activity != null && isAdded()) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Reloads the cached position before the controls are refreshed, so a play tap
                    // right after this uses the stored part, chapter and position.
                    lastKnownPositionBookmark = AudioSyncHelper.getCurrentPositionAsAudioBookmark(documentId);

                    pager.invalidate();

                    PagerSlidingTabStrip tabs = (PagerSlidingTabStrip) audioRL.findViewById(R.id.tabs);
                    tabs.invalidate();

                    // A new adapter is built on each call with the child fragment manager, so the
                    // tab pages are owned by this fragment rather than by the activity.
                    AudioPagerAdapter audioPagerAdapter = new AudioPagerAdapter(getChildFragmentManager(), documentId);
                    pager.setAdapter(audioPagerAdapter);
                    tabs.setViewPager(pager);

                    // Restores the tab saved by onPause through the parent activity, with a smooth
                    // scroll.
                    pager.setCurrentItem(getParentActivity().getCurrentPage(), true);

                    // Registered on the tab strip after setViewPager, because the strip installs
                    // its own listener on the pager and forwards page events to this one.
                    tabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageSelected(int position) {
                            // Only page index 1 selects the per-chapter scope. Every other index,
                            // for example tab 0, selects the whole-book scope.
                            boolean perChapter = position == 1;
                            progressBarScope = perChapter?  ProgressBarScope.PER_CHAPTER : ProgressBarScope.FULL_BOOK;
                            // Redraws the bar and labels at once in the new scope from the stored
                            // position, instead of waiting for the next playback progress event.
                            updateProgressLastKnowPosition();
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    });

                    if(getActivity() != null) {
                        getActivity().setProgressBarIndeterminateVisibility(false);
                    }

                    // Order matters. The stored download progress must be loaded before
                    // updateInitialStatusIndicators, because that method writes downloadProgress
                    // to the circular bar for downloading, queued and paused states.
                    updateProgressLastKnowPosition();
                    updateProgressLastKnowDownloadProgress();

                    updateInitialStatusIndicators();

                    // Refreshes the button state again now that the fulfillment is known, since
                    // the call in onResume may have run before it was set.
                    updatePlayerButtonState(null);
                }
            });
        }
    }

    /**
     * Redraws the progress UI from AudioUtil's stored last position for this fulfillment. If there
     * is no fulfillment, id or stored bookmark, nothing changes.
     */
    private void updateProgressLastKnowPosition() {
        if(fulfillment != null) {
            String fulfillmentId = fulfillment.getFulfillmentId();
            if(fulfillmentId != null) {
                AudioBookmark audioBookmark = AudioUtil.getInstance().getLastKnownPosition(fulfillmentId);
                if(audioBookmark != null) {
                    // Only part and chapter are passed. updateProgressIndicators reads the actual
                    // position and durations from AudioUtil itself.
                    updateProgressIndicators(fulfillmentId, audioBookmark.getPart(), audioBookmark.getChapter());
                }
            }
        }
    }

    /**
     * Only stores the value in downloadProgress. The bar is updated later by
     * updateInitialStatusIndicators or by progress events.
     */
    private void updateProgressLastKnowDownloadProgress() {
        if(fulfillment != null) {
            String fulfillmentId = fulfillment.getFulfillmentId();
            if(fulfillmentId != null) {
                downloadProgress = AudioUtil.getInstance().getLastKnownDownloadProgress(fulfillmentId);
            }
        }
    }

    /**
     * Queries the download status asynchronously and sets the spinner, icon, text, bar and
     * play/pause icon from the result. The fulfillment id is passed without a null check here.
     */
    private void updateInitialStatusIndicators() {
        if(fulfillment != null) {
            final String contentId = fulfillment.getFulfillmentId();

            AudioUtil.getInstance().downloadStatus(contentId, new AudioUtil.DownloadStatusCallback() {
                @Override
                public void downloadStatusComplete(DownloadStatus status) {
                    // A fully downloaded book hides the whole download area. Every other status
                    // shows it and then picks the icon and text below.
                    if(status == DownloadStatus.DOWNLOADED) {
                        downloadSpinner.setVisibility(View.GONE);
                    }
                    else {
                        downloadSpinner.setVisibility(View.VISIBLE);

                        switch(status) {
                            // Downloading and queued share the started look, with the pause icon
                            // and "Downloading" text, and keep the stored progress on the bar.
                            case DOWNLOADING:
                            case QUEUED:
                                downloadProgressBar.setProgress(downloadProgress);
                                downloadStarted(contentId);
                                break;
                            // Paused keeps the stored progress on the bar, so a half-done download
                            // still shows how far it got.
                            case PAUSED:
                                downloadProgressBar.setProgress(downloadProgress);
                                downloadPaused(contentId);
                                break;
                            // Not downloaded forces the bar to 0 and ignores any stored progress
                            // value.
                            case NOT_DOWNLOADED:
                                downloadProgressBar.setProgress(0);
                                downloadNotDownloaded();
                                break;
                            // Any other status leaves the download area visible with whatever icon
                            // and text it already had.
                            default:
                                break;
                        }
                    }

                    // The play/pause icon is set after every status result, whatever the download
                    // state, from AudioUtil's view of whether this fulfillment is playing.
                    if(AudioUtil.getInstance().isAudioPlaying(fulfillment.getFulfillmentId())) {
                        playPauseIB.setImageResource(R.drawable.ic_action_pause_circle);
                    }
                    else {
                        playPauseIB.setImageResource(R.drawable.ic_action_play_circle);
                    }
                }
            });
        }
    }

    private void setupListeners() {
        PlaybackEngine playbackEngine = AudioUtil.getInstance().getPlaybackEngine();
        if(playbackEngine != null) {
            // Playback events feed handlePlaybackEvent, which shows errors and drives progress
            // updates. The subscription is added to the container so onPause can drop it.
            Subscription subscription = playbackEngine.events().subscribe(new Action1<PlaybackEvent>() {
                @Override
                public void call(PlaybackEvent playbackEvent) {
                    handlePlaybackEvent(playbackEvent);
                }
            });
            getCompositeSubscription().add(subscription);

            // Each player-state emission re-evaluates the buttons with a concrete state instead of
            // querying AudioUtil.
            subscription = playbackEngine.getState().subscribe(new Action1<PlayerState>() {
                @Override
                public void call(PlayerState playerState) {
                    updatePlayerButtonState(playerState);
                }
            });
            getCompositeSubscription().add(subscription);
        }

        //Play/Pause
        playPauseIB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no fulfillment the tap does nothing, and updatePlayerButtonState also keeps
                // this button disabled and dimmed in that case.
                if(fulfillment != null) {
                    // If anything from this fulfillment is playing, the tap pauses it. Otherwise
                    // the code below picks a start point.
                    if(AudioUtil.getInstance().isAudioPlaying(fulfillment.getFulfillmentId())) {
                        AudioUtil.getInstance().pause();
                    }
                    else {
                        // The default start is the first item's part and chapter at position 0. An
                        // empty item list makes the tap do nothing.
                        List<AudioBookFulfillmentItem> items = fulfillment.getItems();
                        if(items.size() > 0) {
                            //Get the first part
                            AudioBookFulfillmentItem item = items.get(0);
                            int part = item.getPart();
                            int chapter = item.getChapter();
                            int position = 0;

                            //If bookmark is available and position then use that instead
                            if(lastKnownPositionBookmark != null && lastKnownPositionBookmark.getPart() != null && lastKnownPositionBookmark.getChapter() != null && lastKnownPositionBookmark.getPosition() != null) {
                                part = lastKnownPositionBookmark.getPart();
                                chapter = lastKnownPositionBookmark.getChapter();
                                position = lastKnownPositionBookmark.getPosition();
                            }

                            // If AudioUtil reports this exact part and chapter as playing,
                            // playback resumes. Otherwise a fresh play is started through the
                            // hosting activity.
                            if(AudioUtil.getInstance().isAudioPlaying(fulfillment.getFulfillmentId(), part, chapter)) {
                                AudioUtil.getInstance().resume();
                            }
                            else {
                                FragmentActivity activity = getActivity();
                                // Only a ListenToBookActivity host can start playback here. Under
                                // any other host the tap has no effect.
                                if(activity instanceof ListenToBookActivity) {
                                    ((ListenToBookActivity)activity).play(fulfillment.getLicenseId(), fulfillment.getFulfillmentId(), part, chapter, position);
                                }
                            }
                        }
                    }
                }
            }
        });

        //Progress bar
        totalTimeSB.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // setProgress calls from updateProgressIndicators also trigger this callback.
                // Returning early for non-user changes means only drags rewrite the time labels.
                if(!fromUser) {
                    //Not user
                    return;
                }

                if(fulfillment != null) {
                    String fulfillmentId = fulfillment.getFulfillmentId();
                    if(fulfillmentId != null) {
                        // Per-chapter scope treats progress as a position within the track
                        // captured at touch start. For example, a duration of 300000 and progress
                        // of 120000 show 120000 elapsed and 180000 remaining, and any progress
                        // past the duration shows 0 remaining.
                        if(progressBarScope == ProgressBarScope.PER_CHAPTER) {
                            // Without a captured start position the track is unknown, so the
                            // labels are left as they were.
                            if(startTrackingAudioBookmark != null) {
                                int part = startTrackingAudioBookmark.getPart();
                                int chapter = startTrackingAudioBookmark.getChapter();

                                int trackDuration = AudioUtil.getInstance().getTrackDuration(fulfillmentId, part, chapter);
                                int trackPosition = progress;
                                int trackRemaining = trackDuration - trackPosition;
                                if(trackRemaining < 0) {
                                    trackRemaining = 0;
                                }

                                totalTimeTV.setText(UIUtil.getTimeString(trackPosition, true));
                                totalTimeRemainingTV.setText(UIUtil.getTimeString(trackRemaining, true));
                            }
                        }
                        else {
                            // Whole-book scope maps the bar value to a part, chapter and
                            // in-chapter position through AudioUtil. A null result leaves the
                            // labels unchanged.
                            AudioBookmark audioBookmark = AudioUtil.getInstance().getBookmarkAtPosition(fulfillmentId, seekBar.getProgress());
                            if(audioBookmark != null) {
                                int part;
                                int chapter;
                                int position;
                                if(startTrackingAudioBookmark == null) {
                                    part = audioBookmark.getPart();
                                    chapter = audioBookmark.getChapter();
                                    position = audioBookmark.getPosition();
                                }
                                else {
                                    // The labels preview where playback will start on release.
                                    // Within the same part and chapter as the drag start, the
                                    // exact position is kept. In a different part or chapter,
                                    // position 0 is used, matching onStopTrackingTouch, which
                                    // starts a new chapter from its beginning.
                                    if(audioBookmark.getPart().equals(startTrackingAudioBookmark.getPart()) && audioBookmark.getChapter().equals(startTrackingAudioBookmark.getChapter())) {
                                        part = audioBookmark.getPart();
                                        chapter = audioBookmark.getChapter();

                                        position = audioBookmark.getPosition();
                                    }
                                    else {
                                        part = audioBookmark.getPart();
                                        chapter = audioBookmark.getChapter();

                                        position = 0;
                                    }
                                }

                                // The chosen part, chapter and position are turned back into a
                                // whole-book offset, and remaining time is clamped at 0. For
                                // example, a total of 1000000 and a position of 400000 show 600000
                                // remaining.
                                int totalDuration = AudioUtil.getInstance().getTotalDuration(fulfillmentId);
                                int totalPosition = AudioUtil.getInstance().getPlayingProgress(fulfillmentId, part, chapter, position);
                                int totalRemaining = totalDuration - totalPosition;
                                if(totalRemaining < 0) {
                                    totalRemaining = 0;
                                }

                                totalTimeTV.setText(UIUtil.getTimeString(totalPosition, true));
                                totalTimeRemainingTV.setText(UIUtil.getTimeString(totalRemaining, true));
                            }
                        }
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if(fulfillment != null) {
                    String fulfillmentId = fulfillment.getFulfillmentId();
                    if(fulfillmentId != null) {
                        // Records the playing position when a drag begins. onProgressChanged and
                        // onStopTrackingTouch both compare against it, and because the field is
                        // static, all instances share it.
                        startTrackingAudioBookmark = AudioUtil.getInstance().getCurrentPositionBookmark(fulfillmentId);
                    }
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Per-chapter scope seeks within the current track to the raw bar value and then
                // resumes, without checking the fulfillment or the captured start.
                if(progressBarScope == ProgressBarScope.PER_CHAPTER) {
                    int progress = seekBar.getProgress();
                    AudioUtil.getInstance().seekTo(progress);
                    AudioUtil.getInstance().resume();
                }
                else {
                    if(fulfillment != null) {
                        String fulfillmentId = fulfillment.getFulfillmentId();
                        if(fulfillmentId != null) {
                            // Whole-book scope restarts playback through AudioUtil at the part and
                            // chapter under the bar. If the bar maps to no bookmark, nothing
                            // happens on release.
                            AudioBookmark audioBookmark = AudioUtil.getInstance().getBookmarkAtPosition(fulfillmentId, seekBar.getProgress());
                            if(audioBookmark != null) {
                                if(startTrackingAudioBookmark != null) {
                                    //Same part and chapter: play from the chosen position.
                                    if(audioBookmark.getPart().equals(startTrackingAudioBookmark.getPart()) && audioBookmark.getChapter().equals(startTrackingAudioBookmark.getChapter())) {
                                        AudioUtil.getInstance().play(fulfillment.getLicenseId(), fulfillmentId, audioBookmark.getPart(), audioBookmark.getChapter(), audioBookmark.getPosition());
                                    }
                                    else {
                                        //Different part or chapter: play that chapter from its start.
                                        AudioUtil.getInstance().play(fulfillment.getLicenseId(), fulfillmentId, audioBookmark.getPart(), audioBookmark.getChapter(), 0);
                                    }
                                }
                                else {
                                    //No start position known: play the chosen part, chapter and position.
                                    AudioUtil.getInstance().play(fulfillment.getLicenseId(), fulfillmentId, audioBookmark.getPart(), audioBookmark.getChapter(), audioBookmark.getPosition());
                                }
                            }
                        }
                    }
                }
            }
        });

        //REW Chapter
        previousChapterIB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Chapter navigation is fully delegated to AudioUtil. updatePlayerButtonState
                // enables this button only when audio is loaded.
                AudioUtil.getInstance().previousChapter();
            }
        });

        //FFW Chapter
        nextChapterIB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Delegated to AudioUtil like the previous-chapter button, with the same
                // loaded-audio enablement.
                AudioUtil.getInstance().nextChapter();
            }
        });

        //Back 15
        back15IB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(fulfillment != null) {
                    if(lastKnownPositionBookmark != null) {
                        // Works from the cached position, not a fresh engine query, and subtracts
                        // 15 * 1000 = 15000. For example, 40000 becomes 25000, while 9000 becomes
                        // -6000 and is clamped to 0. Nothing happens without a cached position.
                        int back15Position = lastKnownPositionBookmark.getPosition();
                        back15Position -= 15 * 1000;
                        if(back15Position < 0) {
                            back15Position = 0;
                        }
                        AudioUtil.getInstance().seekTo(back15Position);
                    }
                }
            }
        });

        //Forward 15
        forward15IB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(fulfillment != null) {
                    if(lastKnownPositionBookmark != null) {
                        // Adds 15000 to the cached position, for example 40000 becomes 55000, and
                        // passes the sum straight to seekTo.
                        int forward15Position = lastKnownPositionBookmark.getPosition();
                        forward15Position += 15 * 1000;
                        AudioUtil.getInstance().seekTo(forward15Position);
                    }
                }
            }
        });

        //Bookmark
        bookmarkIB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the bookmark list only when a cached position exists. The new fragment
                // gets the position under "bookmark" and the document under "documentId", replaces
                // the content frame, and joins the back stack so Back returns to the player.
                if (lastKnownPositionBookmark != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bookmark", lastKnownPositionBookmark);
                    bundle.putString("documentId", documentId);
                    Fragment fragment = new BookmarkListFragment();
                    fragment.setArguments(bundle);

                    final FragmentActivity activity = getActivity();
                    if(activity != null) {
                        activity.getSupportFragmentManager().beginTransaction()
                                .replace(R.id.content_frame, fragment, "BookmarkListFragment")
                                .addToBackStack("BookmarkListFragment")
                                .commit();
                    }
                }
            }
        });

        //Playback speed
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Below API level 23 the whole playback-speed row is hidden and the speed button gets
            // no listener.
            playbackSpeedLL.setVisibility(View.GONE);
        }
        else {
            playbackSpeedIB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Builds the speed menu fresh on each tap from two parallel string arrays:
                    // display labels and numeric values. Float.parseFloat throws
                    // NumberFormatException if any value entry is not a number.
                    if (isAdded()) {
                        final Activity activity = getActivity();
                        if (activity != null) {
                            Resources resources = activity.getResources();
                            final String[] labels = resources.getStringArray(R.array.audio_player_playback_speed_items);
                            final String[] values = resources.getStringArray(R.array.audio_player_playback_speed_values);

                            final float[] speed_values_float = new float[values.length];
                            for (int i = 0; i < values.length; i++) {
                                speed_values_float[i] = Float.parseFloat(values[i]);
                            }

                            // An item is marked selected only when its parsed value equals the
                            // stored speed exactly. Four items read indices 0 to 3, so both arrays
                            // need at least four entries.
                            float playbackSpeed = BasePrefs.getAudioPlayerPlaybackSpeed();

                            ActionItem item1 = new ActionItem(0, labels[0]);
                            item1.setSelected(speed_values_float[0] == playbackSpeed);

                            ActionItem item2 = new ActionItem(1, labels[1]);
                            item2.setSelected(speed_values_float[1] == playbackSpeed);

                            ActionItem item3 = new ActionItem(2, labels[2]);
                            item3.setSelected(speed_values_float[2] == playbackSpeed);

                            ActionItem item4 = new ActionItem(3, labels[3]);
                            item4.setSelected(speed_values_float[3] == playbackSpeed);

                            final QuickAction playbackSpeedQuickAction = new QuickAction(activity, QuickAction.VERTICAL);

                            //add action items into QuickAction
                            playbackSpeedQuickAction.addActionItem(item1);
                            playbackSpeedQuickAction.addActionItem(item2);
                            playbackSpeedQuickAction.addActionItem(item3);
                            playbackSpeedQuickAction.addActionItem(item4);

                            //Set listener for action item clicked
                            playbackSpeedQuickAction.setOnActionItemClickListener(new QuickAction.OnActionItemClickListener() {
                                @Override
                                public void onItemClick(QuickAction quickAction, int pos, int actionId) {
                                    // Each action id equals its index in the arrays, so it picks
                                    // the matching float. The speed is saved to preferences first
                                    // and then applied to the playback engine.
                                    float speed = speed_values_float[actionId];
                                    BasePrefs.setAudioPlayerPlaybackSpeed(speed);

                                    AudioUtil.getInstance().setSpeed(speed);
                                }
                            });

                            //show on anchor view
                            playbackSpeedQuickAction.show(playbackSpeedIB);
                        }
                    }
                }
            });
        }

        //Sleep timer
        sleepTimerIB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Activity activity = getActivity();
                if (activity != null) {
                    // The current timer choice from AudioUtil decides which of the eight items
                    // appears selected.
                    int sleepTimerPosition = AudioUtil.getInstance().getSleepTimerPosition();

                    QuickAction sleepTimerQuickAction = new QuickAction(activity, QuickAction.VERTICAL);

                    // Each item's action id is the matching AudioUtil timer constant, so the click
                    // callback receives that constant directly.
                    ActionItem item1 = new ActionItem(AudioUtil.SLEEP_TIMER_POSITION_OFF, activity.getString(R.string.CLAudioPlayerSleepTimerOff));
                    item1.setSelected(sleepTimerPosition == AudioUtil.SLEEP_TIMER_POSITION_OFF);

                    ActionItem item2 = new ActionItem(AudioUtil.SLEEP_TIMER_POSITION_5_MIN, activity.getString(R.string.CLAudioPlayerSleepTimer5Minutes));
                    item2.setSelected(sleepTimerPosition == AudioUtil.SLEEP_TIMER_POSITION_5_MIN);

                    ActionItem item3 = new ActionItem(AudioUtil.SLEEP_TIMER_POSITION_10_MIN, activity.getString(R.string.CLAudioPlayerSleepTimer10Minutes));
                    item3.setSelected(sleepTimerPosition == AudioUtil.SLEEP_TIMER_POSITION_10_MIN);

                    ActionItem item4 = new ActionItem(AudioUtil.SLEEP_TIMER_POSITION_15_MIN, activity.getString(R.string.CLAudioPlayerSleepTimer15Minutes));
                    item4.setSelected(sleepTimerPosition == AudioUtil.SLEEP_TIMER_POSITION_15_MIN);

                    ActionItem item5 = new ActionItem(AudioUtil.SLEEP_TIMER_POSITION_20_MIN, activity.getString(R.string.CLAudioPlayerSleepTimer20Minutes));
                    item5.setSelected(sleepTimerPosition == AudioUtil.SLEEP_TIMER_POSITION_20_MIN);

                    ActionItem item6 = new ActionItem(AudioUtil.SLEEP_TIMER_POSITION_30_MIN, activity.getString(R.string.CLAudioPlayerSleepTimer30Minutes));
                    item6.setSelected(sleepTimerPosition == AudioUtil.SLEEP_TIMER_POSITION_30_MIN);

                    ActionItem item7 = new ActionItem(AudioUtil.SLEEP_TIMER_POSITION_45_MIN, activity.getString(R.string.CLAudioPlayerSleepTimer45Minutes));
                    item7.setSelected(sleepTimerPosition == AudioUtil.SLEEP_TIMER_POSITION_45_MIN);

                    ActionItem item8 = new ActionItem(AudioUtil.SLEEP_TIMER_POSITION_60_MIN, activity.getString(R.string.CLAudioPlayerSleepTimer60Minutes));
                    item8.setSelected(sleepTimerPosition == AudioUtil.SLEEP_TIMER_POSITION_60_MIN);

                    sleepTimerQuickAction.addActionItem(item1);
                    sleepTimerQuickAction.addActionItem(item2);
                    sleepTimerQuickAction.addActionItem(item3);
                    sleepTimerQuickAction.addActionItem(item4);
                    sleepTimerQuickAction.addActionItem(item5);
                    sleepTimerQuickAction.addActionItem(item6);
                    sleepTimerQuickAction.addActionItem(item7);
                    sleepTimerQuickAction.addActionItem(item8);

                    sleepTimerQuickAction.setOnActionItemClickListener(new QuickAction.OnActionItemClickListener() {
                        @Override
                        public void onItemClick(QuickAction quickAction, int pos, int actionId) {
                            int sleepTimerPosition;

                            // Known timer constants map to themselves, and any other id, including
                            // the off item, falls to the default of OFF.
                            switch (actionId) {
                                case AudioUtil.SLEEP_TIMER_POSITION_5_MIN:
                                    sleepTimerPosition = AudioUtil.SLEEP_TIMER_POSITION_5_MIN;
                                    break;
                                case AudioUtil.SLEEP_TIMER_POSITION_10_MIN:
                                    sleepTimerPosition = AudioUtil.SLEEP_TIMER_POSITION_10_MIN;
                                    break;
                                case AudioUtil.SLEEP_TIMER_POSITION_15_MIN:
                                    sleepTimerPosition = AudioUtil.SLEEP_TIMER_POSITION_15_MIN;
                                    break;
                                case AudioUtil.SLEEP_TIMER_POSITION_20_MIN:
                                    sleepTimerPosition = AudioUtil.SLEEP_TIMER_POSITION_20_MIN;
                                    break;
                                case AudioUtil.SLEEP_TIMER_POSITION_30_MIN:
                                    sleepTimerPosition = AudioUtil.SLEEP_TIMER_POSITION_30_MIN;
                                    break;
                                case AudioUtil.SLEEP_TIMER_POSITION_45_MIN:
                                    sleepTimerPosition = AudioUtil.SLEEP_TIMER_POSITION_45_MIN;
                                    break;
                                case AudioUtil.SLEEP_TIMER_POSITION_60_MIN:
                                    sleepTimerPosition = AudioUtil.SLEEP_TIMER_POSITION_60_MIN;
                                    break;
                                default:
                                    sleepTimerPosition = AudioUtil.SLEEP_TIMER_POSITION_OFF;
                                    break;
                            }

                            // Hands the chosen position back to AudioUtil, which the next menu
                            // opening reads to mark the selection.
                            AudioUtil.getInstance().setSleepTimerPosition(sleepTimerPosition);
                        }
                    });

                    sleepTimerQuickAction.show(sleepTimerIB);
                }
            }
        });

        //Download
        downloadIB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button stays disabled and dimmed until handleDownloadEvent receives an error
                // or a non-progress event code, which re-enables it. This blocks repeated toggles while
                // a request is in flight.
                downloadIB.setEnabled(false);
                downloadIB.setAlpha(0.5f);
                // Asks the parent activity to toggle the download. Button state changes then
                // arrive through handleDownloadEvent.
                getParentActivity().toggleDownload(true);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();

        // Saves the selected tab on the parent activity so the next doAfterFetch can restore it
        // with setCurrentItem.
        getParentActivity().setCurrentPage(pager.getCurrentItem());

        // Drops the playback, player-state and download subscriptions. This pairs with onResume
        // and doAfterFetch, which subscribe again.
        resetCompositeSubscription();
    }

    @Override
    public void lastListeningPositionChanged() {
        // Reloads the cached position the same way doAfterFetch does. The progress UI is not
        // redrawn here, so the new value takes effect on the next tap or progress update.
        lastKnownPositionBookmark = AudioSyncHelper.getCurrentPositionAsAudioBookmark(documentId);
    }

    /**
     * Runs on the subscriber's thread and moves all view work onto the UI thread. Events without
     * content are ignored.
     */
    private void handleDownloadEvent(final DownloadEvent downloadEvent) {
        final FragmentActivity activity = getActivity();
        if(activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Content content = downloadEvent.getContent();
                    if(content != null) {
                        // An error re-enables the download button that was dimmed on tap and shows
                        // the failed state with an error dialog.
                        if(downloadEvent.isError()) {
                            downloadIB.setEnabled(true);
                            downloadIB.setAlpha(1.0f);
                            downloadFailed(content.getId());
                        }
                        else {
                            Integer code = downloadEvent.getCode();
                            if(code != null) {
                                //Progress
                                if(code == DownloadEvent.DOWNLOAD_PROGRESS_UPDATE) {
                                    // Progress updates leave the button disabled. Every other
                                    // non-null code re-enables it, even a code not matched by the
                                    // checks below, which otherwise changes no other view.
                                    downloadProgressUpdated(downloadEvent.getContentPercentage());
                                }
                                else {
                                    downloadIB.setEnabled(true);
                                    downloadIB.setAlpha(1.0f);
                                    if(code == DownloadEvent.DOWNLOAD_STARTED) {
                                        downloadStarted(content.getId());
                                    }
                                    else if(code == DownloadEvent.DOWNLOAD_CANCELLED) {
                                        downloadCancelled(content.getId());
                                    }
                                    else if(code == DownloadEvent.CONTENT_DOWNLOAD_COMPLETED) {
                                        downloadComplete(content.getId());
                                    }
                                    else if(code == DownloadEvent.DOWNLOAD_PAUSED) {
                                        downloadPaused(content.getId());
                                    }
                                }
                            }
                        }
                    }
                }
            });
        }
    }

    private void handlePlaybackEvent(PlaybackEvent playbackEvent) {
        // Unlike handleDownloadEvent, this does not post to the UI thread itself. playbackFailed
        // and playbackProgressUpdate handle their own posting.
        if(playbackEvent.isError()) {
            playbackFailed(playbackEvent.getMessage());
        }
        else {
            Integer code = playbackEvent.getCode();
            if(code != null) {
                //On Progress
                if(code == PlaybackEvent.PLAYBACK_PROGRESS_UPDATE) {
                    // Only progress events with content, chapter and position all present are
                    // used. The Long position is narrowed to int with intValue.
                    Content content = playbackEvent.getContent();
                    Chapter chapter = playbackEvent.getChapter();
                    if(content != null && chapter != null) {
                        Long progress = playbackEvent.getPosition();
                        if(progress != null) {
                            playbackProgressUpdate(content.getId(), chapter.getPart(), chapter.getChapter(), progress.intValue());
                        }
                    }
                }
            }
        }
    }

    private void downloadProgressUpdated(final int progress) {
        // The field is written before posting, and the runnable reads the field when it runs, so
        // if several updates queue up the bar shows the latest value.
        downloadProgress = progress;

        Activity activity = getActivity();
        if(activity != null && isAdded()) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    downloadProgressBar.setProgress(downloadProgress);
                }
            });
        }
    }

    private void downloadStarted(final String contentId) {
        // Events for another content id are ignored. When FragmentHelper reports the activity as
        // too busy, no view is changed either.
        if(fulfillment != null && fulfillment.getFulfillmentId() != null && fulfillment.getFulfillmentId().equals(contentId)) {
            if(FragmentHelper.isActivityTooBusyToGetFragment(getActivity())) {
                // Activity busy - just return
                return;
            }

            Activity activity = getActivity();
            if(activity != null && isAdded()) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        downloadSpinner.setVisibility(View.VISIBLE);
                        downloadIB.setImageResource(R.drawable.ic_action_download_pause);
                        downloadTV.setText(R.string.Downloading);
                    }
                });
            }
        }
    }

    /**
     * A cancelled download shows the same look as a paused one: the download icon and the
     * "DownloadPaused" text, with the area still visible.
     */
    private void downloadCancelled(final String contentId) {
        if(fulfillment != null && fulfillment.getFulfillmentId() != null && fulfillment.getFulfillmentId().equals(contentId)) {
            if(FragmentHelper.isActivityTooBusyToGetFragment(getActivity())) {
                // Activity busy - just return
                return;
            }

            Activity activity = getActivity();
            if(activity != null && isAdded()) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        downloadSpinner.setVisibility(View.VISIBLE);
                        downloadIB.setImageResource(R.drawable.ic_action_download);
                        downloadTV.setText(R.string.DownloadPaused);
                    }
                });
            }
        }
    }

    /**
     * Completion only hides the download area. The icon and text keep their last values.
     */
    private void downloadComplete(final String contentId) {
        if(fulfillment != null && fulfillment.getFulfillmentId() != null && fulfillment.getFulfillmentId().equals(contentId)) {
            if(FragmentHelper.isActivityTooBusyToGetFragment(getActivity())) {
                // Activity busy - just return
                return;
            }

            Activity activity = getActivity();
            if(activity != null && isAdded()) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        downloadSpinner.setVisibility(View.GONE);
                    }
                });
            }
        }
    }

    /**
     * Besides the failed look, this shows an error dialog built with getString, which is only
     * reached after the isAdded check.
     */
    private void downloadFailed(final String contentId) {
        if(fulfillment != null && fulfillment.getFulfillmentId() != null && fulfillment.getFulfillmentId().equals(contentId)) {
            if(FragmentHelper.isActivityTooBusyToGetFragment(getActivity())) {
                // Activity busy - just return
                return;
            }

            Activity activity = getActivity();
            if(activity != null && isAdded()) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        downloadSpinner.setVisibility(View.VISIBLE);
                        downloadTV.setText(R.string.DownloadFailed);
                        downloadIB.setImageResource(R.drawable.ic_action_download);
                    }
                });

                final String errorTitle = getString(R.string.DownloadError);
                final String errorMessage = getString(R.string.ProblemDownloadingTheAudiobook);
                MMMAlertDialog.displayErrorMessage(getActivity(), errorTitle, errorMessage);
            }
        }
    }

    /**
     * Same id and busy checks as the other download handlers, then the paused look with the
     * download icon.
     */
    private void downloadPaused(final String contentId) {
        if(fulfillment != null && fulfillment.getFulfillmentId() != null && fulfillment.getFulfillmentId().equals(contentId)) {
            if(FragmentHelper.isActivityTooBusyToGetFragment(getActivity())) {
                // Activity busy - just return
                return;
            }

            Activity activity = getActivity();
            if(activity != null && isAdded()) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        downloadSpinner.setVisibility(View.VISIBLE);
                        downloadIB.setImageResource(R.drawable.ic_action_download);
                        downloadTV.setText(R.string.DownloadPaused);
                    }
                });
            }
        }
    }

    /**
     * Unlike the other download handlers it takes no content id, because its only caller already
     * works on the current fulfillment.
     */
    private void downloadNotDownloaded() {
        Activity activity = getActivity();
        if(activity != null && isAdded()) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    downloadSpinner.setVisibility(View.VISIBLE);
                    downloadIB.setImageResource(R.drawable.ic_action_download);
                    downloadTV.setText(R.string.NotDownloaded);
                }
            });
        }
    }

    /**
     * Shows a generic error dialog and logs the generic message. The engine's own detail text is
     * logged separately when present and never shown to the user.
     */
    private void playbackFailed(String errorDetails) {
        if(isAdded()) {
            final String errorTitle = getString(R.string.PlaybackErrorTitle);
            final String errorMessage = getString(R.string.PlaybackErrorMessage);
            MMMAlertDialog.displayErrorMessage(getActivity(), errorTitle, errorMessage);
            AndroidLog.e(TAG, errorTitle + " " + errorMessage);
            if(errorDetails != null) {
                AndroidLog.e(TAG, errorTitle + " " + errorDetails);
            }
        }
    }

    /**
     * Updates only for the current fulfillment and only while AudioUtil reports it playing, so a
     * paused book keeps its last cached position.
     */
    private void playbackProgressUpdate(String contentId, int part, int chapter, int progress) {
        if(fulfillment != null && fulfillment.getFulfillmentId() != null && fulfillment.getFulfillmentId().equals(contentId)) {
            //Playing
            if(AudioUtil.getInstance().isAudioPlaying(contentId)) {
                // The cached bookmark is rebuilt from the event's part, chapter and position,
                // which the skip buttons then offset from.
                lastKnownPositionBookmark = new AudioBookmark(part, chapter, progress);
                updateProgressIndicators(contentId, part, chapter);
            }
        }
    }

    /**
     * Reads positions and durations from AudioUtil rather than from the triggering event, and
     * posts all view changes to the UI thread.
     */
    private void updateProgressIndicators(final String contentId, final int part, final int chapter) {
        if(FragmentHelper.isActivityTooBusyToGetFragment(getActivity())) {
            // Activity busy - just return
            return;
        }

        Activity activity = getActivity();
        if(activity != null && isAdded()) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    CharSequence trackTitle = AudioUtil.getInstance().getTrackTitle(contentId, part, chapter);
                    // The track title is shown only in per-chapter scope and only when AudioUtil
                    // has one. Otherwise the title view is hidden.
                    if (trackTitle != null && progressBarScope == ProgressBarScope.PER_CHAPTER) {
                        audioPlayerTrackTitleTV.setText(trackTitle.toString());
                        audioPlayerTrackTitleTV.setVisibility(View.VISIBLE);
                    }
                    else {
                        audioPlayerTrackTitleTV.setVisibility(View.GONE);
                    }

                    if(progressBarScope == ProgressBarScope.PER_CHAPTER) {
                        // Per-chapter scope uses the current track's position and duration. The
                        // max is set before the progress because ProgressBar clamps progress to
                        // the current max; with an old max of 100, a progress of 120000 would
                        // otherwise be cut to 100.
                        int totalProgress = AudioUtil.getInstance().getTrackPosition(contentId);
                        int totalDuration = AudioUtil.getInstance().getTrackDuration(contentId, part, chapter);
                        int totalRemaining = totalDuration - totalProgress;
                        if(totalRemaining < 0) {
                            totalRemaining = 0;
                        }

                        totalTimeTV.setText(UIUtil.getTimeString(totalProgress, true));
                        totalTimeRemainingTV.setText(UIUtil.getTimeString(totalRemaining, true));

                        totalTimeSB.setMax(totalDuration);
                        totalTimeSB.setProgress(totalProgress);
                    }
                    else {
                        // Whole-book scope uses the playing offset across all chapters against the
                        // total duration, in the same max-then-progress order.
                        int totalProgress = AudioUtil.getInstance().getPlayingProgress(contentId);
                        int totalDuration = AudioUtil.getInstance().getTotalDuration(contentId);
                        int totalRemaining = totalDuration - totalProgress;
                        if(totalRemaining < 0) {
                            totalRemaining = 0;
                        }

                        totalTimeTV.setText(UIUtil.getTimeString(totalProgress, true));
                        totalTimeRemainingTV.setText(UIUtil.getTimeString(totalRemaining, true));

                        totalTimeSB.setMax(totalDuration);
                        totalTimeSB.setProgress(totalProgress);
                    }
                }
            });
        }
    }

    /**
     * A non-null player state decides the play/pause icon directly. A null state, as passed from
     * onResume and doAfterFetch, falls back to asking AudioUtil.
     */
    private void updatePlayerButtonState(final PlayerState playerState) {
        Activity activity = getActivity();
        if(activity != null && isAdded()) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    boolean isAudioLoaded = false;
                    boolean isPlaying = false;

                    if(playerState != null) {
                        // Preparing, prepared and buffering count as playing, so the pause icon
                        // shows while playback is starting. Every other state shows the play icon.
                        isPlaying = playerState == PlayerState.PLAYING || playerState == PlayerState.PREPARING || playerState == PlayerState.PREPARED || playerState == PlayerState.BUFFERING;
                    }
                    else {
                        if (fulfillment != null) {
                            String fulfillmentId = fulfillment.getFulfillmentId();
                            if (fulfillmentId != null) {
                                isPlaying = AudioUtil.getInstance().isAudioPlaying(fulfillmentId);
                            }
                        }
                    }

                    if(isPlaying) {
                        playPauseIB.setImageResource(R.drawable.ic_action_pause_circle);
                    }
                    else {
                        playPauseIB.setImageResource(R.drawable.ic_action_play_circle);
                    }

                    // Audio counts as loaded only when a fulfillment exists and AudioUtil reports
                    // it loaded. Without a fulfillment it stays false.
                    if(fulfillment != null) {
                        isAudioLoaded = AudioUtil.getInstance().isAudioLoaded(fulfillment.getFulfillmentId());
                    }

                    playPauseIB.setAlpha(fulfillment != null ? 1.0f : 0.5f);
                    previousChapterIB.setAlpha(isAudioLoaded ? 1.0f : 0.5f);
                    back15IB.setAlpha(isAudioLoaded ? 1.0f : 0.5f);
                    forward15IB.setAlpha(isAudioLoaded ? 1.0f : 0.5f);
                    nextChapterIB.setAlpha(isAudioLoaded ? 1.0f : 0.5f);
                    totalTimeSB.setAlpha(isAudioLoaded ? 1.0f : 0.5f);

                    // Play/pause needs only a fulfillment, while chapter skips, 15-step skips and
                    // the seek bar need loaded audio. Disabled controls are dimmed to 0.5 alpha.
                    playPauseIB.setEnabled(fulfillment != null);
                    previousChapterIB.setEnabled(isAudioLoaded);
                    back15IB.setEnabled(isAudioLoaded);
                    forward15IB.setEnabled(isAudioLoaded);
                    nextChapterIB.setEnabled(isAudioLoaded);
                    totalTimeSB.setEnabled(isAudioLoaded);
                }
            });
        }
    }
}
