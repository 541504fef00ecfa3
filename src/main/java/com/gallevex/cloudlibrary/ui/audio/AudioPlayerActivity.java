/*
 * Runs the audiobook player screen: it reads the loan, document and ISBN from the launching
 * intent, restores a saved listening position, and once the view model delivers the book it builds
 * an AudioBookFulfillment, attaches the application's download and playback engines and drives
 * every control from their event streams. Playback position events keep lastKnownPositionBookmark
 * current and feed updateProgressIndicatorsMs, which turns a part, chapter and offset into a
 * whole-book position for the seek bar. Play and download requests pass network and
 * cellular-setting checks before reaching the engines, and every play reschedules the sleep-timer
 * alarm from preferences. audioBookFulfillment, downloadEngine and playbackEngine stay null until
 * the book arrives, so most actions either check them or sit on controls that stay disabled until
 * then. Position conflicts with the server end in a dialog that keeps either the local or the
 * remote position.
 */
package com.gallevex.cloudlibrary.ui.audio;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.Editable;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.gallevex.cloudlibrary.CloudLibraryApp;
import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.api.model.AudioBookFulfillment;
import com.gallevex.cloudlibrary.api.model.AudioBookFulfillmentItem;
import com.gallevex.cloudlibrary.api.model.LastPositionModel;
import com.gallevex.cloudlibrary.databinding.ActivityAudioPlayerBinding;
import com.gallevex.cloudlibrary.di.Injectable;
import com.gallevex.cloudlibrary.model.AudioBookmark;
import com.gallevex.cloudlibrary.services.AudioDownloadMonitoringService;
import com.gallevex.cloudlibrary.services.AudioMediaBrowserService;
import com.gallevex.cloudlibrary.services.AudioSleepTimerReceiver;
import com.gallevex.cloudlibrary.services.BookmarksService;
import com.gallevex.cloudlibrary.services.ReadingPositionService;
import com.gallevex.cloudlibrary.ui.BaseThemedActivity;
import com.gallevex.cloudlibrary.ui.audio.toc.AudioPlayerTocDialogFragment;
import com.gallevex.cloudlibrary.utils.DateUtil;
import com.gallevex.cloudlibrary.utils.images.ImageLoader;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quaranix.android.cloudlibrary.util.Prefs;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import io.audioengine.mobile.Chapter;
import io.audioengine.mobile.Content;
import io.audioengine.mobile.DownloadEngine;
import io.audioengine.mobile.DownloadEvent;
import io.audioengine.mobile.DownloadRequest;
import io.audioengine.mobile.DownloadStatus;
import io.audioengine.mobile.PlayRequest;
import io.audioengine.mobile.PlaybackEngine;
import io.audioengine.mobile.PlaybackEvent;
import io.audioengine.mobile.PlayerState;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Implements HasSupportFragmentInjector so fragments shown from this activity, such as the
 * table-of-contents dialog, are injected through dispatchingAndroidInjector.
 */
public class AudioPlayerActivity extends BaseThemedActivity<ActivityAudioPlayerBinding> implements Injectable, HasSupportFragmentInjector {

    /**
     * Default-preferences key for the playback speed as a float; the speed menu and playAudio both
     * read it with a default of 1.0.
     */
    public static final String AUDIO_PLAYBACK_SPEED = "audioPlaybackSpeed";
    /**
     * Default-preferences key for the sleep timer in whole minutes; 0 means no timer, and both the
     * sleep menu and setSleepTimerFromPrefs read it with 0 as the default.
     */
    public static final String AUDIO_PLAYBACK_SLEEP_TIMER_MIN = "audioPlaybackSleepTimer";
    /**
     * Time in milliseconds of the last previous-chapter press, or 0 before any press. It is
     * static, so it is shared by every instance of this activity within the process.
     */
    private static long playbackPreviousChapterLast = 0L;
    /**
     * Part and chapter that were playing when the user began dragging the seek bar; it is written
     * in onStartTrackingTouch and read in onStopTrackingTouch. It is static, so every instance
     * shares it.
     */
    private static AudioBookmark startTrackingAudioBookmark = null;

    @Inject
    ImageLoader imageLoader;
    @Inject
    DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private ActivityAudioPlayerBinding binding;
    private AudioPlayerActivityViewModel audioPlayerActivityViewModel;
    private String loanId;
    private String documentId;
    private String isbn;

    /**
     * Built in the book observer from the view model's book data; it stays null when the book has
     * no audiobook session id, and most methods treat null as "nothing to play".
     */
    private AudioBookFulfillment audioBookFulfillment;
    /**
     * Both engines are fetched from the application in the book observer. The chapter and seek
     * buttons that use playbackEngine without a null check are enabled only while isAudioPlaying
     * is true, and that can only happen once the engines and fulfillment are set.
     */
    private DownloadEngine downloadEngine;
    private PlaybackEngine playbackEngine;
    /**
     * Holds the engine event and state subscriptions so that onDestroy can end them all at once.
     */
    private final CompositeSubscription compositeSubscription = new CompositeSubscription();
    /**
     * Part, chapter and offset used by play, bookmark and table-of-contents actions. It is seeded
     * from the local saved position, replaced on every position playback event (offset in whole
     * seconds) and by the conflict dialog; when it is null, getFirstOrLastKnownPositionBookmark
     * falls back to the first chapter.
     */
    private AudioBookmark lastKnownPositionBookmark = null;

    /**
     * Cached results of the last progress computation; totalProgress and trackTitle are also shown
     * in the bookmark popup.
     */
    private int downloadProgress = 0;
    private int totalProgress = 0;
    private int totalDuration = 0;
    private String trackTitle = null;

    /**
     * Server position and local position string from an unresolved conflict. Both must be non-null
     * before showOnConflictLastListeningPosition runs, because its dialog buttons read them.
     */
    private LastPositionModel onConflictLastPositionModel;
    private String onConflictLocalPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(R.layout.activity_audio_player);

        // Relies on init having assigned audioPlayerActivityViewModel and loanId in initFields,
        // since the view model is dereferenced here.
        audioPlayerActivityViewModel.onScreenReady(loanId);

        // A conflict handed over through the launching intent's extras, read in initFields, is
        // shown at once instead of waiting for a new sync.
        if (onConflictLastPositionModel != null && onConflictLocalPosition != null) {
            showOnConflictLastListeningPosition();
        }

        // Syncing the position and bookmarks needs an ISBN; with a null or empty one, both calls
        // are skipped.
        if (isbn != null) {
            if (!isbn.isEmpty()) {
                // Position sync: a success needs no action. A conflict reports the local position
                // string, which is then pushed to the server with
                // updateAudioLastPositionByCurrentUser.
                ReadingPositionService.getInstance()
                        .syncLastPositionByCurrentUser(
                                isbn,
                                "AUDIO",
                                new ReadingPositionService.SyncLastPositionByCurrentUserCallback() {
                                    @Override
                                    public void onSuccess() {
                                        //ignore
                                    }

                                    @Override
                                    public void onConflict(final String localPosition) {
                                        // If the server rejects the pushed local position with its
                                        // own LastPositionModel, both sides are kept in fields and
                                        // the user is asked which one to keep.
                                        ReadingPositionService.getInstance()
                                                .updateAudioLastPositionByCurrentUser(
                                                        isbn,
                                                        "AUDIO",
                                                        localPosition,
                                                        new ReadingPositionService.UpdateLastPositionCallback() {
                                                            @Override
                                                            public void onSuccess() {
                                                                //ignore
                                                            }

                                                            @Override
                                                            public void onConflict(LastPositionModel lastPositionModel) {
                                                                // Stored before the dialog is shown because its
                                                                // button callbacks read these fields, not the local
                                                                // variables.
                                                                onConflictLastPositionModel = lastPositionModel;
                                                                onConflictLocalPosition = localPosition;
                                                                showOnConflictLastListeningPosition();
                                                            }
                                                        }
                                                );
                                    }
                                }
                        );

                // Bookmarks are synced separately from the listening position, with no callback.
                BookmarksService.getInstance()
                        .syncBookmarksByCurrentUser(isbn, "AUDIO");
            }
        }

        // Sets a plain OK result up front; updateProgressIndicatorsMs later replaces it with one
        // that carries a progress percentage whenever it runs while this book is playing.
        setResult(RESULT_OK);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent before init so that initFields reads the new intent's extras
        // rather than the old ones.
        setIntent(intent);
        init(R.layout.activity_audio_player);

        audioPlayerActivityViewModel.onScreenReady(loanId);

        // Only a conflict carried by the new intent is shown here; the server sync done in
        // onCreate is not repeated.
        if (onConflictLastPositionModel != null && onConflictLocalPosition != null) { showOnConflictLastListeningPosition(); }
    }

    @Override
    protected void initFields() {
        binding = getBinding();

        // The view model comes from the injected factory, scoped to this activity.
        audioPlayerActivityViewModel = ViewModelProviders.of(this, viewModelFactory).get(AudioPlayerActivityViewModel.class);

        // Extras from the caller; onResume closes the screen if any of these three is missing.
        loanId = getIntent().getStringExtra("loanId");
        documentId = getIntent().getStringExtra("documentId");
        isbn = getIntent().getStringExtra("isbn");

        String lastReadingPositionString = null;
        // The local position is a JSON string whose "type" must be "AUDIO" and whose "position"
        // object holds the coordinates; any parse error or another type leaves
        // lastReadingPositionString null.
        String localLastPositionByCurrentUser = ReadingPositionService.getInstance().getLocalLastPositionByCurrentUser(isbn, "AUDIO");
        if (localLastPositionByCurrentUser != null) {
            try {
                JSONObject localLastPositionByCurrentUserObj = new JSONObject(localLastPositionByCurrentUser);
                if (localLastPositionByCurrentUserObj.getString("type").equals("AUDIO")) {
                    lastReadingPositionString = localLastPositionByCurrentUserObj.getJSONObject("position").toString();
                }
            } catch (Exception e) {
                //ignore
            }
        }
        // The nested position object is parsed again for its fields; for example
        // {"part":1,"chapter":3,"offset":120} yields AudioBookmark(1, 3, 120). A missing field
        // gives no bookmark at all.
        if (lastReadingPositionString != null) {
            try {
                JSONObject lastReadingPositionObject = new JSONObject(lastReadingPositionString);
                int part = lastReadingPositionObject.getInt("part");
                int chapter = lastReadingPositionObject.getInt("chapter");
                int offset = lastReadingPositionObject.getInt("offset");
                lastKnownPositionBookmark = new AudioBookmark(part, chapter, offset);
            } catch (JSONException e) {
                lastKnownPositionBookmark = null;
            }
        }

        // Conflict data arrives through these extras and is taken out of the intent right after it
        // is read, so re-reading the same intent later yields null and the dialog is not shown
        // twice.
        onConflictLastPositionModel = (LastPositionModel) getIntent().getSerializableExtra("READING_POSITION_SERVICE_ON_CONFLICT_NOTIFICATION_LAST_POSITION_MODEL_KEY");
        onConflictLocalPosition = getIntent().getStringExtra("READING_POSITION_SERVICE_ON_CONFLICT_NOTIFICATION_LOCAL_POSITION_KEY");
        getIntent().removeExtra("READING_POSITION_SERVICE_ON_CONFLICT_NOTIFICATION_LAST_POSITION_MODEL_KEY");
        getIntent().removeExtra("READING_POSITION_SERVICE_ON_CONFLICT_NOTIFICATION_LOCAL_POSITION_KEY");
    }

    @Override
    protected void initViews() {
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if(actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.back_white);
            actionBar.setTitle(R.string.AudioPlayer);
        }

        // Passing null marks the player as not playing, so the transport controls start dimmed and
        // disabled. updateInitialStatusIndicators likewise disables the speed, sleep and
        // table-of-contents buttons while audioBookFulfillment is still null.
        updatePlayerButtonState(null);
        updateInitialStatusIndicators();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.audio_player_bookmark_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The bookmark action is consumed (true) even when no popup opens because loanId is
        // missing or no position is known.
        if (item.getItemId() == R.id.action_bookmark) {
            if (loanId != null) {
                if (!loanId.isEmpty()) {
                    // The bookmark is saved at this part, chapter and position, captured now; the
                    // time shown in the popup comes from totalProgress, which
                    // updateProgressIndicatorsMs computed separately.
                    AudioBookmark bookmark = getFirstOrLastKnownPositionBookmark();
                    if (bookmark != null) {
                        int part = bookmark.getPart();
                        int chapter = bookmark.getChapter();
                        int position = bookmark.getPosition();

                        final View popupView = getLayoutInflater().inflate(R.layout.popup_audio_player_bookmark, null);
                        final PopupWindow popupWindow = new PopupWindow(popupView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        // A focusable popup lets the note field receive keyboard input.
                        popupWindow.setFocusable(true);
                        popupWindow.setTouchable(true);

                        final TextView titleTV = popupView.findViewById(R.id.title_text);
                        titleTV.setTypeface(null, Typeface.BOLD);
                        titleTV.setText(trackTitle);

                        final TextView timeLabelTV = popupView.findViewById(R.id.time_label);
                        timeLabelTV.setTypeface(null, Typeface.BOLD);

                        final TextView timeTV = popupView.findViewById(R.id.time_text);
                        timeTV.setText(DateUtil.getTimeString(totalProgress, true));

                        final TextView noteLabelTV = popupView.findViewById(R.id.note_label);
                        noteLabelTV.setTypeface(null, Typeface.BOLD);

                        final AppCompatAutoCompleteTextView noteTV = popupView.findViewById(R.id.note_text);

                        // Keeps the popup open on outside touches while a note has been typed
                        popupWindow.setTouchInterceptor((view, motionEvent) -> {
                            view.performClick();
                            Editable editable = noteTV.getText();
                            // With an empty note, or a touch inside the popup, this returns false
                            // and the event goes on to the window's default handling.
                            return editable != null && editable.length() > 0 && (motionEvent.getX() < 0 || motionEvent.getX() > popupView.getWidth() || motionEvent.getY() < 0 || motionEvent.getY() > popupView.getHeight());
                        });

                        final View cancelLayout = popupView.findViewById(R.id.cancel_button);
                        cancelLayout.setOnClickListener(v -> popupWindow.dismiss());

                        final View saveLayout = popupView.findViewById(R.id.save_button);
                        saveLayout.setOnClickListener(v -> {
                            Editable editable = noteTV.getText();
                            String note = editable != null ? editable.toString() : null;
                            // Saves locally first; an id above zero means the row was stored, and
                            // only then are the bookmarks pushed to the server, with the popup
                            // closed from that call's completion callback. A null or non-positive
                            // id closes the popup at once without a server update.
                            Long newBookmarkId = BookmarksService.getInstance().insertAudioBookmark(isbn, part, chapter, position, note);
                            if (newBookmarkId != null && newBookmarkId > 0) {
                                BookmarksService.getInstance()
                                        .updateBookmarksByCurrentUser(
                                                isbn,
                                                "AUDIO",
                                                popupWindow::dismiss
                                        );
                            } else {
                                popupWindow.dismiss();
                            }
                        });

                        // Shows the popup full-width, with its top aligned to the player layout's
                        // vertical position on screen.
                        int[] location = new int[2];
                        binding.audioPlayerLL.getLocationOnScreen(location);
                        popupWindow.showAtLocation(binding.audioPlayerLL, Gravity.TOP, 0, location[1]);
                    }
                }
            }
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void initListeners() {
        // Sets up the book once the view model delivers it. Everything below needs a non-empty
        // audiobook session id; without one, audioBookFulfillment stays null and the controls stay
        // disabled.
        audioPlayerActivityViewModel.getShouldShowBookData().observe(this, book -> {
            if (book != null) {
                String audiobookSessionId = book.getAudiobookSessionId();
                if (audiobookSessionId != null && !audiobookSessionId.isEmpty()) {
                    ((CloudLibraryApp)getApplication()).setAudioEngineSessionId(audiobookSessionId);
                    // The session id is stored on the application first, then both engines are
                    // fetched from it; requireNonNull throws at once if the application has no
                    // engine to give.
                    downloadEngine = Objects.requireNonNull(((CloudLibraryApp)getApplication()).getDownloadEngine());
                    playbackEngine = Objects.requireNonNull(((CloudLibraryApp)getApplication()).getPlaybackEngine());

                    audioBookFulfillment = new AudioBookFulfillment();
                    audioBookFulfillment.setCheckoutId(book.getAudiobookCheckoutId());
                    audioBookFulfillment.setFulfillmentId(book.getAudiobookFulfillmentId());
                    audioBookFulfillment.setLicenseId(book.getAudiobookLicenseId());
                    audioBookFulfillment.setSessionKey(audiobookSessionId);
                    String audiobookItemsJSON = book.getAudiobookItemsJSON();
                    if (audiobookItemsJSON != null && !audiobookItemsJSON.isEmpty()) {
                        try {
                            // Chapter items arrive as a JSON list. If parsing fails the items stay
                            // unset, which the other methods treat as "no chapters", so nothing
                            // can be played or downloaded.
                            audioBookFulfillment.setItems(new Gson().fromJson(audiobookItemsJSON, new TypeToken<List<AudioBookFulfillmentItem>>(){}.getType()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    String bookCoverUrl = book.getCoverUrlLarge();
                    if(bookCoverUrl != null && !bookCoverUrl.isEmpty()) {
                        imageLoader.load(bookCoverUrl, binding.imgBookCover, R.drawable.placeholder_book_cover);
                    }
                    String title = book.getTitle();
                    ActionBar actionBar = getSupportActionBar();
                    if(actionBar != null) {
                        actionBar.setTitle(title);
                    }

                    // false means only a NOT_DOWNLOADED book is started automatically; a paused or
                    // running download is left as it is.
                    toggleDownload(false);

                    String fulfillmentId = audioBookFulfillment.getFulfillmentId();
                    if (fulfillmentId != null && !fulfillmentId.isEmpty()) {
                        // Download events are subscribed per fulfillment id; handleDownloadEvent
                        // still checks the content id before acting on an event.
                        Subscription downloadSubscription = downloadEngine.events(fulfillmentId).subscribe(this::handleDownloadEvent);
                        compositeSubscription.add(downloadSubscription);
                    }

                    Subscription playbackEventsSubscription = playbackEngine.events().subscribe(this::handlePlaybackEvent);
                    compositeSubscription.add(playbackEventsSubscription);

                    // Every engine state change sets the play/pause icon and which transport
                    // controls are enabled.
                    Subscription playbackStateSubscription = playbackEngine.getState().subscribe(this::updatePlayerButtonState);
                    compositeSubscription.add(playbackStateSubscription);

                    // Runs again now that the fulfillment exists, filling in the download status,
                    // the play icon and the progress for the restored position.
                    updateInitialStatusIndicators();
                }
                // Resetting the value to null makes the next delivery to this observer a no-op, so
                // the same book is not set up again and its subscriptions are not added twice.
                audioPlayerActivityViewModel.getShouldShowBookData().setValue(null);
            }
        });

        binding.audioPlayerPlaybackSpeed.setOnClickListener(view -> {
            ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(view.getContext(), R.style.CustomPopupTheme);
            PopupMenu playbackSpeedMenu = new PopupMenu(contextThemeWrapper, view);
            playbackSpeedMenu.inflate(R.menu.audio_playback_speed_menu);

            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
            float playbackSpeed = sharedPreferences.getFloat(AUDIO_PLAYBACK_SPEED, 1.0F);

            int menuItemIdx;
            // Maps the saved speed to a menu position, assuming the menu lists 0.6x through 3.0x
            // in that order. Exact float equality holds because saved values come from the same
            // literals as below. Any other value checks index 2, the 1.0x entry.
            if (Float.valueOf(playbackSpeed).equals(0.6F)) { menuItemIdx = 0; }
            else if (Float.valueOf(playbackSpeed).equals(0.8F)) { menuItemIdx = 1; }
            else if (Float.valueOf(playbackSpeed).equals(1.0F)) { menuItemIdx = 2; }
            else if (Float.valueOf(playbackSpeed).equals(1.2F)) { menuItemIdx = 3; }
            else if (Float.valueOf(playbackSpeed).equals(1.4F)) { menuItemIdx = 4; }
            else if (Float.valueOf(playbackSpeed).equals(1.6F)) { menuItemIdx = 5; }
            else if (Float.valueOf(playbackSpeed).equals(1.8F)) { menuItemIdx = 6; }
            else if (Float.valueOf(playbackSpeed).equals(2.0F)) { menuItemIdx = 7; }
            else if (Float.valueOf(playbackSpeed).equals(2.5F)) { menuItemIdx = 8; }
            else if (Float.valueOf(playbackSpeed).equals(3.0F)) { menuItemIdx = 9; }
            else { menuItemIdx = 2; }
            playbackSpeedMenu.getMenu().getItem(menuItemIdx).setChecked(true);

            playbackSpeedMenu.setOnMenuItemClickListener(item -> {
                float selectedSpeed;

                int itemId = item.getItemId();
                // Any item not matched here, including the 1.0x entry, selects 1.0.
                if (itemId == R.id.playback_speed_0_6x) { selectedSpeed = 0.6F; }
                else if (itemId == R.id.playback_speed_0_8x) { selectedSpeed = 0.8F; }
                else if (itemId == R.id.playback_speed_1_2x) { selectedSpeed = 1.2F; }
                else if (itemId == R.id.playback_speed_1_4x) { selectedSpeed = 1.4F; }
                else if (itemId == R.id.playback_speed_1_6x) { selectedSpeed = 1.6F; }
                else if (itemId == R.id.playback_speed_1_8x) { selectedSpeed = 1.8F; }
                else if (itemId == R.id.playback_speed_2_0x) { selectedSpeed = 2.0F; }
                else if (itemId == R.id.playback_speed_2_5x) { selectedSpeed = 2.5F; }
                else if (itemId == R.id.playback_speed_3_0x) { selectedSpeed = 3.0F; }
                else { selectedSpeed = 1.0F; }

                // Applies the speed to the current playback and saves it, so that playAudio uses
                // it for the next PlayRequest, and where AudioUtil reads it when playback starts.
                playbackEngine.setSpeed(selectedSpeed);
                Prefs.setAudioPlayerPlaybackSpeed(selectedSpeed);

                SharedPreferences sharedPreferences1 = PreferenceManager.getDefaultSharedPreferences(this);
                SharedPreferences.Editor editor = sharedPreferences1.edit();
                editor.putFloat(AUDIO_PLAYBACK_SPEED, selectedSpeed);
                editor.apply();
                return true;
            });

            playbackSpeedMenu.show();
        });

        binding.audioPlayerSleepTimerButton.setOnClickListener(view -> {
            ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(view.getContext(), R.style.CustomPopupTheme);
            PopupMenu sleepTimerMenu = new PopupMenu(contextThemeWrapper, view);

            // The choice is handled before the menu is inflated and shown below.
            sleepTimerMenu.setOnMenuItemClickListener(item -> {
                boolean reSchedule = false;
                int selectedSleepMinutes;

                int itemId = item.getItemId();
                if (itemId == R.id.playback_sleep_timer_5_min) { selectedSleepMinutes = 5; }
                else if (itemId == R.id.playback_sleep_timer_10_min) { selectedSleepMinutes = 10; }
                else if (itemId == R.id.playback_sleep_timer_15_min) { selectedSleepMinutes = 15; }
                else if (itemId == R.id.playback_sleep_timer_20_min) { selectedSleepMinutes = 20; }
                else if (itemId == R.id.playback_sleep_timer_30_min) { selectedSleepMinutes = 30; }
                else if (itemId == R.id.playback_sleep_timer_45_min) { selectedSleepMinutes = 45; }
                else if (itemId == R.id.playback_sleep_timer_60_min) { selectedSleepMinutes = 60; }
                else {
                    // Any item other than a minute choice stores 0, which makes
                    // setSleepTimerFromPrefs cancel the alarm without setting a new one; this path
                    // needs no alarm permission.
                    reSchedule = true;
                    selectedSleepMinutes = 0;
                }

                boolean hasPermission = true;
                if (!reSchedule) {
                    // From Android 12 on, exact alarms need the user's permission, so it is
                    // checked before a timer is saved.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
                        hasPermission = alarmManager.canScheduleExactAlarms();
                    }
                }

                if (!reSchedule && !hasPermission) {
                    // Without permission nothing is saved; OK opens the system screen for exact
                    // alarms, and the user has to pick the timer again afterwards.
                    showDialog(
                            getString(R.string.CLAudioPlayerOptionSleepTimerLabel),
                            getString(R.string.enable_settings_alarms_and_reminders),
                            getString(R.string.Cancel),
                            null,
                            getString(R.string.OK),
                            (dialog, which) -> {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                    startActivity(new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM));
                                }
                            },
                            null,
                            false
                    );
                } else {
                    // Saves, then schedules at once from the saved value: picking 20 at 21:00 sets
                    // an alarm for 21:20 that replaces any earlier one.
                    SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putInt(AUDIO_PLAYBACK_SLEEP_TIMER_MIN, selectedSleepMinutes);
                    editor.apply();

                    setSleepTimerFromPrefs();
                }

                return true;
            });

            sleepTimerMenu.inflate(R.menu.audio_playback_sleep_menu);

            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
            // Maps the saved minutes to a menu position, assuming item 0 is the no-timer entry
            // followed by 5 through 60 minutes; any unknown value checks item 0.
            int sleepTimerMinutes = sharedPreferences.getInt(AUDIO_PLAYBACK_SLEEP_TIMER_MIN, 0);

            int menuItemIdx;
            if (sleepTimerMinutes == 0) { menuItemIdx = 0; }
            else if (sleepTimerMinutes == 5) { menuItemIdx = 1; }
            else if (sleepTimerMinutes == 10) { menuItemIdx = 2; }
            else if (sleepTimerMinutes == 15) { menuItemIdx = 3; }
            else if (sleepTimerMinutes == 20) { menuItemIdx = 4; }
            else if (sleepTimerMinutes == 30) { menuItemIdx = 5; }
            else if (sleepTimerMinutes == 45) { menuItemIdx = 6; }
            else if (sleepTimerMinutes == 60) { menuItemIdx = 7; }
            else { menuItemIdx = 0; }
            sleepTimerMenu.getMenu().getItem(menuItemIdx).setChecked(true);

            sleepTimerMenu.show();
        });

        // The table-of-contents dialog opens only when all three ids and the fulfillment are
        // present; otherwise the tap does nothing.
        binding.audioPlayerTocBookmarksButton.setOnClickListener(view -> {
            if (loanId != null) {
                if (!loanId.isEmpty()) {
                    if (documentId != null) {
                        if (!documentId.isEmpty()) {
                            if (isbn != null) {
                                if (!isbn.isEmpty()) {
                                    if (audioBookFulfillment != null) {
                                        AudioPlayerTocDialogFragment audioPlayerTocDialogFragment = new AudioPlayerTocDialogFragment();
                                        Bundle args = new Bundle();
                                        args.putString("loanId", this.loanId);
                                        args.putString("documentId", this.documentId);
                                        args.putString("isbn", this.isbn);
                                        args.putSerializable("audioBookFulfillment", this.audioBookFulfillment);
                                        // The last known part and chapter are added to the
                                        // arguments only when a position exists; otherwise those
                                        // keys are absent.
                                        AudioBookmark bookmark = getFirstOrLastKnownPositionBookmark();
                                        if (bookmark != null) {
                                            int lastKnowPositionPart = bookmark.getPart();
                                            int lastKnowPositionChapter = bookmark.getChapter();
                                            args.putInt("lastKnowPositionPart", lastKnowPositionPart);
                                            args.putInt("lastKnowPositionChapter", lastKnowPositionChapter);
                                        }
                                        audioPlayerTocDialogFragment.setArguments(args);
                                        audioPlayerTocDialogFragment.show(getSupportFragmentManager(), "AudioPlayerTocDialogFragment");
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });

        binding.audioPlayerDownloadIB.setOnClickListener(view -> {
            // The button stays disabled and dimmed until a download event for this book arrives or
            // the cellular dialog is cancelled, both of which enable it again.
            binding.audioPlayerDownloadIB.setEnabled(false);
            binding.audioPlayerDownloadIB.setAlpha(0.5F);
            // true lets a running download pause and a paused one resume, not only start a new
            // one.
            toggleDownload(true);
        });

        binding.audioPlayerPlayPauseIB.setOnClickListener(v -> {
            if (audioBookFulfillment != null) {
                // Tapping while this book plays pauses it and cancels the pending sleep alarm;
                // tapping while anything else plays starts this book.
                if (isAudioPlaying(audioBookFulfillment.getFulfillmentId())) {
                    if (playbackEngine != null) {
                        playbackEngine.pause();
                        cancelSleepTimer();
                    }
                } else {
                    AudioBookmark bookmark = getFirstOrLastKnownPositionBookmark();
                    if (bookmark != null) {
                        int part = bookmark.getPart();
                        int chapter = bookmark.getChapter();
                        // The bookmark offset is in seconds and the play request takes
                        // milliseconds: an offset of 90 becomes 90000.
                        int position = 1000 * bookmark.getPosition();
                        play(
                                audioBookFulfillment.getLicenseId(),
                                audioBookFulfillment.getFulfillmentId(),
                                part,
                                chapter,
                                position
                        );
                    }
                }
            }
        });

        // A second press within 10 seconds goes to the previous chapter, otherwise restarts the current one
        binding.audioPlayerPreviousChapterIB.setOnClickListener(v -> {
            if (playbackPreviousChapterLast == 0 || (System.currentTimeMillis() - playbackPreviousChapterLast) > 10000) {
                // Any position below Long.MAX_VALUE makes the difference negative, so max returns
                // 0: a position of 45000 seeks to 0.
                long newPosition = Math.max(playbackEngine.getPosition() - Long.MAX_VALUE, 0);
                playbackEngine.seekTo(newPosition);
            } else {
                playbackEngine.previousChapter();
            }
            // Stored after every press, so repeated presses within 10 seconds of each other keep
            // going back one chapter each time; for example presses at 0 s, 4 s and 9 s restart
            // and then go back twice.
            playbackPreviousChapterLast = System.currentTimeMillis();
        });

        binding.audioPlayerBack10IB.setOnClickListener(v -> {
            // Goes back 10000 engine units and stops at 0: from 4000 the seek goes to 0, from
            // 25000 to 15000.
            long newPosition = Math.max(playbackEngine.getPosition() - 10000, 0);
            playbackEngine.seekTo(newPosition);
        });

        binding.audioPlayerForward30IB.setOnClickListener(v -> {
            // The sum is passed to the engine as it is, with no upper bound applied here.
            long newPosition = playbackEngine.getPosition() + 30000;
            playbackEngine.seekTo(newPosition);
        });

        binding.audioPlayerNextChapterIB.setOnClickListener(v -> playbackEngine.nextChapter());

        // The seek bar's scale is totalDuration from updateProgressIndicatorsMs, so its progress
        // is a whole-book position rather than a chapter offset.
        binding.audioPlayerTotalTimeSB.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Cleared first so a failed lookup cannot leave the chapter from an earlier drag
                // in place.
                startTrackingAudioBookmark = null;
                if (audioBookFulfillment != null) {
                    String fulfillmentId = audioBookFulfillment.getFulfillmentId();
                    if (fulfillmentId != null) {
                        Chapter chapter = playbackEngine.getChapter();
                        if (chapter != null) {
                            startTrackingAudioBookmark = new AudioBookmark(chapter.getPart(), chapter.getChapter());
                        }
                    }
                }
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, final int newPosition, boolean fromUser) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (audioBookFulfillment != null) {
                    String fulfillmentId = audioBookFulfillment.getFulfillmentId();
                    if (fulfillmentId != null) {
                        Chapter chapter = playbackEngine.getChapter();
                        if (chapter != null) {
                            int newPosition = seekBar.getProgress();
                            // Converts the whole-book position back to a part, chapter and offset
                            // within that chapter.
                            AudioBookmark newAudioBookmark = getBookmarkAtPosition(fulfillmentId, newPosition);
                            if (newAudioBookmark != null) {
                                if (startTrackingAudioBookmark != null) {
                                    // Dropping within the chapter where the drag began plays from
                                    // the computed offset; dropping in another chapter plays that
                                    // chapter from its start.
                                    if (newAudioBookmark.getPart().equals(startTrackingAudioBookmark.getPart())
                                            && newAudioBookmark.getChapter().equals(startTrackingAudioBookmark.getChapter())) {
                                        play(
                                                audioBookFulfillment.getLicenseId(),
                                                fulfillmentId,
                                                newAudioBookmark.getPart(),
                                                newAudioBookmark.getChapter(),
                                                newAudioBookmark.getPosition()
                                        );
                                    } else {
                                        play(
                                                audioBookFulfillment.getLicenseId(),
                                                fulfillmentId,
                                                newAudioBookmark.getPart(),
                                                newAudioBookmark.getChapter(),
                                                0
                                        );
                                    }
                                } else {
                                    // With no starting chapter recorded, the computed offset is
                                    // used as it is.
                                    play(
                                            audioBookFulfillment.getLicenseId(),
                                            fulfillmentId,
                                            newAudioBookmark.getPart(),
                                            newAudioBookmark.getChapter(),
                                            newAudioBookmark.getPosition()
                                    );
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Ends all engine subscriptions so their handlers no longer touch this activity's views
        // once it is gone.
        compositeSubscription.clear();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A screen opened without loanId, documentId or isbn closes itself.
        if (loanId == null || documentId == null || isbn == null) { this.finish(); }
    }

    private void handleDownloadEvent(final DownloadEvent downloadEvent) {
        // Events are handled on the UI thread and only when the event's content id matches this
        // book's fulfillment id.
        runOnUiThread(() -> {
            Content content = downloadEvent.getContent();
            if (content != null && audioBookFulfillment != null) {
                String eventContentId = content.getId();
                if (audioBookFulfillment.getFulfillmentId() != null
                        && audioBookFulfillment.getFulfillmentId().equals(eventContentId)) {
                    // Any matching event enables the download button again, including the one that
                    // follows a tap on it.
                    binding.audioPlayerDownloadIB.setEnabled(true);
                    binding.audioPlayerDownloadIB.setAlpha(1.0F);

                    if (downloadEvent.isError()) {
                        downloadFailed();
                    } else {
                        // Each listed code goes to its handler; errors are handled above, and
                        // other codes only re-enable the button.
                        Integer eventCode = downloadEvent.getCode();
                        if (eventCode != null) {
                            if (eventCode == DownloadEvent.DOWNLOAD_PROGRESS_UPDATE) {
                                downloadProgressUpdated(downloadEvent.getContentPercentage());
                            } else if (eventCode == DownloadEvent.DOWNLOAD_STARTED) {
                                downloadStarted();
                            } else if (eventCode == DownloadEvent.DOWNLOAD_CANCELLED) {
                                downloadCancelled();
                            } else if (eventCode == DownloadEvent.CONTENT_DOWNLOAD_COMPLETED) {
                                downloadComplete();
                            } else if (eventCode == DownloadEvent.DOWNLOAD_PAUSED) {
                                downloadPaused();
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * An error shows its message in a dialog; of the other events, only code 50009 is handled, and
     * it updates the position and progress.
     */
    private void handlePlaybackEvent(PlaybackEvent playbackEvent) {
        if (playbackEvent.isError()) {
            playbackFailed(playbackEvent.getMessage());
        } else {
            Integer eventCode = playbackEvent.getCode();
            if (eventCode != null && eventCode == PlaybackEvent.PLAYBACK_PROGRESS_UPDATE) {
                Content content = playbackEvent.getContent();
                Chapter chapter = playbackEvent.getChapter();
                if (content != null && chapter != null) {
                    int part = chapter.getPart();
                    int chapter1 = chapter.getChapter();
                    Long position = playbackEvent.getPosition();
                    if (position != null) {
                        // Milliseconds are truncated to whole seconds: 125900 becomes 125, and
                        // that offset is what lastKnownPositionBookmark and later play calls use.
                        int positionSec = position.intValue() / 1000;
                        lastKnownPositionBookmark = new AudioBookmark(part, chapter1, positionSec);
                        // Kept as the book's last listening position, in the form initFields reads
                        // back; the service sends it on to the server at most every 30 seconds.
                        if (isbn != null && !isbn.isEmpty()) {
                            String localPosition = "{\"type\":\"AUDIO\",\"position\":{\"part\":" + part
                                    + ",\"chapter\":" + chapter1 + ",\"offset\":" + positionSec + "}}";
                            ReadingPositionService.getInstance().updateAudioLastPositionByCurrentUser(isbn, "AUDIO", localPosition,
                                    new ReadingPositionService.UpdateLastPositionCallback() {
                                        @Override
                                        public void onSuccess() {
                                            //ignore
                                        }

                                        @Override
                                        public void onConflict(LastPositionModel lastPositionModel) {
                                            runOnUiThread(() -> {
                                                onConflictLastPositionModel = lastPositionModel;
                                                onConflictLocalPosition = localPosition;
                                                showOnConflictLastListeningPosition();
                                            });
                                        }
                                    });
                        }
                        updateProgressIndicatorsSec(
                                content.getId(),
                                chapter.getPart(),
                                chapter.getChapter(),
                                positionSec
                        );
                    }
                }
            }
        }
    }


    /**
     * Each download-state handler below changes views only when the activity is not finishing, and
     * it posts the change to the UI thread.
     */
    private void downloadStarted() {
        if (!isFinishing()) {
            runOnUiThread(() -> {
                binding.downloadSpinnerLayout.setVisibility(View.VISIBLE);
                binding.audioPlayerDownloadIB.setImageResource(R.drawable.ic_action_download_pause);
                binding.audioPlayerDownloadTV.setText(R.string.Downloading);
            });
        }
    }

    /**
     * A cancelled download shows the same icon and "paused" label as a paused one.
     */
    private void downloadCancelled() {
        if (!isFinishing()) {
            runOnUiThread(() -> {
                binding.downloadSpinnerLayout.setVisibility(View.VISIBLE);
                binding.audioPlayerDownloadIB.setImageResource(R.drawable.ic_action_download);
                binding.audioPlayerDownloadTV.setText(R.string.DownloadPaused);
            });
        }
    }

    /**
     * A finished download hides the whole download indicator.
     */
    private void downloadComplete() {
        if (!isFinishing()) {
            runOnUiThread(() -> binding.downloadSpinnerLayout.setVisibility(View.GONE));
        }
    }

    /**
     * A failure keeps the indicator visible, shows the failed label and restart icon, and opens an
     * error dialog.
     */
    private void downloadFailed() {
        if (!isFinishing()) {
            runOnUiThread(() -> {
                binding.downloadSpinnerLayout.setVisibility(View.VISIBLE);
                binding.audioPlayerDownloadTV.setText(R.string.DownloadFailed);
                binding.audioPlayerDownloadIB.setImageResource(R.drawable.ic_action_download);
                showDialog(
                        getString(R.string.DownloadError),
                        getString(R.string.ProblemDownloadingTheAudiobook),
                        false
                );
            });
        }
    }

    private void downloadPaused() {
        if (!isFinishing()) {
            runOnUiThread(() -> {
                binding.downloadSpinnerLayout.setVisibility(View.VISIBLE);
                binding.audioPlayerDownloadIB.setImageResource(R.drawable.ic_action_download);
                binding.audioPlayerDownloadTV.setText(R.string.DownloadPaused);
            });
        }
    }

    /**
     * Unlike the other state handlers this has no isFinishing check; its only caller,
     * updateInitialStatusIndicators, runs during screen setup.
     */
    private void downloadNotDownloaded() {
        runOnUiThread(() -> {
            binding.downloadSpinnerLayout.setVisibility(View.VISIBLE);
            binding.audioPlayerDownloadIB.setImageResource(R.drawable.ic_action_download);
            binding.audioPlayerDownloadTV.setText(R.string.NotDownloaded);
        });
    }

    private void downloadProgressUpdated(final int progressUpdate) {
        // The value is cached before the UI update so the field holds it even if the posted change
        // runs later.
        downloadProgress = progressUpdate;
        runOnUiThread(() -> binding.circularProgressbar.setProgress(progressUpdate));
    }

    /**
     * Reads the engine's current download progress and status for this book and sets the
     * indicators to match, then sets the play icon and shows progress for the known or first
     * position. It works without the fulfillment too, only disabling controls.
     */
    private void updateInitialStatusIndicators() {
        if (audioBookFulfillment != null) {
            String fulfillmentId = audioBookFulfillment.getFulfillmentId();
            if (fulfillmentId != null) {
                if (!fulfillmentId.isEmpty()) {
                    // toBlocking().first() makes the calling thread wait for the first value the
                    // engine emits.
                    downloadProgress = downloadEngine.getProgress(fulfillmentId).toBlocking().first();
                    DownloadStatus downloadStatus = downloadEngine.getStatus(audioBookFulfillment.getFulfillmentId()).toBlocking().first();
                    // There is no default branch, so a status not listed leaves the download views
                    // as they are.
                    switch (downloadStatus) {
                        case NOT_DOWNLOADED:
                            binding.downloadSpinnerLayout.setVisibility(View.VISIBLE);
                            binding.circularProgressbar.setProgress(0);
                            downloadNotDownloaded();
                            break;
                        case DOWNLOADING:
                        case QUEUED:
                            binding.downloadSpinnerLayout.setVisibility(View.VISIBLE);
                            binding.circularProgressbar.setProgress(downloadProgress);
                            downloadStarted();
                            break;
                        case PAUSED:
                            binding.downloadSpinnerLayout.setVisibility(View.VISIBLE);
                            binding.circularProgressbar.setProgress(downloadProgress);
                            downloadPaused();
                            break;
                        case DOWNLOADED:
                            binding.downloadSpinnerLayout.setVisibility(View.GONE);
                            break;
                    }

                    if (isAudioPlaying(fulfillmentId)) {
                        binding.audioPlayerPlayPauseIB.setImageResource(R.drawable.ic_action_pause_circle);
                    } else {
                        binding.audioPlayerPlayPauseIB.setImageResource(R.drawable.ic_action_play_circle);
                    }

                    // The position shown before any playback event comes from the restored
                    // bookmark or, failing that, from the first chapter at 0.
                    AudioBookmark bookmark = getFirstOrLastKnownPositionBookmark();
                    if (bookmark != null) {
                        updateProgressIndicatorsSec(
                                fulfillmentId,
                                bookmark.getPart(),
                                bookmark.getChapter(),
                                bookmark.getPosition()
                        );
                    }
                }
            }
        }

        // Without a fulfillment, the play button is dimmed and the speed, sleep and
        // table-of-contents buttons are disabled.
        binding.audioPlayerPlayPauseIB.setAlpha(audioBookFulfillment != null ? 1.0F : 0.5F);

        binding.audioPlayerPlaybackSpeed.setEnabled(audioBookFulfillment != null);
        binding.audioPlayerSleepTimerButton.setEnabled(audioBookFulfillment != null);
        binding.audioPlayerTocBookmarksButton.setEnabled(audioBookFulfillment != null);
    }

    private void playbackFailed(String playbackMessage) {
        runOnUiThread(() ->
                showDialog(
                        getString(R.string.PlaybackErrorTitle),
                        playbackMessage,
                        false
                )
        );
    }

    private void updateProgressIndicatorsSec(final String contentIdToUpdate, final int part, final int chapter, long position) {
        // Converts seconds to milliseconds: a position of 75 becomes 75000.
        updateProgressIndicatorsMs(contentIdToUpdate, part, chapter, 1000L * position);
    }

    /**
     * Computes the whole-book position by summing the durations of every chapter before the
     * current one and adding the offset within it, then shows it with the total on the labels and
     * the seek bar. Nothing is shown when the content id does not match this book.
     */
    private void updateProgressIndicatorsMs(final String contentIdToUpdate, final int part, final int chapter, long position) {
        if (!isFinishing()) {
            runOnUiThread(() -> {
                // The cached values are reset first, so for a different content id or missing
                // items they stay 0 and null and nothing is shown.
                trackTitle = null;
                totalProgress = 0;
                totalDuration = 0;

                if (contentIdToUpdate != null) {
                    if (audioBookFulfillment != null) {
                        String fulfillmentId = audioBookFulfillment.getFulfillmentId();
                        if (fulfillmentId != null) {
                            if (fulfillmentId.equals(contentIdToUpdate)) {
                                List<AudioBookFulfillmentItem> items = audioBookFulfillment.getItems();
                                if (items != null) {
                                    // Example with items (1,1,100), (1,2,200), (2,1,300) and part
                                    // 1, chapter 2, position 50: the first item adds 100, the
                                    // second sets the title and adds 50, the third adds nothing,
                                    // giving progress 150 of a total of 600.
                                    for (AudioBookFulfillmentItem item : items) {
                                        if (item.getPart() < part) {
                                            totalProgress += item.getDuration();
                                        } else if (item.getPart() == part) {
                                            if (item.getChapter() < chapter) {
                                                totalProgress += item.getDuration();
                                            } else if (item.getChapter() == chapter) {
                                                trackTitle = item.getTitle();
                                                totalProgress += position;
                                            }
                                        }
                                        totalDuration += item.getDuration();
                                        // Clamped on every pass, so an offset past its chapter's
                                        // end stops at that chapter's end: with position 1000
                                        // above, the progress becomes min(1100, 300) = 300.
                                        totalProgress = Math.min(totalProgress, totalDuration);
                                    }
                                }

                                binding.audioPlayerTrackTitleTV.setText(trackTitle);
                                binding.audioPlayerTrackTitleTV.setVisibility(trackTitle != null && trackTitle.length() > 0 ? View.VISIBLE : View.GONE);
                                binding.audioPlayerTotalTimeTV.setText(DateUtil.getTimeString(totalProgress, true));
                                binding.audioPlayerTotalTimeDurationTV.setText(DateUtil.getTimeString(totalDuration, true));
                                binding.audioPlayerTotalTimeSB.setMax(totalDuration);
                                binding.audioPlayerTotalTimeSB.setProgress(totalProgress);

                                if (isAudioPlaying(contentIdToUpdate)) {
                                    // With the example above, 150 of 600 gives 25. A total of 0
                                    // makes the ratio NaN, which the int cast turns into 0.
                                    int audioProgressinPercentage = (int)(((double)totalProgress / (double)totalDuration) * 100D);
                                    Intent result = new Intent();
                                    result.putExtra("resultBookTotalProgression", audioProgressinPercentage);
                                    // While this book plays, the result carries the percentage and
                                    // replaces the plain OK set in onCreate.
                                    AudioPlayerActivity.this.setResult(RESULT_OK,result);
                                }
                            }
                        }
                    }
                }
            });
        }
    }


    /**
     * Starts a download that has not begun; only a user tap pauses a running or queued download or
     * resumes a paused one, and a finished download is left alone in either case.
     */
    private void toggleDownload(final boolean fromUserInteraction) {
        if (audioBookFulfillment != null && !isFinishing()) {
            String fulfillmentId = audioBookFulfillment.getFulfillmentId();
            if (fulfillmentId != null) {
                DownloadStatus downloadStatus = downloadEngine.getStatus(fulfillmentId).toBlocking().first();
                switch (downloadStatus) {
                    case NOT_DOWNLOADED:
                        download();
                        break;
                    case DOWNLOADING:
                    case QUEUED:
                        if (fromUserInteraction) { downloadPause(); }
                        break;
                    case PAUSED:
                        if (fromUserInteraction) { download(); }
                        break;
                }
            }
        }
    }

    /**
     * Checks the network before downloading: with no connected network a dialog is shown; Wi-Fi
     * starts the download; mobile data starts it only if cellular downloads are allowed or the
     * user agrees in a dialog. A connected network that is neither Wi-Fi nor mobile takes no
     * branch, so nothing is submitted.
     */
    private void download() {
        if (audioPlayerActivityViewModel != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            // Throws at once if the connectivity service is unavailable.
            Objects.requireNonNull(connectivityManager);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                showDialog(
                        getString(R.string.NetworkConnectionNotFoundTitle),
                        getString(R.string.NetworkConnectionNotFoundMessage),
                        false
                );
            } else {
                NetworkInfo wifiNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                boolean isWifiConnected = wifiNetworkInfo != null && wifiNetworkInfo.isConnected();
                NetworkInfo mobileNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                boolean isMobileConnected = mobileNetworkInfo != null && mobileNetworkInfo.isConnected();

                boolean isAllowDownloadOverCellNetwork = audioPlayerActivityViewModel.isAllowDownloadOverCellNetwork();

                if (isWifiConnected) {
                    // On Wi-Fi the cellular setting is still passed on, so it decides whether the
                    // request is limited to Wi-Fi.
                    downloadAudio(isAllowDownloadOverCellNetwork);
                } else if (isMobileConnected) {
                    if (isAllowDownloadOverCellNetwork) {
                        downloadAudio(true);
                    } else {
                        // "Yes, always" stores the permission through the view model and downloads
                        // once it completes; "Just once" downloads without storing it; Cancel only
                        // enables the download button again.
                        showDialog(
                                getString(R.string.WifiConnectionNotDetected),
                                getString(R.string.DownloadBookUsingYourDataPlan),
                                getString(R.string.YesAlways),
                                (dialog, which) ->
                                        audioPlayerActivityViewModel.updateLibraryCardDownloadingCellNetwork(() -> downloadAudio(true)),
                                getString(R.string.JustOnce),
                                (dialog, which) -> downloadAudio(true),
                                getString(R.string.Cancel),
                                (dialog, which) -> {
                                    binding.audioPlayerDownloadIB.setEnabled(true);
                                    binding.audioPlayerDownloadIB.setAlpha(1.0F);
                                },
                                null,
                                false
                        );
                    }
                }
            }
        }
    }

    /**
     * Needs audioBookFulfillment to be non-null, since it is read without a check; callers reach
     * it only after the book has been set up.
     */
    private void downloadAudio(boolean isAllowDownloadOverCellNetwork) {
        String fulfillmentId = audioBookFulfillment.getFulfillmentId();
        String licenseId = audioBookFulfillment.getLicenseId();

        if (fulfillmentId != null && licenseId != null) {
            List<AudioBookFulfillmentItem> audioBookFulfillmentItems = audioBookFulfillment.getItems();
            if (audioBookFulfillmentItems != null) {
                if (audioBookFulfillmentItems.size() > 0) {
                    AudioBookFulfillmentItem first = audioBookFulfillment.getItems().get(0);
                    int part = first.getPart();
                    int chapter = first.getChapter();

                    // Requests the whole book starting from the first listed chapter; the last
                    // argument is the opposite of the cellular permission, so it is true when
                    // downloads must stay on Wi-Fi.
                    DownloadRequest downloadRequest = new DownloadRequest(
                            fulfillmentId,
                            part,
                            chapter,
                            licenseId,
                            DownloadRequest.Action.START,
                            DownloadRequest.Type.TO_END_WRAP,
                            !isAllowDownloadOverCellNetwork
                    );

                    downloadEngine.submit(downloadRequest);
                    // The monitoring service is started with the same content id after the request
                    // is submitted.
                    startAudioDownloadMonitoringService(fulfillmentId);
                }
            }
        }
    }

    /**
     * Pauses every request the engine holds for this book and then submits a new PAUSE request
     * covering the whole book from the first chapter.
     */
    private void downloadPause() {
        String fulfillmentId = audioBookFulfillment.getFulfillmentId();
        String licenseId = audioBookFulfillment.getLicenseId();

        if (fulfillmentId != null && licenseId != null && audioPlayerActivityViewModel != null) {
            List<AudioBookFulfillmentItem> audioBookFulfillmentItems = audioBookFulfillment.getItems();
            if (audioBookFulfillmentItems != null) {
                if (audioBookFulfillmentItems.size() > 0) {
                    List<DownloadRequest> allDownloadRequests = downloadEngine.downloadRequests();
                    for (DownloadRequest request : allDownloadRequests) {
                        if (request.getContentId().equals(fulfillmentId)) {
                            // Changes the action on the engine's own request objects and submits
                            // each one again.
                            request.setAction(DownloadRequest.Action.PAUSE);
                            downloadEngine.submit(request);
                        }
                    }

                    AudioBookFulfillmentItem first = audioBookFulfillment.getItems().get(0);
                    int part = first.getPart();
                    int chapter = first.getChapter();
                    boolean isAllowDownloadOverCellNetwork = audioPlayerActivityViewModel.isAllowDownloadOverCellNetwork();

                    DownloadRequest downloadRequest = new DownloadRequest(
                            fulfillmentId,
                            part,
                            chapter,
                            licenseId,
                            DownloadRequest.Action.PAUSE,
                            DownloadRequest.Type.TO_END_WRAP,
                            !isAllowDownloadOverCellNetwork
                    );

                    downloadEngine.submit(downloadRequest);
                }
            }
        }
    }

    /**
     * Plays a chapter from a position in milliseconds. A chapter already downloaded plays with no
     * network check; otherwise it needs a connected network, and on anything but Wi-Fi it also
     * needs cellular streaming to be allowed or the user's consent.
     */
    public void play(final String licenseId, final String contentId, final int part, final int chapter, final int position) {
        if (!isFinishing()) {
            // The status is read for this single chapter and blocks until the engine emits its
            // first value; downloadEngine must already be set.
            DownloadStatus downloadStatus = downloadEngine.getStatus(contentId, part, chapter).toBlocking().first();
            boolean chapterDownloaded = downloadStatus == DownloadStatus.DOWNLOADED;
            boolean isAllowStreamingOverCellNetwork = audioPlayerActivityViewModel.isAllowStreamingOverCellNetwork();
            ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            boolean isNetworkAvailable = activeNetworkInfo != null && activeNetworkInfo.isConnected();
            NetworkInfo networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            boolean isWifiAvailable = networkInfo != null && networkInfo.isConnected();

            if (chapterDownloaded) {
                playAudio(licenseId, contentId, part, chapter, position, isAllowStreamingOverCellNetwork);
            } else {
                if (isNetworkAvailable) {
                    if (isWifiAvailable) {
                        playAudio(licenseId, contentId, part, chapter, position, isAllowStreamingOverCellNetwork);
                    } else {
                        if (isAllowStreamingOverCellNetwork) {
                            playAudio(licenseId, contentId, part, chapter, position, true);
                        } else {
                            // "Yes, always" stores the streaming permission through the view model
                            // and then plays; "Just once" plays without storing it; Cancel enables
                            // the download button again, as the download dialog does.
                            showDialog(
                                    getString(R.string.WifiConnectionNotDetected),
                                    getString(R.string.StreamBookUsingYourDataPlan),
                                    getString(R.string.YesAlways),
                                    (dialog, which) ->
                                            audioPlayerActivityViewModel.updateLibraryCardStreamingCellNetwork(() -> playAudio(licenseId, contentId, part, chapter, position, true)),
                                    getString(R.string.JustOnce),
                                    (dialog, which) -> playAudio(licenseId, contentId, part, chapter, position, true),
                                    getString(R.string.Cancel),
                                    (dialog, which) -> {
                                        binding.audioPlayerDownloadIB.setEnabled(true);
                                        binding.audioPlayerDownloadIB.setAlpha(1.0F);
                                    },
                                    null,
                                    false
                            );
                        }
                    }
                } else {
                    showDialog(
                            getString(R.string.NetworkConnectionNotFoundTitle),
                            getString(R.string.NetworkConnectionNotFoundMessage),
                            false
                    );
                }
            }
        }
    }

    /**
     * Plays at the saved speed, starts the playback notification service and restarts the sleep
     * timer, so a 15-minute timer always counts from the latest play.
     */
    private void playAudio(final String licenseId, final String contentId, final int part, final int chapter, final int position, boolean isAllowStreamingOverCellNetwork) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        float playbackSpeed = sharedPreferences.getFloat(AUDIO_PLAYBACK_SPEED, 1.0F);

        // The last argument is the opposite of the cellular streaming permission, so it is true
        // when playback must stay on Wi-Fi.
        PlayRequest playRequest = new PlayRequest(licenseId, contentId, part, chapter, position, playbackSpeed, !isAllowStreamingOverCellNetwork);
        playbackEngine.play(playRequest);
        startAudioPlaybackService(contentId);
        setSleepTimerFromPrefs();
    }


    private void updatePlayerButtonState(final PlayerState playerState) {
        runOnUiThread(() -> {
            // Preparing, prepared and buffering count as playing, so the pause icon and transport
            // controls appear before sound starts; a null state counts as stopped.
            boolean isPlaying = playerState != null &&
                    (playerState == PlayerState.PLAYING ||
                            playerState == PlayerState.PREPARING ||
                            playerState == PlayerState.PREPARED ||
                            playerState == PlayerState.BUFFERING);
            boolean isAudioPlaying = false;
            // The engine's state alone is not enough: the controls are enabled only when the
            // engine's current content is this book.
            if (isPlaying && audioBookFulfillment != null) {
                String fulfillmentId = audioBookFulfillment.getFulfillmentId();
                if (fulfillmentId != null) {
                    isAudioPlaying = isAudioPlaying(fulfillmentId);
                }
            }

            binding.audioPlayerPlayPauseIB.setImageResource(isAudioPlaying ? R.drawable.ic_action_pause_circle : R.drawable.ic_action_play_circle);

            binding.audioPlayerPlayPauseIB.setAlpha(audioBookFulfillment != null ? 1.0F : 0.5F);
            binding.audioPlayerPreviousChapterIB.setAlpha(isAudioPlaying ? 1.0F : 0.5F);
            binding.audioPlayerBack10IB.setAlpha(isAudioPlaying ? 1.0F : 0.5F);
            binding.audioPlayerForward30IB.setAlpha(isAudioPlaying ? 1.0F : 0.5F);
            binding.audioPlayerNextChapterIB.setAlpha(isAudioPlaying ? 1.0F : 0.5F);
            binding.audioPlayerTotalTimeSB.setAlpha(isAudioPlaying ? 1.0F : 0.5F);

            // The play button stays usable even when stopped as long as a fulfillment exists; the
            // seek bar and the skip and chapter buttons follow the playing state.
            binding.audioPlayerPlayPauseIB.setEnabled(audioBookFulfillment != null);
            binding.audioPlayerPreviousChapterIB.setEnabled(isAudioPlaying);
            binding.audioPlayerBack10IB.setEnabled(isAudioPlaying);
            binding.audioPlayerForward30IB.setEnabled(isAudioPlaying);
            binding.audioPlayerNextChapterIB.setEnabled(isAudioPlaying);
            binding.audioPlayerTotalTimeSB.setEnabled(isAudioPlaying);
        });
    }

    /**
     * Returns the last known position, else the first chapter at offset 0, else null when there is
     * no fulfillment or no items.
     */
    private AudioBookmark getFirstOrLastKnownPositionBookmark() {
        AudioBookmark bookmark = lastKnownPositionBookmark;
        if (lastKnownPositionBookmark == null && audioBookFulfillment != null) {
            List<AudioBookFulfillmentItem> items = audioBookFulfillment.getItems();
            if (items != null) {
                if (items.size() > 0) {
                    AudioBookFulfillmentItem firstAudioItem = items.get(0);
                    int part = firstAudioItem.getPart();
                    int chapter = firstAudioItem.getChapter();
                    bookmark = new AudioBookmark(part, chapter, 0);
                }
            }
        }
        return bookmark;
    }

    /**
     * Turns a whole-book position into a part, chapter and offset by walking the chapters until
     * the running total passes it. With durations 100, 200, 300 and position 250, the first
     * chapter sums to 100, the second reaches 300 > 250, so the result is the second chapter at
     * offset 150.
     */
    private AudioBookmark getBookmarkAtPosition(String contentIdToUpdate, int newPosition) {
        AudioBookmark audioBookmark = null;
        if (contentIdToUpdate != null) {
            if (audioBookFulfillment != null) {
                List<AudioBookFulfillmentItem> fulfillmentItems = audioBookFulfillment.getItems();
                if (fulfillmentItems != null) {
                    int tmpDuration = 0;
                    int tmpPart = 0;
                    int tmpChapter = 0;
                    for (AudioBookFulfillmentItem audioBookFulfillmentItem : fulfillmentItems) {
                        tmpPart = audioBookFulfillmentItem.getPart();
                        tmpChapter = audioBookFulfillmentItem.getChapter();
                        int updatedDuration = tmpDuration + audioBookFulfillmentItem.getDuration();
                        // The comparison is strict, so a position exactly at a boundary belongs to
                        // the next chapter: 100 gives the second chapter at offset 0.
                        if (updatedDuration > newPosition) { break; }
                        tmpDuration = updatedDuration;
                    }
                    // A position past the end keeps the last chapter with the remainder: 700 gives
                    // the third chapter at offset 100. An empty list gives part 0, chapter 0 and
                    // the whole position as offset.
                    audioBookmark = new AudioBookmark(tmpPart, tmpChapter, newPosition - tmpDuration);
                }
            }
        }
        return audioBookmark;
    }

    /**
     * Rebuilds the same broadcast PendingIntent as setSleepTimerFromPrefs (same receiver and
     * request code 1001), which is what lets the alarm manager find and cancel the pending alarm.
     */
    private void cancelSleepTimer() {
        Context applicationContext = getApplicationContext();
        Intent intent = new Intent(applicationContext, AudioSleepTimerReceiver.class);
        int pendingIntentFlags = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pendingIntentFlags = PendingIntent.FLAG_IMMUTABLE;
        }
        PendingIntent pendingIntent = PendingIntent.getBroadcast(applicationContext, 1001, intent, pendingIntentFlags);

        AlarmManager alarmManager = (AlarmManager) applicationContext.getSystemService(ALARM_SERVICE);
        if (alarmManager != null) { alarmManager.cancel(pendingIntent); }
    }

    private void setSleepTimerFromPrefs() {
        // Any earlier alarm is cancelled first, so at most one sleep alarm is pending and a saved
        // 0 just clears it.
        cancelSleepTimer();
        Context applicationContext = getApplicationContext();
        AlarmManager alarmManager = (AlarmManager) applicationContext.getSystemService(ALARM_SERVICE);
        if (alarmManager != null) {
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
            int sleepTimerMinutes = sharedPreferences.getInt(AUDIO_PLAYBACK_SLEEP_TIMER_MIN, 0);
            if (sleepTimerMinutes > 0) {
                // The minutes are multiplied as a long: 60 minutes gives 3600000 ms after the
                // current time.
                long triggerMillis = System.currentTimeMillis() + sleepTimerMinutes * 60000L;

                Intent intent = new Intent(applicationContext, AudioSleepTimerReceiver.class);
                int pendingIntentFlags = 0;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    pendingIntentFlags = PendingIntent.FLAG_IMMUTABLE;
                }
                PendingIntent pendingIntent = PendingIntent.getBroadcast(applicationContext, 1001, intent, pendingIntentFlags);

                // From Android 12 on, the alarm is exact only with the exact-alarm permission and
                // otherwise inexact; from 6.0 it is exact and may fire in idle mode; below that it
                // is set as an alarm clock.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (alarmManager.canScheduleExactAlarms()) {
                        alarmManager.setExactAndAllowWhileIdle(
                                AlarmManager.RTC_WAKEUP,
                                triggerMillis,
                                pendingIntent
                        );
                    } else {
                        alarmManager.setAndAllowWhileIdle(
                                AlarmManager.RTC_WAKEUP,
                                triggerMillis,
                                pendingIntent
                        );
                    }
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    alarmManager.setExactAndAllowWhileIdle(
                            AlarmManager.RTC_WAKEUP,
                            triggerMillis,
                            pendingIntent
                    );
                } else {
                    alarmManager.setAlarmClock(
                            new AlarmManager.AlarmClockInfo(triggerMillis, pendingIntent),
                            pendingIntent
                    );
                }
            }
        }
    }

    /**
     * True only when the engine reports playing and its current content id equals the given id; a
     * null id or no current content gives false.
     */
    private boolean isAudioPlaying(String audioFullfilmentId) {
        boolean isAudioPlaying = false;
        if (playbackEngine.isPlaying()) {
            Content content = playbackEngine.getContent();
            if (content != null) {
                String activeContentId = content.getId();
                if (audioFullfilmentId != null) {
                    isAudioPlaying = activeContentId.equals(audioFullfilmentId);
                }
            }
        }
        return isAudioPlaying;
    }

    /**
     * Starts the playback notification service for non-empty content ids; from Android 8.0 it must
     * be started as a foreground service.
     */
    private void startAudioPlaybackService(String contentId) {
        if (contentId != null && !contentId.isEmpty()) {
            Context applicationContext = getApplicationContext();
            Intent audioPlaybackServiceIntent = new Intent(applicationContext, AudioMediaBrowserService.class);
            audioPlaybackServiceIntent.setAction("com.gallevex.cloudlibrary.player.notify");
            audioPlaybackServiceIntent.putExtra("contentIdKey", contentId);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                applicationContext.startService(audioPlaybackServiceIntent);
            } else {
                applicationContext.startForegroundService(audioPlaybackServiceIntent);
            }
        }
    }

    /**
     * Starts the download monitoring service for the given content, as a foreground service from
     * Android 8.0 on.
     */
    private void startAudioDownloadMonitoringService(String contentId) {
        Context applicationContext = getApplicationContext();
        Intent audioDownloadMonitoringServiceIntent = new Intent(applicationContext, AudioDownloadMonitoringService.class);
        audioDownloadMonitoringServiceIntent.setAction("com.gallevex.cloudlibrary.download.notify");
        audioDownloadMonitoringServiceIntent.putExtra("contentIdKey", contentId);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            applicationContext.startService(audioDownloadMonitoringServiceIntent);
        } else {
            applicationContext.startForegroundService(audioDownloadMonitoringServiceIntent);
        }
    }

    /**
     * Asks whether to keep the server's position or the local one. Yes adopts the remote position
     * and updates the stored remote timestamp; No writes the local position into the model before
     * updating the timestamp.
     */
    private void showOnConflictLastListeningPosition() {
        // With no position known yet, the local conflicting position is shown first, so the player
        // reflects it while the dialog is open.
        if (lastKnownPositionBookmark == null) {
            AudioBookmark localAudioBookmark = extractAudioBookmark(onConflictLocalPosition);
            if (localAudioBookmark != null) {
                lastKnownPositionBookmark = localAudioBookmark;
                updateInitialStatusIndicators();
            }
        }

        showDialog(
                getString(R.string.Reading_Position_Conflict_Title),
                getString(R.string.Reading_Position_Conflict_Message),
                getString(R.string.Yes),
                (dialogInterface, i) -> {
                    ReadingPositionService.getInstance().updateLastPositionRemoteTimestamp(onConflictLastPositionModel);

                    // The remote position uses the same JSON layout as the local one; if it cannot
                    // be parsed, the current position stays and only the timestamp is updated.
                    AudioBookmark remoteAudioBookmark = extractAudioBookmark(onConflictLastPositionModel.getLrp());
                    if (remoteAudioBookmark != null) {
                        lastKnownPositionBookmark = remoteAudioBookmark;
                        updateInitialStatusIndicators();
                    }
                },
                getString(R.string.No),
                (dialogInterface, i) -> {
                    onConflictLastPositionModel.setLrp(onConflictLocalPosition);
                    ReadingPositionService.getInstance().updateLastPositionRemoteTimestamp(onConflictLastPositionModel);
                },
                null,
                false
        );
    }

    /**
     * Parses a position string of the form
     * {"type":"AUDIO","position":{"part":..,"chapter":..,"offset":..}}; another type gives null,
     * and any parse failure is printed and also gives null.
     */
    private AudioBookmark extractAudioBookmark(String lastReadingPositionJsonString) {
        AudioBookmark audioBookmark = null;
        try {
            JSONObject readingPositionObject = new JSONObject(lastReadingPositionJsonString);

            String type = readingPositionObject.getString("type");
            if (type.equals("AUDIO")) {
                JSONObject lrpPositionObject = readingPositionObject.getJSONObject("position");

                int part = lrpPositionObject.getInt("part");
                int chapter = lrpPositionObject.getInt("chapter");
                int offset = lrpPositionObject.getInt("offset");

                audioBookmark = new AudioBookmark(part, chapter, offset);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return audioBookmark;
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return dispatchingAndroidInjector;
    }
}
