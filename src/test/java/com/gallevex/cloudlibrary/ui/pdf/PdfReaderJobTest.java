package com.gallevex.cloudlibrary.ui.pdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.gallevex.cloudlibrary.AppTestSupport;
import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.db.model.Book;
import com.gallevex.cloudlibrary.services.MigrateBookmarksService;
import com.gallevex.cloudlibrary.services.ReadingPositionService;
import com.gallevex.cloudlibrary.ui.bookDetail.BookDetailActivity;
import com.gallevex.cloudlibrary.ui.bookDetail.BookDetailViewModel;
import com.gallevex.cloudlibrary.ui.myBooks.current.CurrentBooksViewModel;
import com.gallevex.cloudlibrary.ui.views.ProgressButton;
import com.pspdfkit.reader.ExtendedPdfActivity;
import com.pspdfkit.reader.PSPDFKitMainActivityReader;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A borrowed PDF is read from its detail screen: Read downloads it from the PDF service and the viewer reports its pages. */
@RunWith(RobolectricTestRunner.class)
public class PdfReaderJobTest {

    @Rule
    public final TestRule serverAndDatabase = AppTestSupport.serverAndFreshDatabase();

    private static final String PDF_BOOK = "d0003"; // Cooking with Seasons, 240 pages

    /**
     * Borrows the title from its detail screen, lets My Books sync the loan into the local table
     * Read uses, and presses Read until the bookmark migration the first press asks for is done.
     */
    public static BookDetailActivity borrowAndRead(String documentId, String title) throws Exception {
        return borrowAndRead(documentId, title, (detail, viewModel) -> {
        });
    }

    /** The same, doing what is given between the first press of Read (the migration) and the second. */
    public static BookDetailActivity borrowAndRead(String documentId, String title, BeforeRead beforeRead) throws Exception {
        BookDetailActivity detail = borrow(documentId, title);
        CurrentBooksViewModel current = new ViewModelProvider(detail, AppTestSupport.factoryOf(detail)).get(CurrentBooksViewModel.class);
        current.onLoadCurrentBooksRequested();
        AppTestSupport.waitFor("the synced loans", () -> current.getCurrentBooks().getValue() != null && !current.getCurrentBooks().getValue().isEmpty());
        return read(detail, beforeRead);
    }

    /** Signs in, opens the title's detail screen as the search results do and taps Borrow, until the title is on loan. */
    private static BookDetailActivity borrow(String documentId, String title) throws Exception {
        AppTestSupport.signIn("riverside", "21001000001", "1234");
        Book book = new Book(); // as the search results open a title
        book.setTitle(title);
        book.setBookId(documentId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookDetailActivity.class)
                .putExtra(BookDetailActivity.EXTRA_BOOK_ID, documentId).putExtra(BookDetailActivity.EXTRA_BOOK, book.objectToString());
        BookDetailActivity detail = Robolectric.buildActivity(BookDetailActivity.class, intent).setup().get();
        BookDetailViewModel viewModel = new ViewModelProvider(detail, AppTestSupport.factoryOf(detail)).get(BookDetailViewModel.class);
        AppTestSupport.waitFor("the book's details", () -> viewModel.getBookInformation().getValue() != null);
        ((ProgressButton) detail.findViewById(R.id.btn_borrow)).getTextView().performClick();
        AppTestSupport.waitFor("the loan", () -> viewModel.getBookInformation().getValue().isLoaned());
        return detail;
    }

    /** Taps Read, and again once the bookmark migration the first tap asks for is done, doing what is given in between. */
    private static BookDetailActivity read(BookDetailActivity detail, BeforeRead beforeRead) throws Exception {
        BookDetailViewModel viewModel = new ViewModelProvider(detail, AppTestSupport.factoryOf(detail)).get(BookDetailViewModel.class);
        View read = ((ProgressButton) detail.findViewById(R.id.btn_read)).getTextView();
        read.performClick();
        AppTestSupport.waitFor("the bookmark migration", () -> MigrateBookmarksService.getInstance().getMigrateStatusByCurrentUser().isStatusComplete());
        beforeRead.run(detail, viewModel);
        read.performClick();
        return detail;
    }

    public interface BeforeRead {
        void run(BookDetailActivity detail, BookDetailViewModel viewModel) throws Exception;
    }

    /** Waits for the app to start an activity of the class and returns its intent. */
    public static Intent started(Class<?> activity) {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] next = new Intent[1];
        AppTestSupport.waitFor(activity.getSimpleName(), () -> (next[0] = shadowOf(app).getNextStartedActivity()) != null
                && next[0].getComponent() != null && next[0].getComponent().getClassName().equals(activity.getName()));
        return next[0];
    }

    /** The reader's page number overlay ("<page> / <pages>"). */
    private static String pageNumber(View view) {
        if (view instanceof TextView && ((TextView) view).getText().toString().matches("\\d+ / \\d+")) {
            return ((TextView) view).getText().toString();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String found = pageNumber(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Read right after Borrow, before My Books has synced the loan: the app names the loan by the title's document id. */
    @Test
    public void readRightAfterBorrowOpensThePdfAndTurnsItsPages() throws Exception {
        read(borrow(PDF_BOOK, "Cooking with Seasons"), (d, viewModel) -> {
        });
        Robolectric.buildActivity(PSPDFKitMainActivityReader.class, started(PSPDFKitMainActivityReader.class)).setup();
        ExtendedPdfActivity reader = Robolectric.buildActivity(ExtendedPdfActivity.class, started(ExtendedPdfActivity.class)).setup().get();

        assertEquals(240, reader.getDocument().getPageCount());
        View page = reader.getWindow().getDecorView();
        assertEquals("1 / 240", pageNumber(page));
        // the reader keeps the page as the book's reading position, with the device id the bookmark migration gave
        JSONObject saved = new JSONObject(ReadingPositionService.getInstance().getLocalLastPositionByCurrentUser("9780000000035", "PDF"));
        assertEquals(0, saved.getJSONObject("position").getInt("pageIndex"));
        assertTrue(saved.getString("deviceId").startsWith("device-"));

        // a tap on the right of the page turns to the next one, which becomes the reading position
        long now = SystemClock.uptimeMillis();
        page.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, page.getWidth() * 0.9f, page.getHeight() / 2f, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, page.getWidth() * 0.9f, page.getHeight() / 2f, 0));
        assertEquals("2 / 240", pageNumber(page));
        assertEquals(1, new JSONObject(ReadingPositionService.getInstance().getLocalLastPositionByCurrentUser("9780000000035", "PDF"))
                .getJSONObject("position").getInt("pageIndex"));
    }
}
