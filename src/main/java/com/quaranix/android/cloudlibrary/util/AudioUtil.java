/*
 * Wraps the audio engine's playback and download engines in a singleton that is created on first
 * use and keeps per-title state. That state is fulfillment metadata keyed by doc id, last known
 * bookmarks and track titles keyed by content id, and download percentages persisted through
 * Prefs. Engine playback events go through handlePlaybackEvent, which keeps the in-memory bookmark
 * current, saves it on start, pause, stop, chapter end and failure, and turns the sleep timer off
 * on pause and stop. A 15-second main-looper loop also saves the bookmark locally while audio
 * plays. Part, chapter and in-chapter positions are converted to and from whole-book progress by
 * summing item durations, and play, resume, seek and chapter moves are throttled to one per 1.5
 * seconds.
 */
package com.quaranix.android.cloudlibrary.util;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.quaranix.android.cloudlibrary.services.service.AudioMediaBrowserService;
import com.quaranix.android.cloudlibrary.ui.audio.bookmark.AudioSyncHelper;
import com.brilatec.android.mmm.R;
import com.utility.android.base.UtilityApplication;
import com.utility.android.base.cache.Globals;
import com.utility.android.base.datacontract.response.GetLibraryByResponseResult;
import com.utility.android.base.datacontract.response.LibrarySearchSource;
import com.utility.android.base.datacontract.response.LibrarySearchSources;
import com.utility.android.base.datacontract.shared.AudioBookFulfillment;
import com.utility.android.base.datacontract.shared.AudioBookFulfillmentItem;
import com.utility.android.base.datacontract.shared.AudioBookmark;
import com.utility.android.base.datacontract.shared.SearchSource;
import com.utility.android.base.logging.AnalyticsUtil;
import com.utility.android.base.logging.AndroidLog;

import io.audioengine.mobile.AudioEngine;
import io.audioengine.mobile.AudioEngineException;
import io.audioengine.mobile.Chapter;
import io.audioengine.mobile.Content;
import io.audioengine.mobile.DownloadEngine;
import io.audioengine.mobile.DownloadEvent;
import io.audioengine.mobile.DownloadRequest;
import io.audioengine.mobile.DownloadStatus;
import io.audioengine.mobile.LogLevel;
import io.audioengine.mobile.PlayRequest;
import io.audioengine.mobile.PlaybackEngine;
import io.audioengine.mobile.PlaybackEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.Subscription;
import rx.functions.Action1;

public class AudioUtil {

    public static final int PLAYBACK_SPEED_SLOW = 0;
    public static final int PLAYBACK_SPEED_NORMAL = 1;
    public static final int PLAYBACK_SPEED_FAST = 2;
    public static final int PLAYBACK_SPEED_VERY_FAST = 3;

    /**
     * Sleep timer choices as stored in sleepTimerPosition. setSleepTimerPosition maps each to
     * minutes, and OFF or any value outside 0 to 7 leaves minutes at 0, so no alarm is scheduled.
     */
    public static final int SLEEP_TIMER_POSITION_OFF = 0;
    public static final int SLEEP_TIMER_POSITION_5_MIN = 1;
    public static final int SLEEP_TIMER_POSITION_10_MIN = 2;
    public static final int SLEEP_TIMER_POSITION_15_MIN = 3;
    public static final int SLEEP_TIMER_POSITION_20_MIN = 4;
    public static final int SLEEP_TIMER_POSITION_30_MIN = 5;
    public static final int SLEEP_TIMER_POSITION_45_MIN = 6;
    public static final int SLEEP_TIMER_POSITION_60_MIN = 7;

    private static final String TAG = "AudioUtil";

    /**
     * Every sleep-timer PendingIntent uses this same request code and receiver, so each one
     * matches the previous one and cancel() can remove an alarm set earlier before a new one is
     * scheduled.
     */
    private static final int SLEEP_TIMER_REQUEST_CODE = 1001;

    /**
     * Set on the first getInstance call. Creating it also initializes the audio engine and starts
     * the periodic save loop.
     */
    private static AudioUtil instance;
    /**
     * Intent extra keys that startAudioPlaybackService uses to hand the content id, part and
     * chapter to the playback service.
     */
    public static final String CONTENT_ID_KEY = "contentIdKey";
    private static final String AUDIO_PART_KEY = "audioPartKey";
    private static final String AUDIO_CHAPTER_KEY = "audioChapterKey";

    /**
     * Track title cache by content id, then part, then chapter. getTrackTitle fills it lazily and
     * creates the inner maps even when no title is found.
     */
    private final Map<String, Map<Integer, Map<Integer,String>>> trackTitles;
    /**
     * One bookmark object per content id, loaded once by getLastKnownPosition and then mutated in
     * place by setLastKnownPosition as progress events arrive. Every holder of the returned object
     * therefore sees later updates.
     */
    private final Map<String, AudioBookmark> lastKnownPositions;
    /**
     * Download event subscriptions by fulfillment id. download() unsubscribes any earlier one for
     * the same id before storing the new one, and pauseAllDownloads treats the keys as the titles
     * to pause.
     */
    private final Map<String, Subscription> downloadSubscriptions;
    /**
     * Request id by fulfillment id. Each request that createDownloadRequest builds for the same
     * title, whether for downloading or pausing, carries the id of the first one.
     */
    private final Map<String, String> downloadRequests;
    /**
     * Fulfillment metadata by doc id, loaded from Prefs on first lookup. A null result is stored
     * too, but get() then returns null again, so the next lookup reads Prefs again.
     */
    private final Map<String, AudioBookFulfillment> audioBookFulfillments;

    /**
     * Wall-clock milliseconds of the last play, resume, seek or chapter-move request sent to the
     * engine. Starting at 0 lets the first request through. The play-from-beginning path does not
     * update it.
     */
    private long lastPlayEngineRequestMS = 0;
    /**
     * Chosen SLEEP_TIMER_POSITION_* value. play and resume apply it again, which restarts the
     * alarm's full countdown. Pause and stop reset it to OFF.
     */
    private int sleepTimerPosition;

    /**
     * Download percentage by fulfillment id. Progress events only raise it in memory, and the
     * whole map is written to Prefs on chapter completion, on a single delete and on delete all.
     */
    private HashMap<String, Integer> lastKnownDownloadProgresses;

    /**
     * Builds the caches, restores persisted download progress and initializes the engine, with
     * verbose logging only for test builds. It then subscribes to playback events and starts the
     * save loop. An init failure is only printed. When no playback engine is available afterwards,
     * neither the subscription nor the loop is set up, and because the constructor runs once they
     * are not tried again.
     */
    private AudioUtil() {

        trackTitles = new HashMap<>();
        lastKnownPositions = new HashMap<>();
        downloadSubscriptions = new HashMap<>();
        downloadRequests = new HashMap<>();
        audioBookFulfillments = new HashMap<>();

        // Prefs may hold no saved map yet, so an empty map takes its place and later puts and
        // removes have a target.
        lastKnownDownloadProgresses = Prefs.getLastKnownDownloadProgresses();
        if (lastKnownDownloadProgresses == null) {
            lastKnownDownloadProgresses = new HashMap<>();
        }

        // Only the log level depends on the build type: VERBOSE for test builds, ERROR otherwise.
        boolean isTestBuild = Globals.getInstance().getAppConfig().isTestBuild();

        LogLevel logLevel = LogLevel.ERROR;
        if (isTestBuild) {
            logLevel = LogLevel.VERBOSE;
        }

        try {
            AudioEngine.init(UtilityApplication.getAppContext(), Prefs.getAudioSessionKey(), logLevel);
        } catch (AudioEngineException e) {
            e.printStackTrace();
        }

        // Subscribing and scheduling both need an engine. A null engine here means the instance
        // runs without event handling and without the periodic save.
        PlaybackEngine playbackEngine = getPlaybackEngine();
        if (playbackEngine != null) {
            playbackEngine.events().subscribe(new Action1<PlaybackEvent>() {
                @Override
                public void call(PlaybackEvent event) {
                    // Every playback event is routed to handlePlaybackEvent. The returned
                    // subscription is not kept, so this class never unsubscribes it.
                    handlePlaybackEvent(event);
                }
            });

            // The periodic save runs on the main looper, whichever thread first calls getInstance().
            final Handler handler = new Handler(Looper.getMainLooper());

            // periodically store the current position locally while audio is playing
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // A save happens only when the engine's loaded content is actually playing.
                    // The position comes from the cached bookmark, which progress events keep
                    // current, and not from the engine directly.
                    String currentContentId = getCurrentContentId();
                    if (currentContentId != null) {
                        if (isAudioPlaying(currentContentId)) {
                            AudioBookmark lastKnownPosition = getLastKnownPosition(currentContentId);
                            if (lastKnownPosition != null) {

                                // The bookmark is cached under the content id but saved under the
                                // doc id mapped from it. This loop uses saveLastPlayedDataLocal,
                                // while start, pause, stop, chapter end and failure use
                                // saveLastPlayedData.
                                String docId = Prefs.getAudioFulfillmentIdToDocId(currentContentId);
                                AudioSyncHelper.saveLastPlayedDataLocal(docId, lastKnownPosition.getChapter(), lastKnownPosition.getPart(), lastKnownPosition.getPosition());
                            }
                        }
                    }

                    // The runnable reschedules itself, so the loop fires every 15 seconds for as
                    // long as the main looper runs, whether or not anything is playing.
                    handler.postDelayed(this, 15000);
                }
            }, 15000);
        }
    }

    /**
     * Receives the result of an asynchronous status query, always delivered on the main thread.
     */
    public interface DownloadStatusCallback {
        void downloadStatusComplete(DownloadStatus downloadStatus);
    }

    /**
     * One boolean result type serves both isAudioDownloaded (downloaded) and isAudioDownloading
     * (downloading or queued).
     */
    public interface AudioDownloadedCallback {
        void audioDownloadedComplete(boolean result);
    }

    /**
     * Creates the singleton lazily. The first caller triggers engine initialization and the
     * scheduling of the main-looper save loop.
     */
    public static AudioUtil getInstance() {
        if (instance == null)  {
            instance = new AudioUtil();
        }
        return instance;
    }

    /**
     * Returns true only when the library information's search area sources include the audio or
     * the MP3 content type. A missing library record, search sources, search area or source list
     * returns false.
     */
    public static boolean isAudiobooksEnabledForLibrary() {

        GetLibraryByResponseResult libResult = Prefs.getLibraryInformation();
        if (libResult == null) {
            return false;
        }

        GetLibraryByResponseResult libraryInformation = Prefs.getLibraryInformation();
        if (libraryInformation == null) {
            return false;
        }

        LibrarySearchSources librarySearchSources = libraryInformation.getSearchSources();
        if (librarySearchSources == null) {
            return false;
        }
        LibrarySearchSource searchArea = librarySearchSources.getSearchArea();
        if (searchArea == null) {
            return false;
        }
        List<String> sources = searchArea.getSources();

        if (sources == null) {
            return false;
        }

        // Sources are matched against the string form of the SearchSource constants, so a stored
        // value must equal toString() exactly.
        boolean containsAudiobooks = sources.contains(SearchSource.CONTENT_TYPE_AUDIO.toString());
        boolean containsMP3 = sources.contains(SearchSource.CONTENT_TYPE_MP3.toString());

        if(!containsAudiobooks && !containsMP3) {
            return false;
        }

        return true;
    }

    /**
     * Returns the stored percentage for a fulfillment id. A null or empty id, a missing map or an
     * id with no entry all give 0.
     */
    public int getLastKnownDownloadProgress(String audioFulfillmentId) {

        if (audioFulfillmentId == null || audioFulfillmentId.isEmpty()) {
            return 0;
        }

        if (lastKnownDownloadProgresses == null) {
            return 0;
        }

        Integer lastKnownProgress = lastKnownDownloadProgresses.get(audioFulfillmentId);
        if (lastKnownProgress != null) {
            return lastKnownProgress;
        }

        return 0;
    }

    /**
     * Progress only moves forward. With 40 stored, a 35 event is ignored and a 55 event replaces
     * it. A title with no entry reads as 0, so its first positive value is stored. Nothing is
     * persisted here.
     */
    private void setLastKnownDownloadProgress(String audioFulfillmentId, Integer lastKnownProgress) {

        if (lastKnownDownloadProgresses == null) {
            return;
        }

        if (lastKnownProgress == null) {
            return;
        }

        int currentKnownProgress = getLastKnownDownloadProgress(audioFulfillmentId);
        if (lastKnownProgress > currentKnownProgress) {
            AndroidLog.d(TAG, "setLastKnownDownloadProgress=" + lastKnownProgress);
            lastKnownDownloadProgresses.put(audioFulfillmentId, lastKnownProgress);
        }
    }

    /**
     * Removes one title and then writes the whole map to Prefs, so the deletion survives a
     * restart.
     */
    private void removeLastKnownDownloadProgress(String audioFulfillmentId) {
        lastKnownDownloadProgresses.remove(audioFulfillmentId);
        flushLastKnownDownloadProgress();
    }

    private void flushLastKnownDownloadProgress() {
        Prefs.setLastKnownDownloadProgresses(lastKnownDownloadProgresses);
    }

    /**
     * Forwards the session key to the engine. If the engine is unavailable, the exception is only
     * printed and the key is dropped.
     */
    public void setSessionKey(String sessionKey) {
        try {
            AudioEngine.getInstance().setSessionId(sessionKey);
        } catch (AudioEngineException e) {
            e.printStackTrace();
        }
    }

    /**
     * Converts a doc id into a whole-book percentage: progress over total duration, times 100,
     * truncated. With a total of 3600 and progress of 900 the result is 25. The result is 0 when
     * no fulfillment id is mapped or the total is 0, which also avoids dividing by zero.
     */
    public int getLastKnownProgress(String docId) {

        String audioFulfillmentId = Prefs.getDocIdToAudioFulfillmentId(docId);
        if (audioFulfillmentId != null) {
            int totalDuration = getTotalDuration(audioFulfillmentId);
            int progress = getPlayingProgress(audioFulfillmentId);
            if (totalDuration > 0) {
                return (int) ((((float) progress / (float) totalDuration)) * 100);
            }
        }

        return 0;
    }

    /**
     * Maps a whole-book position to a part, a chapter and an offset within that item by walking
     * the items in list order and accumulating durations. With durations 100, 200 and 300 and
     * position 250, the first item ends at 100 and the second at 300, so the result is the second
     * item at offset 150.
     */
    public AudioBookmark getBookmarkAtPosition(String contentId, int position) {

        if (contentId == null) {
            return null;
        }

        String docId = Prefs.getAudioFulfillmentIdToDocId(contentId);
        if (docId == null || docId.isEmpty()) {
            return null;
        }

        AudioBookFulfillment audioBookFulfillment = getAudioFulfillment(docId);
        if (audioBookFulfillment == null) {
            return null;
        }

        ArrayList<AudioBookFulfillmentItem> items = audioBookFulfillment.getItems();
        if (items == null) {
            return null;
        }

        // If the position reaches past every item, the loop ends on the last item and the offset
        // runs past its length. Position 700 against a total of 600 gives the last item at offset
        // 400. An empty item list gives part 0, chapter 0 and the position unchanged.
        int currentTotal = 0;
        int currentPart = 0;
        int currentChapter = 0;

        for (AudioBookFulfillmentItem item : items) {
            currentPart = item.getPart();
            currentChapter = item.getChapter();
            if (currentTotal + item.getDuration() > position) {
                break;
            } else {
                currentTotal += item.getDuration();
            }
        }

        return new AudioBookmark(currentPart, currentChapter, position - currentTotal);
    }

    /**
     * Whole-book progress of the cached or stored bookmark. getLastKnownPosition may load and
     * cache the bookmark as a side effect. With no bookmark the computation uses part 0, chapter 0
     * and position 0.
     */
    public int getPlayingProgress(String audioFulfillmentId) {

        int progress = 0;

        String docId = Prefs.getAudioFulfillmentIdToDocId(audioFulfillmentId);
        if (docId == null || docId.isEmpty()) {
            return progress;
        }

        AudioBookFulfillment audioBookFulfillment = getAudioFulfillment(docId);
        if (audioBookFulfillment == null) {
            return progress;
        }

        int currentPart = 0;
        int currentChapter = 0;
        int currentChapterPosition = 0;

        AudioBookmark lastPLayedPosition = getLastKnownPosition(audioFulfillmentId);

        if (lastPLayedPosition != null) {
            currentPart = lastPLayedPosition.getPart();
            currentChapter = lastPLayedPosition.getChapter();
            currentChapterPosition = lastPLayedPosition.getPosition();
        }

        return getPlayingProgress(audioFulfillmentId,currentPart,currentChapter,currentChapterPosition);
    }

    /**
     * Adds the full duration of every item in an earlier part, or in the same part with an earlier
     * chapter, plus chapterPosition for the item that matches exactly. Items (1,1,100), (1,2,200)
     * and (2,1,300) with part 1, chapter 2 and position 50 give 100 + 50 = 150. List order does
     * not matter, and later items add nothing.
     */
    public int getPlayingProgress(String audioFulfillmentId,int part, int chapter, int chapterPosition) {

        int progress = 0;

        String docId = Prefs.getAudioFulfillmentIdToDocId(audioFulfillmentId);
        if (docId == null || docId.isEmpty()) {
            return progress;
        }

        AudioBookFulfillment audioBookFulfillment = getAudioFulfillment(docId);
        if (audioBookFulfillment == null) {
            return progress;
        }

        ArrayList<AudioBookFulfillmentItem> items = audioBookFulfillment.getItems();
        if (items == null) {
            return progress;
        }

        for (AudioBookFulfillmentItem item : items) {

            if (item.getPart() < part) {
                progress += item.getDuration();
            }
            else if (item.getPart() == part) {

                if(item.getChapter() < chapter) {
                    progress += item.getDuration();
                }
                else if(item.getChapter() == chapter) {
                    progress += chapterPosition;
                }
            }
        }

        return progress;
    }

    /**
     * Sums every item's duration. Any missing link among id, doc id, fulfillment and items gives
     * 0.
     */
    public int getTotalDuration(String audioFulfillmentId) {

        int totalDuration = 0;

        if (audioFulfillmentId == null) {
            return totalDuration;
        }

        String docId = Prefs.getAudioFulfillmentIdToDocId(audioFulfillmentId);
        if (docId == null || docId.isEmpty()) {
            return totalDuration;
        }

        AudioBookFulfillment audioBookFulfillment = getAudioFulfillment(docId);
        if (audioBookFulfillment == null) {
            return totalDuration;
        }

        ArrayList<AudioBookFulfillmentItem> items = audioBookFulfillment.getItems();
        if (items == null) {
            return totalDuration;
        }

        for (AudioBookFulfillmentItem item : items) {
            totalDuration += item.getDuration();
        }

        return totalDuration;
    }

    /**
     * Returns the engine's position cast to int, but only when this content id is the one loaded.
     * Otherwise it returns 0.
     */
    public int getTrackPosition(String contentId) {

        int currentPlaybackPosition = 0;

        if (isAudioLoaded(contentId)) {
            PlaybackEngine playbackEngine = getPlaybackEngine();
            if (playbackEngine != null) {
                currentPlaybackPosition = (int) playbackEngine.getPosition();
            }
        }

        return currentPlaybackPosition;
    }

    /**
     * Returns the duration of the first item whose part and chapter both match, or 0 when none
     * does or a lookup fails.
     */
    public int getTrackDuration(String contentId, int part, int chapter) {

        int totalDuration = 0;

        if (contentId == null) {
            return totalDuration;
        }

        String docId = Prefs.getAudioFulfillmentIdToDocId(contentId);
        if (docId == null || docId.isEmpty()) {
            return totalDuration;
        }

        AudioBookFulfillment audioBookFulfillment = getAudioFulfillment(docId);
        if (audioBookFulfillment == null) {
            return totalDuration;
        }

        ArrayList<AudioBookFulfillmentItem> items = audioBookFulfillment.getItems();
        if (items == null) {
            return totalDuration;
        }

        for (AudioBookFulfillmentItem item : items) {
            if (item.getPart() == part && item.getChapter() == chapter) {
                totalDuration = item.getDuration();
                break;
            }
        }

        return totalDuration;
    }

    /**
     * Runs the blocking status query on AsyncTask's shared executor so the caller's thread does
     * not wait, then posts the result to the main thread. A null or empty id, or no engine,
     * reports NOT_DOWNLOADED. The callback must not be null.
     */
    public void downloadStatus(final String contentId, final DownloadStatusCallback callback) {

        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {

                DownloadStatus downloadStatus = DownloadStatus.NOT_DOWNLOADED;

                // An empty id skips the engine query and keeps the NOT_DOWNLOADED default.
                if(contentId == null || contentId.isEmpty()) {
                }
                else {
                    DownloadEngine downloadEngine = getDownloadEngine();
                    if (downloadEngine != null) {
                        downloadStatus = downloadEngine.getStatus(contentId).toBlocking().first();
                    }
                }

                final DownloadStatus finalDownloadStatus = downloadStatus;

                //Post back to UI thread to keep all UI manipulation on the UI thread
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        callback.downloadStatusComplete(finalDownloadStatus);
                    }
                });
            }
        });
    }

    /**
     * Same flow as the whole-content query, but the engine is asked about a single part and
     * chapter.
     */
    private void downloadStatus(final String contentId, final int part, final int chapter, final DownloadStatusCallback callback) {

        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {

                DownloadStatus downloadStatus = DownloadStatus.NOT_DOWNLOADED;

                if(contentId == null || contentId.isEmpty()) {
                }
                else {
                    DownloadEngine downloadEngine = getDownloadEngine();
                    if (downloadEngine != null) {
                        downloadStatus = downloadEngine.getStatus(contentId, part, chapter).toBlocking().first();
                    }
                }

                final DownloadStatus finalDownloadStatus = downloadStatus;

                //Post back to UI thread to keep all UI manipulation on the UI thread
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        callback.downloadStatusComplete(finalDownloadStatus);
                    }
                });
            }
        });
    }

    /**
     * part and chapter are unboxed before anything runs asynchronously, so a null argument throws
     * a NullPointerException on the calling thread. The callback gets true only for DOWNLOADED.
     */
    public void isAudioDownloaded(String contentId, Integer part, Integer chapter, final AudioDownloadedCallback callback) {

        downloadStatus(contentId,part.intValue(), chapter.intValue(), new DownloadStatusCallback() {
            @Override
            public void downloadStatusComplete(DownloadStatus downloadStatus) {
                boolean audioDownloaded = false;
                if(downloadStatus == DownloadStatus.DOWNLOADED) {
                    audioDownloaded = true;
                }
                callback.audioDownloadedComplete(audioDownloaded);
            }
        });
    }

    /**
     * QUEUED counts as downloading as well as DOWNLOADING, so a request still waiting in the
     * engine already reports true.
     */
    public void isAudioDownloading(String contentId, Integer part, Integer chapter, final AudioDownloadedCallback callback) {

        downloadStatus(contentId, part.intValue(), chapter.intValue(), new DownloadStatusCallback() {
            @Override
            public void downloadStatusComplete(DownloadStatus downloadStatus) {
                boolean audioDownloading = false;
                if(downloadStatus == DownloadStatus.DOWNLOADING || downloadStatus == DownloadStatus.QUEUED) {
                    audioDownloading = true;
                }
                callback.audioDownloadedComplete(audioDownloading);
            }
        });
    }


    /**
     * True only when the engine is playing and its loaded content id equals contentId. Paused or
     * stopped content, or a different loaded title, gives false.
     */
    public boolean isAudioPlaying(String contentId) {

        if(contentId == null) {
        }
        else {

            PlaybackEngine playbackEngine = getPlaybackEngine();
            if (playbackEngine == null) {
            } else {
                boolean isPlaying = playbackEngine.isPlaying();
                if (isPlaying) {

                    Content content = playbackEngine.getContent();
                    if(content == null)
                    {
                    }
                    else {
                        String playingContentId = content.getId();
                        boolean idMatch = playingContentId.equals(contentId);
                        if (idMatch) {
                            return true;
                        }
                    }
                }
            }
        }

        return false;
    }

    /**
     * Adds a check that the engine's current chapter has the requested part and chapter numbers.
     */
    public boolean isAudioPlaying(String contentId, int part, int chapter) {

        boolean isAudioPlaying = false;

        if (isAudioPlaying(contentId)) {
            PlaybackEngine playbackEngine = getPlaybackEngine();
            if (playbackEngine != null) {
                Chapter loadedChapter = playbackEngine.getChapter();
                if (loadedChapter != null) {
                    int loadedPart = loadedChapter.getPart();
                    int loadedChapterNumber = loadedChapter.getChapter();
                    if (loadedPart == part && loadedChapterNumber == chapter) {
                        isAudioPlaying = true;
                    }
                }
            }
        }

        return isAudioPlaying;
    }

    /**
     * Like isAudioPlaying but ignores play state, so content that is loaded and paused still
     * counts.
     */
    public boolean isAudioLoaded(String contentId) {

        if(contentId == null) {
        }
        else {
            PlaybackEngine playbackEngine = getPlaybackEngine();
            if(playbackEngine == null) {
            }
            else {
                Content content = playbackEngine.getContent();
                if(content == null) {
                }
                else {
                    String loadedContentId = content.getId();
                    boolean idMatch = loadedContentId.equals(contentId);
                    if(idMatch) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Adds a check that the engine's current chapter has the requested part and chapter numbers.
     */
    public boolean isAudioLoaded(String contentId, int part, int chapter) {

        boolean isAudioLoaded = false;

        if (isAudioLoaded(contentId)) {
            PlaybackEngine playbackEngine = getPlaybackEngine();
            if (playbackEngine != null) {
                Chapter loadedChapter = playbackEngine.getChapter();
                if (loadedChapter != null) {
                    int loadedPart = loadedChapter.getPart();
                    int loadedChapterNumber = loadedChapter.getChapter();
                    if (loadedPart == part && loadedChapterNumber == chapter) {
                        isAudioLoaded = true;
                    }
                }
            }
        }

        return isAudioLoaded;
    }

    /**
     * Playback is stopped first, then pending downloads are cancelled, and only then are all files
     * deleted and the stored progress map cleared.
     */
    public void cleanUpForLogout(){
        stopAudio();
        cancelAllDownload();
        deleteAllDownload();
    }

    /**
     * Cancels only the first engine request whose content id equals the fulfillment id. The
     * downloaded files and the stored progress stay.
     */
    public void cancelDownload(final String audioFulfillmentId) {

        if(audioFulfillmentId == null) {
        }
        else {
            DownloadEngine downloadEngine = getDownloadEngine();
            if(downloadEngine == null) {
            }
            else {
                // This local list comes from the engine and hides the field of the same name that
                // holds stored request ids.
                List<DownloadRequest> downloadRequests = getDownloadEngine().downloadRequests();
                for (DownloadRequest request : downloadRequests) {
                    if (request.getContentId().equals(audioFulfillmentId)) {
                        getDownloadEngine().cancel(request);
                        break;
                    }
                }
            }
        }
    }

    public void cancelAllDownload() {
        DownloadEngine downloadEngine = getDownloadEngine();
        if (downloadEngine != null) {
            downloadEngine.cancelAll();
        }
    }

    /**
     * Deletes through a TO_END_WRAP request that names only the content id, then removes the
     * title's stored progress and persists the map. Nothing happens when the engine is
     * unavailable.
     */
    public void deleteDownload(final String audioFulfillmentId) {

        if(audioFulfillmentId == null) {
        }
        else {
            DownloadEngine downloadEngine = getDownloadEngine();
            if (downloadEngine != null) {
                downloadEngine.delete(DownloadRequest.builder()
                        .contentId(audioFulfillmentId)
                        .type(DownloadRequest.Type.TO_END_WRAP)
                        .build());
                removeLastKnownDownloadProgress(audioFulfillmentId);
            }
        }
    }

    /**
     * Progress is cleared only when the engine accepted the delete call, so the stored percentages
     * stay when the engine is unavailable.
     */
    public void deleteAllDownload() {
        DownloadEngine downloadEngine = getDownloadEngine();
        if (downloadEngine != null) {
            downloadEngine.deleteAll();
            lastKnownDownloadProgresses.clear();
            flushLastKnownDownloadProgress();
        }
    }

    /**
     * Returns the cached title for content, part and chapter, loading it from the fulfillment
     * items on a miss. A null content id gives an empty string. When the fulfillment is missing, a
     * generic track string is returned but not cached, so it is looked up again next time. When no
     * item matches, the result is null.
     */
    public CharSequence getTrackTitle(final String contentId, int part, int chapter) {

        String currentTrackTitle = "";

        if(contentId == null) {
        }
        else {
            Map<Integer, Map<Integer, String>> trackTitlePart = trackTitles.get(contentId);
            if (trackTitlePart == null) {
                trackTitlePart = new HashMap<>();
                trackTitles.put(contentId, trackTitlePart);
            }

            Map<Integer, String> trackTitleChapter = trackTitlePart.get(part);
            if (trackTitleChapter == null) {
                trackTitleChapter = new HashMap<>();
                trackTitlePart.put(part, trackTitleChapter);
            }

            currentTrackTitle = trackTitleChapter.get(chapter);
            if (currentTrackTitle == null) {
                // The variable holds the doc id mapped from the content id, which is the key that
                // getAudioFulfillment expects.
                String audioFulfillmentId = Prefs.getAudioFulfillmentIdToDocId(contentId);
                AudioBookFulfillment audioBookFulfillment = getAudioFulfillment(audioFulfillmentId);
                if (audioBookFulfillment == null) {
                    currentTrackTitle = UtilityApplication.getAppContext().getString(R.string.AudiobookTrack);
                } else {
                    List<AudioBookFulfillmentItem> items = audioBookFulfillment.getItems();
                    for (AudioBookFulfillmentItem item : items) {
                        if (item.getPart() == part && item.getChapter() == chapter) {
                            currentTrackTitle = item.getTitle();
                            trackTitleChapter.put(chapter, currentTrackTitle);
                            break;
                        }
                    }
                }
            }
        }

        return currentTrackTitle;
    }

    /**
     * Resolves a bookmark in this order: the cache, then the position stored by AudioSyncHelper,
     * then offset 0 of the first fulfillment item. A stored bookmark with a missing part, chapter
     * or position is replaced by that fallback. A null result is not cached, so a later call tries
     * again.
     */
    public AudioBookmark getLastKnownPosition(final String contentId) {
        AudioBookmark lastPlayedPosition;

        if (lastKnownPositions.containsKey(contentId)) {
            lastPlayedPosition = lastKnownPositions.get(contentId);
        } else {
            String audioFulfillmentId = Prefs.getAudioFulfillmentIdToDocId(contentId);
            lastPlayedPosition = AudioSyncHelper.getCurrentPositionAsAudioBookmark(audioFulfillmentId);
            // fall back to the start of the first item when no complete stored position exists
            if (lastPlayedPosition == null || lastPlayedPosition.getPart() == null
                    || lastPlayedPosition.getChapter() == null || lastPlayedPosition.getPosition() == null) {
                AudioBookFulfillment audioBookFulfillment = getAudioFulfillment(Prefs.getAudioFulfillmentIdToDocId(contentId));
                if (audioBookFulfillment != null) {
                    List<AudioBookFulfillmentItem> items = audioBookFulfillment.getItems();
                    if (items != null && items.size() > 0) {
                        AudioBookFulfillmentItem item = items.get(0);
                        lastPlayedPosition = new AudioBookmark(item.getPart(), item.getChapter(), 0);
                    }
                }
            }
            if (lastPlayedPosition != null) {
                lastKnownPositions.put(contentId, lastPlayedPosition);
            }
        }
        return lastPlayedPosition;
    }

    /**
     * Updates the cached bookmark object in place rather than replacing it. This requires
     * getLastKnownPosition to find or build one, which fails when there is neither a stored
     * position nor a fulfillment item.
     */
    private void setLastKnownPosition(final String contentId, int part, int chapter, int position) {
        AudioBookmark lastPlayedPosition = getLastKnownPosition(contentId);
        lastPlayedPosition.setPart(part);
        lastPlayedPosition.setChapter(chapter);
        lastPlayedPosition.setPosition(position);
    }

    /**
     * Download progress reaches Prefs only here, at chapter boundaries, so progress between
     * chapters lives in memory only.
     */
    private void downloadChapterComplete() {
        flushLastKnownDownloadProgress();
    }

    /**
     * Routed from progress events. The value can only grow; see setLastKnownDownloadProgress.
     */
    private void downloadProgress(String contentId, Integer lastKnownProgress) {
        setLastKnownDownloadProgress(contentId, lastKnownProgress);
    }

    /**
     * Applies the stored playback speed, saves the current bookmark through AudioSyncHelper under
     * the mapped doc id, and records the start in analytics.
     */
    private void playbackStarted() {

        float audioPlayerPlaybackSpeed = Prefs.getAudioPlayerPlaybackSpeed();
        setSpeed(audioPlayerPlaybackSpeed);

        String currentContentId = getCurrentContentId();
        AudioBookmark lastPlayedPosition = getLastKnownPosition(currentContentId);
        if (lastPlayedPosition != null) {
            String audioFulfillmentId = Prefs.getAudioFulfillmentIdToDocId(currentContentId);
            AudioSyncHelper.saveLastPlayedData(audioFulfillmentId, lastPlayedPosition.getChapter(), lastPlayedPosition.getPart(), lastPlayedPosition.getPosition());
        }

        AnalyticsUtil.audioPlaybackStarted();

    }

    /**
     * The in-memory bookmark changes only when the fulfillment is known and this content is
     * playing. These updates feed the periodic local save and the saves made on pause, stop,
     * chapter end and failure.
     */
    private void playbackProgressUpdate(final String contentId, int part, int chapter, int position) {

        AudioBookFulfillment audioBookFulfillment = getAudioFulfillment(Prefs.getAudioFulfillmentIdToDocId(contentId));
        if (audioBookFulfillment == null) {
            return;
        }

        boolean isAudioPlaying = isAudioPlaying(contentId);
        if (!isAudioPlaying) {
            return;
        }

        setLastKnownPosition(contentId, part, chapter, position);

    }

    /**
     * Saves the bookmark and records the stop in analytics. Resetting the timer to OFF also sets
     * sleepTimerPosition to OFF, so a later resume does not restart the sleep timer.
     */
    private void playbackPaused() {

        String currentContentId = getCurrentContentId();
        AudioBookmark lastPlayedPosition = getLastKnownPosition(currentContentId);
        if(lastPlayedPosition == null) {
        }
        else {
            String audioFulfillmentId = Prefs.getAudioFulfillmentIdToDocId(currentContentId);
            AudioSyncHelper.saveLastPlayedData(audioFulfillmentId, lastPlayedPosition.getChapter(), lastPlayedPosition.getPart(), lastPlayedPosition.getPosition());

            AnalyticsUtil.audioPlaybackStopped();

            setSleepTimerPosition(SLEEP_TIMER_POSITION_OFF);
        }

    }

    /**
     * Saves the bookmark at each chapter end, with no analytics or timer change.
     */
    private void playbackChapterComplete() {
        String currentContentId = getCurrentContentId();
        AudioBookmark lastPlayedPosition = getLastKnownPosition(currentContentId);
        if(lastPlayedPosition == null) {
        }
        else {
            String audioFulfillmentId = Prefs.getAudioFulfillmentIdToDocId(currentContentId);
            AudioSyncHelper.saveLastPlayedData(audioFulfillmentId, lastPlayedPosition.getChapter(), lastPlayedPosition.getPart(), lastPlayedPosition.getPosition());
        }
    }

    /**
     * Handled the same way as a pause: save, analytics, and the sleep timer reset to OFF.
     */
    private void playbackStopped() {

        String currentContentId = getCurrentContentId();
        AudioBookmark lastPlayedPosition = getLastKnownPosition(currentContentId);
        if(lastPlayedPosition == null) {
        }
        else {
            String audioFulfillmentId = Prefs.getAudioFulfillmentIdToDocId(currentContentId);
            AudioSyncHelper.saveLastPlayedData(audioFulfillmentId, lastPlayedPosition.getChapter(), lastPlayedPosition.getPart(), lastPlayedPosition.getPosition());

            AnalyticsUtil.audioPlaybackStopped();

            setSleepTimerPosition(SLEEP_TIMER_POSITION_OFF);
        }

    }

    /**
     * Saves and records the stop, but leaves the sleep timer running.
     */
    private void playbackFailed() {
        String currentContentId = getCurrentContentId();
        AudioBookmark lastPlayedPosition = getLastKnownPosition(currentContentId);
        if(lastPlayedPosition == null) {
        }
        else {
            String audioFulfillmentId = Prefs.getAudioFulfillmentIdToDocId(currentContentId);
            AudioSyncHelper.saveLastPlayedData(audioFulfillmentId, lastPlayedPosition.getChapter(), lastPlayedPosition.getPart(), lastPlayedPosition.getPosition());

            AnalyticsUtil.audioPlaybackStopped();
        }
    }

    /**
     * Rebuilds the title's request, reusing its stored request id, and asks the engine to pause
     * it. Nothing happens without a mapped doc id, a usable fulfillment or an engine.
     */
    public void downloadPause(String audioFulfillmentId) {

        String docId = Prefs.getAudioFulfillmentIdToDocId(audioFulfillmentId);
        if(docId != null) {

            AudioBookFulfillment audioBookFulfillment = getAudioFulfillment(docId);

            DownloadRequest downloadRequest = createDownloadRequest(audioBookFulfillment);
            if (downloadRequest != null) {
                DownloadEngine downloadEngine = getDownloadEngine();

                if (downloadEngine != null) {
                    downloadEngine.pause(downloadRequest);
                }
            }
        }
    }

    /**
     * Starts the download, then replaces any earlier event subscription for the same fulfillment
     * id, so each title has at most one live subscription feeding handleDownloadEvent.
     */
    public void download(AudioBookFulfillment audioBookFulfillment) {

        DownloadRequest downloadRequest = createDownloadRequest(audioBookFulfillment);
        if (downloadRequest != null) {
            DownloadEngine downloadEngine = getDownloadEngine();
            if (downloadEngine != null) {
                downloadEngine.download(downloadRequest);

                String fulfillmentId = audioBookFulfillment.getFulfillmentId();
                if(fulfillmentId == null) {
                    return;
                }
                Subscription downloadSubscription = downloadSubscriptions.get(fulfillmentId);
                if (downloadSubscription != null) {
                    if (!downloadSubscription.isUnsubscribed()) {
                        downloadSubscription.unsubscribe();
                    }

                }

                downloadSubscription = downloadEngine.events(fulfillmentId).subscribe(new Action1<DownloadEvent>() {
                    @Override
                    public void call(DownloadEvent event) {
                        handleDownloadEvent(event);
                    }
                });

                downloadSubscriptions.put(fulfillmentId, downloadSubscription);

            }
        }
    }

    public void pauseAllDownloads() {
        // Pauses every title that download() has subscribed during this process, whether or not it
        // is still downloading. downloadPause does not change the map, so iterating its key view
        // is stable.
        Set<String> audioFulfillmentIds = downloadSubscriptions.keySet();
        for (String audioFulfillmentId : audioFulfillmentIds) {
            downloadPause(audioFulfillmentId);
        }
    }

    /**
     * Returns the engine's download root directory, going through the singleton accessor.
     */
    public String getAudioDir() {
        return getInstance().getDownloadEngine().getDownloadRoot();
    }

    /**
     * Returns the id of the engine's loaded content, or null when there is no engine or nothing is
     * loaded.
     */
    public String getCurrentContentId() {
        PlaybackEngine playbackEngine = getPlaybackEngine();
        if (playbackEngine != null) {
            Content content = playbackEngine.getContent();
            if (content != null) {
                return content.getId();
            }
        }
        return null;
    }

    /**
     * Builds a bookmark from the engine's live chapter and position for loaded content. Unlike
     * getLastKnownPosition, it returns null when the content is not loaded or no chapter is set.
     */
    public AudioBookmark getCurrentPositionBookmark(String contentId) {

        if (isAudioLoaded(contentId)) {
            PlaybackEngine playbackEngine = getPlaybackEngine();
            if (playbackEngine != null) {
                Chapter chapter = playbackEngine.getChapter();
                Integer currentPlaybackPosition = (int) playbackEngine.getPosition();
                if (chapter != null) {
                    return new AudioBookmark(chapter.getPart(), chapter.getChapter(), currentPlaybackPosition);
                }
            }
        }

        return null;
    }

    /**
     * Drops the request silently when another came in under 1.5 seconds ago. When the engine's
     * current chapter is at the end of the last item, playback restarts from the first item.
     * Otherwise the service is started and play begins at the given position with the stored
     * speed. Either way the sleep timer is applied again.
     */
    public void play(String docId, String fulfillmentId, int part, int chapter, int position) {
        if (hasThrottlePreviousPlaybackRequestBeenReached()) {
            if (fulfillmentId == null)
                return;

            PlaybackEngine playbackEngine = getPlaybackEngine();

            if (playbackEngine != null) {

                if (isCurrentPlayPositionAtEnd(fulfillmentId)) {
                    playFromBeginning(docId, fulfillmentId);
                } else {

                    startAudioPlaybackService(fulfillmentId, part, chapter);

                    float audioPlayerPlaybackSpeed = Prefs.getAudioPlayerPlaybackSpeed();
                    playbackEngine.play(new PlayRequest(docId, fulfillmentId, part, chapter, position, audioPlayerPlaybackSpeed));
                    lastPlayEngineRequestMS = new java.util.Date().getTime();
                }
                setSleepTimerPosition(sleepTimerPosition);
            }

        }
    }

    /**
     * Starts AudioMediaBrowserService with the content id, part and chapter as extras. From
     * Android O on it goes through startForegroundService, and before that through startService. A
     * null id starts nothing.
     */
    private void startAudioPlaybackService(String contentId, int part, int chapter) {

        if(contentId == null) {
        }
        else {

            Context mainApplicationContext = UtilityApplication.getAppContext();

            final Intent audioServiceIntent = new Intent(mainApplicationContext, AudioMediaBrowserService.class);
            audioServiceIntent.setAction("com.gallevex.cloudlibrary.player.notify");
            audioServiceIntent.putExtra(CONTENT_ID_KEY, contentId);
            audioServiceIntent.putExtra(AUDIO_PART_KEY, part);
            audioServiceIntent.putExtra(AUDIO_CHAPTER_KEY, chapter);

            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                mainApplicationContext.startService(audioServiceIntent);
            }
            else {
                mainApplicationContext.startForegroundService(audioServiceIntent);
            }
        }
    }

    /**
     * Pausing is immediate, but the resume branch goes through the throttle, so a toggle shortly
     * after another playback request may do nothing.
     */
    public void togglePlay() {
        PlaybackEngine playbackEngine = getPlaybackEngine();
        if (playbackEngine != null) {
            if (playbackEngine.isPlaying()) {
                pause();
            } else {
                resume();
            }
        }
    }

    public int getSleepTimerPosition() {
        return sleepTimerPosition;
    }

    /**
     * First cancels any pending sleep alarm, then schedules a broadcast to
     * AudioUtilSleepTimerReceiver when the position maps to a positive number of minutes. Position
     * 5 gives 30 minutes, so the alarm is set for now plus 1,800,000 ms.
     */
    public void setSleepTimerPosition(int position) {

        sleepTimerPosition = position;

        Context appContext = UtilityApplication.getAppContext();

        Intent sleepTimerReceiverIntent = new Intent(appContext, AudioUtilSleepTimerReceiver.class);
        PendingIntent sleepTimerReceiverPendingIntent = PendingIntent.getBroadcast(appContext, SLEEP_TIMER_REQUEST_CODE, sleepTimerReceiverIntent, 0);

        AlarmManager alarmManager = (AlarmManager) appContext.getSystemService(Context.ALARM_SERVICE);


        if(alarmManager != null) {
            alarmManager.cancel(sleepTimerReceiverPendingIntent);
        }

        int minutes = 0;
        switch (position) {
            case SLEEP_TIMER_POSITION_OFF :
                // This is intentional
                break;
            case SLEEP_TIMER_POSITION_5_MIN :
                minutes = 5;
                break;
            case SLEEP_TIMER_POSITION_10_MIN :
                minutes = 10;
                break;
            case SLEEP_TIMER_POSITION_15_MIN :
                minutes = 15;
                break;
            case SLEEP_TIMER_POSITION_20_MIN :
                minutes = 20;
                break;
            case SLEEP_TIMER_POSITION_30_MIN :
                minutes = 30;
                break;
            case SLEEP_TIMER_POSITION_45_MIN :
                minutes = 45;
                break;
            case SLEEP_TIMER_POSITION_60_MIN :
                minutes = 60;
                break;
        }

        if(minutes > 0) {

            // The intent and request code are the same as those of the cancelled one, so the new
            // alarm takes the old one's place.
            sleepTimerReceiverIntent = new Intent(appContext, AudioUtilSleepTimerReceiver.class);
            sleepTimerReceiverPendingIntent = PendingIntent.getBroadcast(appContext, SLEEP_TIMER_REQUEST_CODE, sleepTimerReceiverIntent, 0);

            // The largest case, 60 * 60 * 1000 = 3,600,000, fits an int before it is widened to
            // long.
            long alarmTimeInMills = System.currentTimeMillis() + (minutes * 60 * 1000);
            if(alarmManager != null) {
                // From Android M on, setExactAndAllowWhileIdle with RTC_WAKEUP lets the alarm fire
                // on time even in Doze. Earlier versions use setAlarmClock with the same trigger
                // time.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, alarmTimeInMills, sleepTimerReceiverPendingIntent);
                } else {
                    AlarmManager.AlarmClockInfo sleepTimerAlarmClockInfo = new AlarmManager.AlarmClockInfo(alarmTimeInMills, sleepTimerReceiverPendingIntent);
                    alarmManager.setAlarmClock(sleepTimerAlarmClockInfo, sleepTimerReceiverPendingIntent);
                }
            }
        }
    }

    /**
     * Pause is not throttled and does not update the request timestamp, so it is never dropped.
     */
    public void pause() {
        PlaybackEngine playbackEngine = getPlaybackEngine();
        if (playbackEngine != null) {
            playbackEngine.pause();
        }

    }

    /**
     * Throttled. On success it resumes the engine, restarts the sleep countdown from its full
     * length, and starts the playback service again with the current part and chapter. These are 0
     * when the engine has no chapter.
     */
    public void resume() {
        if (hasThrottlePreviousPlaybackRequestBeenReached()) {
            PlaybackEngine playbackEngine = getPlaybackEngine();
            if (playbackEngine != null) {
                playbackEngine.resume();
                lastPlayEngineRequestMS = new java.util.Date().getTime();

                setSleepTimerPosition(sleepTimerPosition);

                String contentId = getCurrentContentId();
                if (contentId != null) {
                    int part = getCurrentPart();
                    int chapter = getCurrentChapter();
                    startAudioPlaybackService(contentId, part, chapter);
                }
            }
        }
    }

    /**
     * A paused engine is resumed before the seek, so a seek always leaves playback running.
     */
    public void seekTo(long position) {
        if (hasThrottlePreviousPlaybackRequestBeenReached()) {
            PlaybackEngine playbackEngine = getPlaybackEngine();

            if (playbackEngine != null) {
                if (playbackEngine.isPaused()) {
                    playbackEngine.resume();
                }
                playbackEngine.seekTo(position);
                lastPlayEngineRequestMS = new java.util.Date().getTime();
            }
        }
    }

    /**
     * Like seekTo, this resumes a paused engine first and shares the same 1.5-second throttle.
     */
    public void previousChapter() {
        if (hasThrottlePreviousPlaybackRequestBeenReached()) {
            PlaybackEngine playbackEngine = getPlaybackEngine();

            if (playbackEngine != null) {
                if (playbackEngine.isPaused()) {
                    playbackEngine.resume();
                }
                playbackEngine.previousChapter();
                lastPlayEngineRequestMS = new java.util.Date().getTime();
            }


        }
    }

    /**
     * Like seekTo, this resumes a paused engine first and shares the same 1.5-second throttle.
     */
    public void nextChapter() {
        if (hasThrottlePreviousPlaybackRequestBeenReached()) {
            PlaybackEngine playbackEngine = getPlaybackEngine();

            if (playbackEngine != null) {
                if (playbackEngine.isPaused()) {
                    playbackEngine.resume();
                }
                playbackEngine.nextChapter();
                lastPlayEngineRequestMS = new java.util.Date().getTime();
            }

        }
    }

    /**
     * Stops whatever the engine holds, with no content check.
     */
    public void stopAudio() {
        PlaybackEngine playbackEngine = getPlaybackEngine();
        if (playbackEngine != null) {
            playbackEngine.stop();
        }
    }

    /**
     * With an id, this stops the engine only when that content is loaded or playing, so returning
     * one title leaves another title's playback untouched. A null id stops unconditionally.
     */
    private void stopAudio(String contentId) {
        PlaybackEngine playbackEngine = getPlaybackEngine();
        if (playbackEngine != null) {
            if (contentId != null) {
                if (isAudioLoaded(contentId) || isAudioPlaying(contentId)) {
                    playbackEngine.stop();
                }
            }
            else {
                playbackEngine.stop();
            }
        }
    }

    /**
     * Treats the loan id as a doc id and maps it to a fulfillment id, then stops playback, cancels
     * the download and deletes the files in that order.
     */
    public void returnAudioByLoanId(String loanId) {
        if (loanId != null) {
            String audioFulfillmentId = Prefs.getDocIdToAudioFulfillmentId(loanId);
            if(audioFulfillmentId != null) {

                getInstance().stopAudio(audioFulfillmentId);
                getInstance().cancelDownload(audioFulfillmentId);
                getInstance().deleteDownload(audioFulfillmentId);
            }
        }
    }

    /**
     * Moves 15000 past the engine's current position. It goes through seekTo, so it shares the
     * throttle and resumes paused playback.
     */
    public void skipForward() {
        long currentPlaybackPostion = getInstance().getPlaybackEngine().getPosition();
        getInstance().seekTo(currentPlaybackPostion + 15000);
    }

    /**
     * Moves 15000 back from the engine's current position, going through seekTo in the same way.
     */
    public void skipBackward() {
        long currentPlaybackPostion = getInstance().getPlaybackEngine().getPosition();
        getInstance().seekTo(currentPlaybackPostion - 15000);
    }

    /**
     * The comparison is strict. With the last request at 10,000, requests up to 11,500 are
     * rejected and one at 11,501 is accepted. Only callers that go ahead update the timestamp.
     */
    private boolean hasThrottlePreviousPlaybackRequestBeenReached() {
        long currentMS = new java.util.Date().getTime();
        long playEngineRequestThrottleMS = 1500;
        // only permit Play Engine requests every so many milliseconds
        if (currentMS > (lastPlayEngineRequestMS + playEngineRequestThrottleMS)) {
            return true;
        }
        return false;
    }

    /**
     * Applies the speed to the engine only. The stored preference is not changed here.
     */
    public void setSpeed(float speed) {
        PlaybackEngine playbackEngine = getPlaybackEngine();
        if (playbackEngine != null) {
            playbackEngine.setSpeed(speed);
        }
    }

    /**
     * Only two download codes are acted on: chapter completion persists the progress map, and
     * progress updates raise the title's in-memory percentage. Events with no code or no content
     * are ignored.
     */
    private void handleDownloadEvent(DownloadEvent downloadEvent) {

        Integer code = downloadEvent.getCode();

        if(code == null) {
        }
        else {

            // download engine event codes
            switch (code) {

                case DownloadEvent.CHAPTER_DOWNLOAD_COMPLETED:
                    downloadChapterComplete();
                    break;

                case DownloadEvent.DOWNLOAD_PROGRESS_UPDATE:
                    final Content content = downloadEvent.getContent();
                    if(content == null) {
                        return;
                    }
                    downloadProgress(content.getId(), downloadEvent.getContentPercentage());
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Error events go to playbackFailed whatever their code. A progress update needs content, a
     * chapter and a position, and its long position is cast to int before the bookmark is updated.
     */
    private void handlePlaybackEvent(PlaybackEvent playbackEvent) {

        if(playbackEvent.isError()) {
            playbackFailed();
        }
        else {
            Integer code = playbackEvent.getCode();

            if(code == null) {
            }
            else {
                // playback engine event codes
                switch (code) {

                    case PlaybackEvent.CHAPTER_PLAYBACK_COMPLETED:
                        playbackChapterComplete();
                        break;

                    case PlaybackEvent.PLAYBACK_PROGRESS_UPDATE:
                        Content content = playbackEvent.getContent();
                        Chapter chapter = playbackEvent.getChapter();

                        if (content == null || chapter == null) {
                        } else {
                            Long position = playbackEvent.getPosition();
                            if (position == null) {
                            } else {
                                playbackProgressUpdate(content.getId(), chapter.getPart(), chapter.getChapter(), position.intValue());
                            }
                        }

                        break;

                    case PlaybackEvent.PLAYBACK_STARTED:
                        playbackStarted();
                        break;

                    case PlaybackEvent.PLAYBACK_PAUSED:
                        playbackPaused();
                        break;

                    case PlaybackEvent.PLAYBACK_STOPPED:
                        playbackStopped();
                        break;

                    default:
                        break;
                }
            }

        }
    }

    /**
     * Builds a TO_END_WRAP request that starts at the first item's part and chapter. It needs a
     * non-empty fulfillment id, a non-empty license id and at least one item, and returns null
     * otherwise.
     */
    private DownloadRequest createDownloadRequest(AudioBookFulfillment audioBookFulfillment) {

        if (audioBookFulfillment != null) {
            String fulfillmentId = audioBookFulfillment.getFulfillmentId();

            if (fulfillmentId != null && !fulfillmentId.isEmpty()) {
                String licenseId = audioBookFulfillment.getLicenseId();

                if (licenseId != null && !licenseId.isEmpty() && audioBookFulfillment.getItems().size() > 0) {
                    final AudioBookFulfillmentItem fulfillmentItem = audioBookFulfillment.getItems().get(0);
                    int partToDownload = fulfillmentItem.getPart();
                    int chapterToDownload = fulfillmentItem.getChapter();

                    DownloadRequest downloadRequest;

                    // reuse the id of an earlier request for this fulfillment
                    String downloadRequestId = downloadRequests.get(fulfillmentId);
                    // When an earlier request exists for this title, its id is set explicitly, so
                    // pausing rebuilds a request the engine can match by id.
                    if (downloadRequestId != null && !downloadRequestId.isEmpty()) {
                        downloadRequest = DownloadRequest.builder()
                                .id(downloadRequestId)
                                .contentId(fulfillmentId)
                                .part(partToDownload)
                                .chapter(chapterToDownload)
                                .type(DownloadRequest.Type.TO_END_WRAP)
                                .licenseId(licenseId)
                                .build();
                    } else {

                        downloadRequest = DownloadRequest.builder()
                                .contentId(fulfillmentId)
                                .part(partToDownload)
                                .chapter(chapterToDownload)
                                .type(DownloadRequest.Type.TO_END_WRAP)
                                .licenseId(licenseId)
                                .build();
                    }

                    // The id is recorded after every build, so the first request's id becomes the
                    // stored one for later calls.
                    downloadRequests.put(fulfillmentId, downloadRequest.getId());

                    return downloadRequest;
                }
            }
        }
        return null;
    }

    /**
     * True when the engine's current chapter has the same part and chapter numbers as the last
     * fulfillment item, and its position plus 1000 reaches that item's duration. With a duration
     * of 60,000 and a position of 59,200, 60,200 ≥ 60,000 counts as the end. Only part and chapter
     * numbers are compared.
     */
    private boolean isCurrentPlayPositionAtEnd(String audioFulfillmentId) {
        boolean isCurrentPlayPositionAtEnd = false;

        PlaybackEngine playbackEngine = getPlaybackEngine();

        if (playbackEngine != null) {

            ArrayList<AudioBookFulfillmentItem> audioBookFulfillmentItems = getAudioBookFulfillmentItems(audioFulfillmentId);

            if(audioBookFulfillmentItems == null) {
            }
            else {
                int audioFulfillmentPartCount = audioBookFulfillmentItems.size();

                if (audioFulfillmentPartCount > 0) {
                    AudioBookFulfillmentItem lastFulfillmentItem = audioBookFulfillmentItems.get(audioFulfillmentPartCount - 1);
                    int lastFulfillmentItemPart = lastFulfillmentItem.getPart();
                    int lastFulfillmentItemChapter = lastFulfillmentItem.getChapter();
                    int lastFulfillmentItemDuration = lastFulfillmentItem.getDuration();

                    Chapter currentChapter = playbackEngine.getChapter();

                    if(currentChapter == null) {
                    }
                    else {
                        int currentPart = currentChapter.getPart();
                        int currentChapterNumber = currentChapter.getChapter();
                        long currentPlayPosition = playbackEngine.getPosition() + 1000;

                        if (currentPart == lastFulfillmentItemPart && currentChapterNumber == lastFulfillmentItemChapter) {
                            if (currentPlayPosition >= lastFulfillmentItemDuration) {
                                isCurrentPlayPositionAtEnd = true;
                            }
                        }
                    }
                }
            }
        }

        return isCurrentPlayPositionAtEnd;
    }

    /**
     * Returns the part of the engine's current chapter, or 0 when there is no engine or no
     * chapter.
     */
    private int getCurrentPart() {
        PlaybackEngine playbackEngine = getPlaybackEngine();
        if (playbackEngine != null) {
            Chapter chapter = playbackEngine.getChapter();
            if (chapter != null) {
                return chapter.getPart();
            }
        }
        return 0;
    }

    /**
     * Returns the chapter number of the engine's current chapter, or 0 when there is no engine or
     * no chapter.
     */
    private int getCurrentChapter() {
        PlaybackEngine playbackEngine = getPlaybackEngine();
        if (playbackEngine != null) {
            Chapter chapter = playbackEngine.getChapter();
            if (chapter != null) {
                return chapter.getChapter();
            }
        }
        return 0;
    }

    /**
     * Starts the service and plays the first item from position 0 at the stored speed. It does not
     * update the throttle timestamp, so a following request is not delayed by it.
     */
    private void playFromBeginning(String docId, String audioFulfillmentId) {

        if(audioFulfillmentId == null) {
        }
        else {
            ArrayList<AudioBookFulfillmentItem> audioBookFulfillmentItems = getAudioBookFulfillmentItems(audioFulfillmentId);

            if (audioBookFulfillmentItems == null || audioBookFulfillmentItems.size() < 1) {
            }
            else {
                final AudioBookFulfillmentItem firstFulfillmentItem = audioBookFulfillmentItems.get(0);
                int firstFulfillmentItemPart = firstFulfillmentItem.getPart();
                int firstFulfillmentItemChapter = firstFulfillmentItem.getChapter();

                PlaybackEngine playbackEngine = getPlaybackEngine();
                if(playbackEngine == null) {
                }
                else {

                    startAudioPlaybackService(audioFulfillmentId, firstFulfillmentItemPart, firstFulfillmentItemChapter);

                    float audioPlayerPlaybackSpeed = Prefs.getAudioPlayerPlaybackSpeed();
                    playbackEngine.play(new PlayRequest(docId, audioFulfillmentId, firstFulfillmentItemPart, firstFulfillmentItemChapter, 0L, audioPlayerPlaybackSpeed));
                }
            }

        }

    }

    /**
     * Resolves a fulfillment id to its item list through the mapped doc id. A null id, no doc id
     * or no fulfillment gives null.
     */
    private ArrayList<AudioBookFulfillmentItem> getAudioBookFulfillmentItems(String audioFulfillmentId) {
        ArrayList<AudioBookFulfillmentItem> audioBookFulfillmentItems = null;

        if (audioFulfillmentId == null)
            return audioBookFulfillmentItems;

        String docId = Prefs.getAudioFulfillmentIdToDocId(audioFulfillmentId);
        if(docId == null) {
        }
        else {
            AudioBookFulfillment audioBookFulfillment = getAudioFulfillment(docId);
            if(audioBookFulfillment != null)
                audioBookFulfillmentItems = audioBookFulfillment.getItems();
        }

        return audioBookFulfillmentItems;
    }

    /**
     * Returns the engine's playback engine, or null when the engine throws. Every caller here
     * checks for null before use.
     */
    public PlaybackEngine getPlaybackEngine() {
        PlaybackEngine playbackEngine = null;

        try {
            playbackEngine = AudioEngine.getInstance().getPlaybackEngine();
        } catch (AudioEngineException e) {
            AndroidLog.d(TAG, "playback engine null");
        }
        return playbackEngine;
    }

    /**
     * Returns the engine's download engine, or null when the engine throws, logging at debug
     * level.
     */
    public DownloadEngine getDownloadEngine() {
        DownloadEngine downloadEngine = null;

        try {
            downloadEngine = AudioEngine.getInstance().getDownloadEngine();
        } catch (AudioEngineException e) {
            AndroidLog.d(TAG, "download engine null");
        }

        return downloadEngine;
    }

    /**
     * A cache hit returns without touching Prefs. On a miss the Prefs result is stored under the
     * doc id, even when it is null.
     */
    private AudioBookFulfillment getAudioFulfillment(String docId) {

        AudioBookFulfillment audioBookFulfillment = audioBookFulfillments.get(docId);
        if (audioBookFulfillment == null) {
            audioBookFulfillment = Prefs.getAudioFulfillment(docId);
            audioBookFulfillments.put(docId, audioBookFulfillment);
        }
        return audioBookFulfillment;
    }


    /**
     * Streaming is not allowed on the current network: the audiobook that is playing is paused.
     */
    public void pauseStreaming() {
        // This is the same unthrottled pause, so the playback events that follow save the bookmark
        // and turn the sleep timer off.
        pause();
    }

    /** Kinds of download events, as handed on by the download service. */
    public enum CLDownloadEventType {
        DOWNLOAD_STARTED,
        DOWNLOAD_PROGRESS_UPDATE,
        CHAPTER_DOWNLOAD_COMPLETED,
        CONTENT_DOWNLOAD_COMPLETED,
        DOWNLOAD_PAUSED,
        DOWNLOAD_CANCELLED,
        DOWNLOAD_FAILED,
        DELETE_COMPLETE,
        DELETE_ALL_CONTENT_COMPLETE
    }

    /** Kinds of playback events, as handed on by the playback service. */
    public enum CLPlaybackEventType {
        PLAYBACK_PREPARING,
        PLAYBACK_STARTED,
        PLAYBACK_PAUSED,
        PLAYBACK_STOPPED,
        PLAYBACK_ENDED,
        PLAYBACK_PROGRESS_UPDATE,
        PLAYBACK_BUFFERING_STARTED,
        PLAYBACK_BUFFERING_ENDED,
        CHAPTER_PLAYBACK_COMPLETED,
        SEEK_COMPLETE,
        PLAYBACK_FAILED,
        UNABLE_TO_AQUIRE_AUDIO_FOCUS,
        ERROR_PREPARING_PLAYER,
        NO_CURRENT_CONTENT,
        NO_CURRENT_CHAPTER,
        UNKNOWN_PLAYBACK_ERROR
    }
}
