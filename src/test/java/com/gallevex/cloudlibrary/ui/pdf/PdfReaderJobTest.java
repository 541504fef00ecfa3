package com.gallevex.cloudlibrary.ui.pdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import androidx.lifecycle.ViewModelProvider;

import com.gallevex.cloudlibrary.AppTestSupport;
import com.gallevex.cloudlibrary.db.model.Book;
import com.gallevex.cloudlibrary.services.MigrateBookmarksService;
import com.gallevex.cloudlibrary.services.ReadingPositionService;
import com.gallevex.cloudlibrary.ui.bookDetail.BookDetailActivity;
import com.gallevex.cloudlibrary.ui.bookDetail.BookDetailViewModel;
import com.gallevex.cloudlibrary.ui.myBooks.current.CurrentBooksViewModel;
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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Job 9: a borrowed PDF is read from its detail screen: Read downloads it from the PDF service and the viewer reports its pages. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PdfReaderJobTest.DevicePdfEngine.class, PdfReaderJobTest.DevicePdfPage.class})
public class PdfReaderJobTest {

    @Rule
    public final TestRule serverAndDatabase = AppTestSupport.serverAndFreshDatabase();

    private static final String PDF_BOOK = "d0003"; // Cooking with Seasons, one page

    /**
     * The device's PDF engine behind android.graphics.pdf.PdfRenderer (native, which Robolectric
     * lacks): the page count is read from the file's page objects; pages are drawn blank.
     */
    @Implements(PdfRenderer.class)
    public static class DevicePdfEngine {
        private int pageCount;

        @Implementation
        protected void __constructor__(ParcelFileDescriptor input) throws IOException {
            byte[] bytes = new FileInputStream(input.getFileDescriptor()).readAllBytes(); // the descriptor stays open
            Matcher page = Pattern.compile("/Type\\s*/Page\\b").matcher(new String(bytes, StandardCharsets.ISO_8859_1));
            while (page.find()) {
                pageCount++;
            }
        }

        @Implementation
        protected int getPageCount() {
            return pageCount;
        }

        @Implementation
        protected PdfRenderer.Page openPage(int index) {
            return Shadow.newInstanceOf(PdfRenderer.Page.class);
        }

        @Implementation
        protected void close() {
        }
    }

    /** A page of the device's PDF engine: letter size, drawn blank. */
    @Implements(PdfRenderer.Page.class)
    public static class DevicePdfPage {
        @Implementation
        protected int getWidth() {
            return 612;
        }

        @Implementation
        protected int getHeight() {
            return 792;
        }

        @Implementation
        protected void render(Bitmap destination, Rect destClip, Matrix transform, int renderMode) {
        }

        @Implementation
        protected void close() {
        }
    }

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
        AppTestSupport.signIn("riverside", "21001000001", "1234");
        Book book = new Book(); // as the search results open a title
        book.setTitle(title);
        book.setBookId(documentId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookDetailActivity.class)
                .putExtra(BookDetailActivity.EXTRA_BOOK_ID, documentId).putExtra(BookDetailActivity.EXTRA_BOOK, book.objectToString());
        BookDetailActivity detail = Robolectric.buildActivity(BookDetailActivity.class, intent).setup().get();
        BookDetailViewModel viewModel = new ViewModelProvider(detail, AppTestSupport.factoryOf(detail)).get(BookDetailViewModel.class);
        AppTestSupport.waitFor("the book's details", () -> viewModel.getBookInformation().getValue() != null);
        viewModel.onBorrowClicked();
        AppTestSupport.waitFor("the loan", () -> viewModel.getBookInformation().getValue().isLoaned());
        CurrentBooksViewModel current = new ViewModelProvider(detail, AppTestSupport.factoryOf(detail)).get(CurrentBooksViewModel.class);
        current.onLoadCurrentBooksRequested();
        AppTestSupport.waitFor("the synced loans", () -> current.getCurrentBooks().getValue() != null && !current.getCurrentBooks().getValue().isEmpty());
        viewModel.onReadClicked();
        AppTestSupport.waitFor("the bookmark migration", () -> MigrateBookmarksService.getInstance().getMigrateStatusByCurrentUser().isStatusComplete());
        beforeRead.run(detail, viewModel);
        viewModel.onReadClicked();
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

    @Test
    public void readOpensThePdfAndReportsItsPages() throws Exception {
        BookDetailActivity detail = borrowAndRead(PDF_BOOK, "Cooking with Seasons");
        Robolectric.buildActivity(PSPDFKitMainActivityReader.class, started(PSPDFKitMainActivityReader.class)).setup();
        ExtendedPdfActivity reader = Robolectric.buildActivity(ExtendedPdfActivity.class, started(ExtendedPdfActivity.class)).setup().get();

        assertEquals(1, reader.getDocument().getPageCount());
        // the reader told the detail screen it is on page 1 of 1
        Field progression = com.gallevex.cloudlibrary.ui.BaseReadBookActivity.class.getDeclaredField("pdfTotalProgression");
        progression.setAccessible(true);
        assertEquals(100, progression.getInt(detail));
        // and keeps the page as the book's reading position, with the device id the bookmark migration gave
        JSONObject saved = new JSONObject(ReadingPositionService.getInstance().getLocalLastPositionByCurrentUser("9780000000035", "PDF"));
        assertEquals(0, saved.getJSONObject("position").getInt("pageIndex"));
        assertTrue(saved.getString("deviceId").startsWith("device-"));
    }
}
