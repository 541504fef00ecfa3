/*
 * Checks that the old audio player's layouts and two reader dialogs get inflated when the classes
 * using them run, by giving OtherPackageLayoutsTest.inflateAll a map from space-separated layout
 * names to cases. The player cases first store document, fulfillment and bookmark data, then start
 * the player activity. They idle the main looper after each step, so posted work has run before
 * the layouts are checked.
 */
package com.gallevex.cloudlibrary.databinding;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.brilatec.android.mmm.ui.audio.MMListenToBookActivity;
import com.gallevex.cloudlibrary.AppTestSupport;
import com.quaranix.android.cloudlibrary.ui.audio.bookmark.AudioSyncHelper;
import com.utility.android.base.datacontract.shared.AudioBookFulfillment;
import com.utility.android.base.datacontract.shared.AudioBookFulfillmentItem;
import com.utility.android.base.datacontract.shared.AudioBookmark;
import com.utility.android.base.datacontract.shared.Document;
import com.utility.android.base.shared.BasePrefs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The old audio player's layouts (com.brilatec.android.mmm) and the Adobe reader's dialogs
 * (com.adobe.reader), each inflated through the class that uses it; cases in the form of
 * OtherPackageLayoutsTest. (com.pspdfkit.reader's download screen opens from Read in PdfReaderJobTest.)
 */
@RunWith(RobolectricTestRunner.class)
public class OldAudioLayoutsTest {

    /**
     * JUnit runs this after the test method, also when the assertion in inflateAll has failed.
     */
    @After
    public void tearDown() throws Exception {
        AppTestSupport.forgetDatabase();
    }

    /** The audio player on a document whose document and one-track fulfillment are cached, as ListenToBookActivity first reads them. */
    private static FragmentActivity listenTo(FragmentActivity host, String documentId) {
        Document document = new Document();
        document.setDocumentID(documentId);
        // Both objects are stored in BasePrefs under the same documentId that the intent carries,
        // so the player can find them by that key; for example, "doc-1" gives the fulfillment id
        // "f-doc-1".
        BasePrefs.setDocument(documentId, document);
        AudioBookFulfillmentItem track = new AudioBookFulfillmentItem();
        track.setTitle("Chapter 1");
        track.setChapter(1);
        AudioBookFulfillment fulfillment = new AudioBookFulfillment();
        fulfillment.setFulfillmentId("f-" + documentId);
        // The new ArrayList copies the one-element singleton list, which itself can't be changed.
        fulfillment.setItems(new ArrayList<>(Collections.singletonList(track)));
        BasePrefs.setAudioFulfillment(documentId, fulfillment);
        // setup() takes the activity through creation and resume; idling the main looper
        // afterwards runs the work the activity posted before the caller looks for its views.
        FragmentActivity player = Robolectric.buildActivity(MMListenToBookActivity.class,
                new Intent(host, MMListenToBookActivity.class).putExtra("documentId", documentId)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return player;
    }

    @Test
    public void oldAudioAndReaderLayoutsInflateThroughTheirClasses() {
        // Insertion order is kept, so cases run and failures are listed in the order they are put;
        // each key names every layout its case must inflate.
        Map<String, OtherPackageLayoutsTest.Case> cases = new LinkedHashMap<>();
        // com.brilatec.android.mmm: the player with its cover and track pages, then bookmark button -> list -> a bookmark's form
        cases.put("mmm:audio_player_fragment mmm:audio_player_art mmm:audio_player_tracks mmm:audio_list_row",
                host -> listenTo(host, "doc-1"));
        cases.put("mmm:bookmark_list_fragment mmm:bookmark_list_row mmm:bookmark_form_fragment", host -> {
            // Last-played data and one bookmark are saved before the player opens, so its bookmark
            // list has a row at position 0 to click.
            AudioSyncHelper.saveLastPlayedDataLocal("doc-2", 1, 0, 5000);
            AudioSyncHelper.saveBookmarks("doc-2", new ArrayList<>(Collections.singletonList(new AudioBookmark(0, 1, 5000, "note"))));
            FragmentActivity player = listenTo(host, "doc-2");
            player.findViewById(com.brilatec.android.mmm.R.id.audioPlayerBookmarkButton).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ListView bookmarks = player.findViewById(com.brilatec.android.mmm.R.id.bookmarkLV);
            // The row view comes from the list's own adapter and is passed as the clicked view for
            // position 0; idling afterwards lets the bookmark's form open before the check.
            bookmarks.performItemClick(bookmarks.getAdapter().getView(0, null, bookmarks), 0, 0);
            shadowOf(Looper.getMainLooper()).idle();
        });
        // com.adobe.reader: its dialogs shown
        cases.put("adobe:alert_dialog", host -> com.adobe.reader.reader.ui.dialogs.AlertDialog.ShowError(host,
                com.adobe.reader.R.string.Error, com.adobe.reader.R.string.SomethingWentWrongTryLater));
        cases.put("adobe:input_dialog", host -> new com.adobe.reader.reader.ui.dialogs.InputDialog(host).show());

        // Fails this test with every case that threw or left a listed layout uninflated, not only
        // the first one.
        OtherPackageLayoutsTest.inflateAll(cases);
    }
}
