/*
 * Runs each test against a stub library server that is started before it, then stops the server
 * and forgets the database after it. The tests drive real activities under Robolectric and build
 * each activity the app asks to start from the intent it recorded. The preview test and the
 * refused-Read test go through sign-in and the book detail screen. The chapter test writes a
 * two-chapter EPUB into the app's files and opens the reader on it directly.
 */
package com.gallevex.cloudlibrary.ui.r2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.gallevex.cloudlibrary.AppTestSupport;
import com.gallevex.cloudlibrary.CloudLibraryApp;
import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.db.model.Book;
import com.gallevex.cloudlibrary.ui.bookDetail.BookDetailActivity;
import com.gallevex.cloudlibrary.ui.pdf.PdfReaderJobTest;
import com.rentaria.d2.D2Module;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.LibraryServer;

/**
 * An EPUB loan is read from its detail screen. The book's file comes only through the Adobe
 * DRM (device activation, then fulfilment of the loan's ACSM); no DRM engine is available here, so
 * the activation is refused and the patron is told so. Also the book detail's preview of an unborrowed title.
 */
@RunWith(RobolectricTestRunner.class)
public class EpubReaderJobTest {
    private static final String EPUB_BOOK = "d0001"; // The River Keeper
    /**
     * The ISBN the preview URL is expected to carry for EPUB_BOOK; it must match the stub server's
     * catalogue entry for that document.
     */
    private static final String ISBN = "9780000000011";

    @Before
    public void startServer() throws Exception {
        LibraryServer.start();
        AppTestSupport.deviceHasWebView();
    }

    @After
    public void stopServer() {
        LibraryServer.stop();
    }

    /**
     * JUnit sets no order between this and stopServer, so neither may rely on the other having run
     * first.
     */
    @After
    public void forgetDatabase() throws Exception {
        AppTestSupport.forgetDatabase();
    }

    /** The book detail's preview: a title the patron has not borrowed offers Preview, which opens the preview service's page for the ISBN with the card's token. */
    @Test
    public void previewOpensTheSampleReader() throws Exception {
        AppTestSupport.signIn("riverside", "21001000001", "1234");
        Book book = new Book(); // as the search results open a title
        book.setTitle("The River Keeper");
        book.setBookId(EPUB_BOOK);
        BookDetailActivity detail = Robolectric.buildActivity(BookDetailActivity.class, new android.content.Intent()
                .putExtra(BookDetailActivity.EXTRA_BOOK_ID, EPUB_BOOK).putExtra(BookDetailActivity.EXTRA_BOOK, book.objectToString())).setup().get();
        com.gallevex.cloudlibrary.ui.views.ProgressButton preview = detail.findViewById(R.id.btn_preview);
        // The wait checks the label as well as the visibility, so a visible button still showing
        // another text does not end it.
        AppTestSupport.waitFor("the Preview button", () -> preview.getVisibility() == android.view.View.VISIBLE
                && detail.getString(R.string.preview).contentEquals(preview.getTextView().getText()));
        preview.getTextView().performClick();

        // started pops recorded intents until one names SampleReadActivity, so any activity
        // started before it is dropped from the queue.
        SampleReadActivity sample = Robolectric.buildActivity(SampleReadActivity.class, PdfReaderJobTest.started(SampleReadActivity.class)).setup().get();
        WebView page = sample.findViewById(R.id.webView);
        // Only the part up to the query string is checked; the query parameters may vary.
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith("https://localhost:8443/preview/preview/" + ISBN + "?"));
        // The current card's token must reach the WebView unchanged as the Authorization header,
        // since equality and not containment is asserted.
        String token = CloudLibraryApp.initDatabase((CloudLibraryApp) detail.getApplication()).libraryCardsDao().getCurrentLibraryCard().getAuthToken();
        assertEquals(token, shadowOf(page).getLastAdditionalHttpHeaders().get("Authorization"));
    }

    @Test
    public void readIsRefusedWithoutTheDrm() throws Exception {
        // borrowAndRead presses Read twice, with the bookmark migration between; the second press
        // is the one that reaches the DRM activation.
        BookDetailActivity detail = PdfReaderJobTest.borrowAndRead(EPUB_BOOK, "The River Keeper");
        Dialog[] shown = new Dialog[1];
        // getShownDialogs also lists dialogs that were shown before, hence the isShowing filter;
        // the array lets the lambda keep the matching dialog for the message check below.
        AppTestSupport.waitFor("the activation error", () -> (shown[0] = ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing()
                && d.findViewById(androidx.appcompat.R.id.alertTitle) != null
                && "Adobe Activation Error".contentEquals(((TextView) d.findViewById(androidx.appcompat.R.id.alertTitle)).getText())).findFirst().orElse(null)) != null);
        assertTrue(String.valueOf(((TextView) shown[0].findViewById(android.R.id.message)).getText()).contains("Adobe DRM Not Available"));
        // no reader was started, and the next Read is not blocked by this one
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertNull(((CloudLibraryApp) detail.getApplication()).getOpenBookRequestInProgress());
    }

    /** The reader as the DRM hands a book over: scrolling through a chapter stays in it; a tap on the right half turns to the next. */
    @Test
    public void scrollingAChapterKeepsItAndATapTurnsIt() throws Exception {
        // The file goes under the app's own files directory, and mkdirs creates the missing book
        // folder before the stream opens it.
        File epub = new File(RuntimeEnvironment.getApplication().getFilesDir(), "book/book.epub");
        epub.getParentFile().mkdirs();
        // container.xml points to the OPF, and the OPF's spine orders c1 before c2, which is what
        // makes the reader count two chapters.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(epub))) {
            entry(zip, "META-INF/container.xml", "<container><rootfiles><rootfile full-path=\"OEBPS/content.opf\"/></rootfiles></container>");
            entry(zip, "OEBPS/content.opf", "<package><manifest><item id=\"c1\" href=\"c1.xhtml\"/><item id=\"c2\" href=\"c2.xhtml\"/></manifest>"
                    + "<spine><itemref idref=\"c1\"/><itemref idref=\"c2\"/></spine></package>");
            entry(zip, "OEBPS/c1.xhtml", "<html><body><p>One</p></body></html>");
            entry(zip, "OEBPS/c2.xhtml", "<html><body><p>Two</p></body></html>");
        }
        // Only the file path is passed, so the reader opens the EPUB as a finished hand-over, with
        // no loan or DRM step involved.
        EpubActivity reader = Robolectric.buildActivity(EpubActivity.class, new Intent(RuntimeEnvironment.getApplication(), EpubActivity.class)
                .putExtra(D2Module.EXTRA_FILE_PATH, epub.getPath())).setup().get();
        TextView chapter = reader.findViewById(org.readium.r2.navigator.R.id.book_title);
        assertEquals("1 / 2", chapter.getText().toString());
        View page = reader.findViewById(org.readium.r2.navigator.R.id.webView);
        // Three quarters of the width plus one pixel lies in the right half; for a 1000-pixel-wide
        // view this gives x = 751.
        float x = page.getWidth() * 3 / 4f + 1;
        long start = SystemClock.uptimeMillis();
        // One gesture that moves from y 600 to 200 over 150 ms is a drag, not a tap, so the
        // chapter must stay at 1.
        touch(page, start, start, MotionEvent.ACTION_DOWN, x, 600);
        touch(page, start, start + 50, MotionEvent.ACTION_MOVE, x, 400);
        touch(page, start, start + 100, MotionEvent.ACTION_MOVE, x, 200);
        touch(page, start, start + 150, MotionEvent.ACTION_UP, x, 200);
        assertEquals("1 / 2", chapter.getText().toString());
        // A fresh down time one second later starts a new gesture, and a 50 ms press and release
        // at the same point is read as a tap.
        touch(page, start + 1000, start + 1000, MotionEvent.ACTION_DOWN, x, 300);
        touch(page, start + 1000, start + 1050, MotionEvent.ACTION_UP, x, 300);
        assertEquals("2 / 2", chapter.getText().toString());
    }

    /**
     * Adds one entry holding the text as UTF-8 bytes, using the stream's default compression
     * method.
     */
    private static void entry(ZipOutputStream zip, String name, String text) throws Exception {
        zip.putNextEntry(new ZipEntry(name));
        zip.write(text.getBytes(StandardCharsets.UTF_8));
        zip.closeEntry();
    }

    /**
     * metaState is 0, so no modifier keys are held; the event goes back to the pool after dispatch
     * and must not be used afterwards.
     */
    private static void touch(View view, long downTime, long time, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(downTime, time, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
