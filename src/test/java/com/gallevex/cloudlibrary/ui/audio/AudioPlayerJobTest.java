package com.gallevex.cloudlibrary.ui.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.gallevex.cloudlibrary.AppTestSupport;
import com.gallevex.cloudlibrary.CloudLibraryApp;
import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.db.CloudLibraryDb;
import com.gallevex.cloudlibrary.db.model.Book;
import com.gallevex.cloudlibrary.services.AudioMediaBrowserService;
import com.gallevex.cloudlibrary.services.MigrateBookmarksService;
import com.gallevex.cloudlibrary.services.ReadingPositionService;
import com.gallevex.cloudlibrary.ui.bookDetail.BookDetailActivity;
import com.gallevex.cloudlibrary.ui.bookDetail.BookDetailViewModel;
import com.gallevex.cloudlibrary.ui.myBooks.current.CurrentBooksViewModel;
import com.gallevex.cloudlibrary.ui.views.ProgressButton;

import com.quaranix.android.cloudlibrary.util.AudioUtil;

import io.audioengine.mobile.AudioEngine;
import io.audioengine.mobile.DownloadStatus;
import io.audioengine.mobile.PlaybackEngine;

import java.lang.reflect.Field;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.util.ReflectionHelpers;

/**
 * A borrowed audiobook is listened to from its detail screen: Listen fulfils the loan and
 * opens the audio player, which downloads the chapters from the server; play streams them through
 * the audio engine and the listening position is saved.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioPlayerJobTest {

    @Rule
    public final TestRule serverAndDatabase = AppTestSupport.serverAndFreshDatabase();

    private static final String AUDIOBOOK = "d0005";

    /**
     * The audio engine and AudioUtil, which holds it, are process-wide singletons built on the
     * test's application; the next test's application builds its own, as a new process would.
     */
    @After
    public void forgetAudioEngine() throws Exception {
        if (AudioEngine.initialized()) {
            AudioEngine.getInstance().reset();
        }
        ReflectionHelpers.setStaticField(AudioUtil.class, "instance", null);
    }

    @Test
    public void listenOpensThePlayerForTheLoan() throws Exception {
        Intent started = listen(borrowAudiobook());
        AudioPlayerActivity player = openPlayer(started);
        CloudLibraryApp app = (CloudLibraryApp) RuntimeEnvironment.getApplication();
        player.findViewById(R.id.audioPlayerPlayPauseIB).performClick();
        AppTestSupport.waitFor("playback", () -> app.getPlaybackEngine().isPlaying());
        String isbn = started.getStringExtra("isbn");
        AppTestSupport.waitFor("the saved listening position",
                () -> ReadingPositionService.getInstance().getLocalLastPositionByCurrentUser(isbn, "AUDIO") != null);
        JSONObject saved = new JSONObject(ReadingPositionService.getInstance().getLocalLastPositionByCurrentUser(isbn, "AUDIO"));
        assertEquals("AUDIO", saved.getString("type"));
        assertEquals(0, saved.getJSONObject("position").getInt("part"));
        assertTrue(saved.getJSONObject("position").getInt("chapter") >= 1);
        // and sent on to the reading position service, which gives it its id
        CloudLibraryDb db = CloudLibraryApp.initDatabase(app);
        int cardId = db.libraryCardsDao().getCurrentLibraryCard().getId();
        AppTestSupport.waitFor("the position on the server", () -> db.readingPositionDao().getReadingPosition(cardId, isbn).getServerId() != null);
        AppTestSupport.waitFor("the downloaded book", () -> app.getDownloadEngine().getStatus(AUDIOBOOK).toBlocking().first() == DownloadStatus.DOWNLOADED);
        // the download button goes with the download row, leaving no second pause icon below the controls
        AppTestSupport.waitFor("the download row hidden", () -> !player.findViewById(R.id.audioPlayerDownloadIB).isShown());
    }

    /** Next and previous chapter move one chapter each way; a chapter chosen in the contents dialog plays, at the speed chosen before. */
    @Test
    public void chaptersChangeFromTheControlsAndTheContents() throws Exception {
        AudioPlayerActivity player = openPlayer(listen(borrowAudiobook()));
        PlaybackEngine engine = ((CloudLibraryApp) RuntimeEnvironment.getApplication()).getPlaybackEngine();
        View playPause = player.findViewById(R.id.audioPlayerPlayPauseIB);
        playPause.performClick();
        AppTestSupport.waitFor("playback", engine::isPlaying);
        player.findViewById(R.id.audio_player_playback_speed).performClick();
        PopupMenu speeds = ShadowPopupMenu.getLatestPopupMenu();
        speeds.dismiss();
        shadowOf(speeds).getOnMenuItemClickListener().onMenuItemClick(speeds.getMenu().findItem(R.id.playback_speed_0_8x));
        AppTestSupport.waitFor("the chosen speed", () -> engine.getSpeed() == 0.8f);
        playPause.performClick(); // paused, the chapter stays until the buttons move it
        AppTestSupport.waitFor("the pause", engine::isPaused);
        int chapter = engine.getChapter().getChapter();
        player.findViewById(R.id.audioPlayerNextChapterIB).performClick();
        AppTestSupport.waitFor("the next chapter", () -> engine.getChapter().getChapter() == chapter + 1);
        // the first press goes back to the start of the chapter, a second one within 10 seconds to the chapter before
        player.findViewById(R.id.audioPlayerPreviousChapterIB).performClick();
        player.findViewById(R.id.audioPlayerPreviousChapterIB).performClick();
        AppTestSupport.waitFor("the previous chapter", () -> engine.getChapter().getChapter() == chapter);

        player.findViewById(R.id.audio_player_toc_bookmarks_button).performClick();
        View[] row = new View[1];
        AppTestSupport.waitFor("the contents", () -> (row[0] = rowAt(player, 2)) != null);
        assertEquals("Chapter 3", ((TextView) row[0].findViewById(R.id.audioRowTitleTV)).getText().toString());
        row[0].performClick();
        AppTestSupport.waitFor("chapter 3 playing", () -> engine.isPlaying() && engine.getChapter().getChapter() == 3);
        // the chosen speed stays through the chapter change and the playback that follows
        AppTestSupport.waitFor("two seconds into chapter 3", () -> engine.getPosition() > 2000);
        assertEquals(0.8f, engine.getSpeed(), 0f);
    }

    /** A loan whose stored fulfilment id went missing is fulfilled again before the player opens. */
    @Test
    public void listenFulfilsAgainWhenTheFulfilmentIdIsMissing() throws Exception {
        BookDetailActivity detail = borrowAudiobook();
        CloudLibraryDb db = CloudLibraryApp.initDatabase((CloudLibraryApp) RuntimeEnvironment.getApplication());
        Book loan = db.currentBooksDao().getCurrentBooksByBookId(db.libraryCardsDao().getCurrentLibraryCard().getId(), AUDIOBOOK);
        loan.setAudiobookCheckoutId("kept");
        loan.setAudiobookLicenseId("kept");
        loan.setAudiobookSessionId("kept");
        loan.setAudiobookFulfillmentId(null);
        db.currentBooksDao().updateBook(loan);

        Intent started = listen(detail);
        assertEquals(loan.getLoanID(), started.getStringExtra("loanId"));
        Book fulfilled = db.currentBooksDao().getCurrentBooksByBookId(loan.getCardId(), AUDIOBOOK);
        assertEquals(AUDIOBOOK, fulfilled.getAudiobookFulfillmentId());
        assertNotEquals("kept", fulfilled.getAudiobookSessionId());
    }

    /** While the book plays, the player's media session keeps offering its controls (play/pause, chapters, seeking) to the system. */
    @Test
    public void mediaSessionKeepsItsControlsWhilePlaying() throws Exception {
        AudioPlayerActivity player = openPlayer(listen(borrowAudiobook()));
        PlaybackEngine engine = ((CloudLibraryApp) RuntimeEnvironment.getApplication()).getPlaybackEngine();
        player.findViewById(R.id.audioPlayerPlayPauseIB).performClick();
        AppTestSupport.waitFor("playback", engine::isPlaying);
        Intent notify;
        do {
            notify = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (notify.getComponent() == null || !AudioMediaBrowserService.class.getName().equals(notify.getComponent().getClassName()));
        ServiceController<AudioMediaBrowserService> service = Robolectric.buildService(AudioMediaBrowserService.class, notify).create().startCommand(0, 1);
        MediaControllerCompat controller = new MediaControllerCompat(RuntimeEnvironment.getApplication(), service.get().getSessionToken());
        long shown = controller.getPlaybackState().getPosition();
        // a second later the engine's progress updates have replaced the state the notification published
        AppTestSupport.waitFor("a progress update", () -> controller.getPlaybackState().getPosition() > shown + 1000);
        assertEquals(PlaybackStateCompat.ACTION_PLAY_PAUSE, controller.getPlaybackState().getActions() & PlaybackStateCompat.ACTION_PLAY_PAUSE);
        service.destroy();
    }

    /**
     * A book downloaded while the player was still empty, then another one streamed and downloaded as it plays: its next
     * chapter plays from the downloaded file.
     */
    @Test
    public void chaptersDownloadedWhilePlayingPlayFromTheDownload() throws Exception {
        CloudLibraryApp app = (CloudLibraryApp) RuntimeEnvironment.getApplication();
        openPlayer(listen(borrowAudiobook()));
        PlaybackEngine engine = app.getPlaybackEngine();
        AppTestSupport.waitFor("the downloaded book", () -> app.getDownloadEngine().getStatus(AUDIOBOOK).toBlocking().first() == DownloadStatus.DOWNLOADED);

        BookDetailActivity detail = borrow("d0004", "Stars Over the Valley");
        // the bookmarks are migrated by now, so one tap on Listen opens the player
        ((ProgressButton) detail.findViewById(R.id.btn_listen)).getTextView().performClick();
        Intent[] started = new Intent[1];
        AppTestSupport.waitFor("the second player", () -> (started[0] = shadowOf(app).getNextStartedActivity()) != null
                && started[0].getComponent().getClassName().equals(AudioPlayerActivity.class.getName()));
        // the second book's player opens with no network, so it downloads nothing until asked
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        AudioPlayerActivity player = Robolectric.buildActivity(AudioPlayerActivity.class, started[0]).setup().get();
        Field fulfillment = AudioPlayerActivity.class.getDeclaredField("audioBookFulfillment");
        fulfillment.setAccessible(true);
        AppTestSupport.waitFor("the book's chapters", () -> get(fulfillment, player) != null);
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf(connectivity).setActiveNetworkInfo(wifi);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
        player.findViewById(R.id.audioPlayerPlayPauseIB).performClick();
        AppTestSupport.waitFor("a second of streamed playback", () -> engine.isPlaying() && engine.getPosition() > 1000);
        assertEquals(DownloadStatus.NOT_DOWNLOADED, engine.getChapter().getDownloadStatus());
        player.findViewById(R.id.audioPlayerDownloadIB).performClick();
        AppTestSupport.waitFor("the second book downloaded", () -> app.getDownloadEngine().getStatus("d0004").toBlocking().first() == DownloadStatus.DOWNLOADED);
        int chapter = engine.getChapter().getChapter();
        player.findViewById(R.id.audioPlayerNextChapterIB).performClick();
        AppTestSupport.waitFor("the next chapter", () -> engine.getChapter().getChapter() == chapter + 1);
        assertEquals(DownloadStatus.DOWNLOADED, engine.getChapter().getDownloadStatus());
    }

    /** Signs in, borrows the audiobook from its detail screen and lets My Books sync the loan into the local table Listen reads. */
    private static BookDetailActivity borrowAudiobook() throws Exception {
        AppTestSupport.signIn("riverside", "21001000001", "1234");
        return borrow(AUDIOBOOK, "The Long Road North");
    }

    /** Borrows a title from its detail screen, the card already signed in, and lets My Books sync the loan. */
    private static BookDetailActivity borrow(String bookId, String title) throws Exception {
        // as the search results open a title (BookResultsActivity.getBookItem)
        Book book = new Book();
        book.setTitle(title);
        book.setBookId(bookId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookDetailActivity.class)
                .putExtra(BookDetailActivity.EXTRA_BOOK_ID, bookId).putExtra(BookDetailActivity.EXTRA_BOOK, book.objectToString());
        BookDetailActivity detail = Robolectric.buildActivity(BookDetailActivity.class, intent).setup().get();
        BookDetailViewModel viewModel = new ViewModelProvider(detail, AppTestSupport.factoryOf(detail)).get(BookDetailViewModel.class);
        AppTestSupport.waitFor("the book's details", () -> viewModel.getBookInformation().getValue() != null);
        ((ProgressButton) detail.findViewById(R.id.btn_borrow)).getTextView().performClick();
        AppTestSupport.waitFor("the loan", () -> viewModel.getBookInformation().getValue().isLoaned()
                || viewModel.getShouldShowErrors().getValue() != null);
        assertEquals(null, viewModel.getShouldShowErrors().getValue());
        CurrentBooksViewModel current = new ViewModelProvider(detail, AppTestSupport.factoryOf(detail)).get(CurrentBooksViewModel.class);
        // the list is published from the local table, then again once the server's loans are synced into it
        int[] published = new int[1];
        current.getCurrentBooks().observeForever(books -> published[0]++);
        current.onLoadCurrentBooksRequested();
        AppTestSupport.waitFor("the synced loans", () -> published[0] >= 2);
        return detail;
    }

    /** Opens the player on Wi-Fi, where it downloads the book as it opens, and waits for the book's chapters. */
    private static AudioPlayerActivity openPlayer(Intent started) throws Exception {
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(wifi);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
        AudioPlayerActivity player = Robolectric.buildActivity(AudioPlayerActivity.class, started).setup().get();
        Field fulfillment = AudioPlayerActivity.class.getDeclaredField("audioBookFulfillment");
        fulfillment.setAccessible(true);
        AppTestSupport.waitFor("the book's chapters", () -> get(fulfillment, player) != null);
        return player;
    }

    /** The row at the position in the open contents dialog's chapter list, scrolled to as a user would. */
    private static View rowAt(AudioPlayerActivity player, int position) {
        DialogFragment contents = (DialogFragment) player.getSupportFragmentManager().findFragmentByTag("AudioPlayerTocDialogFragment");
        RecyclerView chapters = contents == null ? null : contents.getDialog().findViewById(R.id.audio_player_toc_recycler_view);
        if (chapters == null) {
            return null;
        }
        chapters.scrollToPosition(position);
        RecyclerView.ViewHolder row = chapters.findViewHolderForAdapterPosition(position);
        return row == null ? null : row.itemView;
    }

    /** Taps Listen and returns the intent of the player it starts. */
    private static Intent listen(BookDetailActivity detail) {
        View listen = ((ProgressButton) detail.findViewById(R.id.btn_listen)).getTextView();
        // the card is new (no app start has migrated its bookmarks yet): the first Listen asks for the migration and says to wait
        listen.performClick();
        AppTestSupport.waitFor("the bookmark migration", () -> MigrateBookmarksService.getInstance().getMigrateStatusByCurrentUser().isStatusComplete());
        listen.performClick();
        Application app = RuntimeEnvironment.getApplication();
        Intent[] started = new Intent[1];
        AppTestSupport.waitFor("the audio player", () -> (started[0] = shadowOf(app).getNextStartedActivity()) != null
                && started[0].getComponent().getClassName().equals(AudioPlayerActivity.class.getName()));
        return started[0];
    }

    private static Object get(Field field, Object owner) {
        try {
            return field.get(owner);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }
}
