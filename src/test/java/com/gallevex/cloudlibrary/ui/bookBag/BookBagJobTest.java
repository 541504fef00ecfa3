package com.gallevex.cloudlibrary.ui.bookBag;

import com.gallevex.cloudlibrary.AppTestSupport;

import static com.gallevex.cloudlibrary.AppTestSupport.factoryOf;
import static com.gallevex.cloudlibrary.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.gallevex.cloudlibrary.api.model.BorrowRequest;
import com.gallevex.cloudlibrary.db.model.Book;
import com.gallevex.cloudlibrary.db.model.LibraryCard;
import com.gallevex.cloudlibrary.repository.books.BooksApiRepository;
import com.gallevex.cloudlibrary.repository.books.BooksRepository;
import com.gallevex.cloudlibrary.ui.bookBag.allDone.AllDoneActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicBoolean;

/** Job 17: a borrowed print book shows in the book bag, is packed on the account, then all done. */
@RunWith(RobolectricTestRunner.class)
public class BookBagJobTest {

    @Rule
    public final TestRule serverAndDatabase = AppTestSupport.serverAndFreshDatabase();

    @Before
    public void signIn() throws Exception {
        AppTestSupport.signIn("riverside", "21001000001", "1234");
    }

    private static Object field(Object owner, String name) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    private static Book bagged(MyBookBagViewModel viewModel, String title) {
        return (Book) viewModel.getItems().getValue().stream()
                .filter(i -> i instanceof Book && title.equals(((Book) i).getTitle())).findFirst().orElse(null);
    }

    @Test
    public void packTheBagThenAllDone() throws Exception {
        MyBookBagActivity activity = Robolectric.buildActivity(MyBookBagActivity.class).setup().get();
        MyBookBagViewModel viewModel = new ViewModelProvider(activity, factoryOf(activity)).get(MyBookBagViewModel.class);
        waitFor("the bag", () -> viewModel.getItems().getValue() != null);

        // A print book borrowed at the desk (physical circulation) goes into the bag.
        BooksApiRepository books = (BooksApiRepository) field(viewModel, "booksApiRepository");
        LibraryCard card = (LibraryCard) field(viewModel, "libraryCard");
        BorrowRequest request = new BorrowRequest();
        request.setPatronBarcode(card.getBarcodeNumber());
        AtomicBoolean borrowed = new AtomicBoolean();
        books.borrow(card, "d0016", request, new BooksRepository.BorrowCallback() {
            @Override
            public void onBorrowSuccess(Object result) {
                borrowed.set(true);
            }

            @Override
            public void onBorrowFail(String errorCode, String nativeError) {
                throw new AssertionError(nativeError);
            }
        });
        waitFor("the print loan", borrowed::get);

        viewModel.getItems().setValue(null);
        viewModel.onScreenReady();
        waitFor("the bag with the book", () -> viewModel.getItems().getValue() != null && bagged(viewModel, "Bread Every Day") != null);
        assertEquals(Boolean.FALSE, viewModel.getIsAllPacked().getValue());

        viewModel.onPackBookClicked(bagged(viewModel, "Bread Every Day"));
        waitFor("the book packed", () -> Boolean.TRUE.equals(viewModel.getIsAllPacked().getValue()));

        viewModel.getItems().setValue(null);
        viewModel.onScreenReady();
        waitFor("the bag reloaded", () -> viewModel.getItems().getValue() != null);
        assertTrue(bagged(viewModel, "Bread Every Day").isPacked());

        viewModel.onDoneClicked();
        Intent allDone = shadowOf(activity).getNextStartedActivity();
        assertEquals(AllDoneActivity.class.getName(), allDone.getComponent().getClassName());
        AllDoneActivity done = Robolectric.buildActivity(AllDoneActivity.class, allDone).setup().get();
        new ViewModelProvider(done, factoryOf(done)).get(com.gallevex.cloudlibrary.ui.bookBag.allDone.AllDoneViewModel.class).onDoneClicked();
        waitFor("the all-done screen to close", done::isFinishing);
    }
}
