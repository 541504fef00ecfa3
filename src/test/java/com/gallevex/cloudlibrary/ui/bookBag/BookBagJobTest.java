/*
 * Signs in, then walks one print loan through the book bag screen under Robolectric. A first
 * screen only supplies the view model, whose private repository and card (read by reflection) make
 * the borrow; later screens are built fresh so each runs its own load. The test packs the row and
 * sees Done go from disabled to enabled. It then reopens the bag to see the packed label come back
 * from the server, follows Done to the all-done screen and closes it.
 */
package com.gallevex.cloudlibrary.ui.bookBag;

import com.gallevex.cloudlibrary.AppTestSupport;

import static com.gallevex.cloudlibrary.AppTestSupport.factoryOf;
import static com.gallevex.cloudlibrary.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.gallevex.cloudlibrary.R;

import com.gallevex.cloudlibrary.api.model.BorrowRequest;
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
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/** A borrowed print book shows in the book bag, is packed on the account, then all done. */
@RunWith(RobolectricTestRunner.class)
public class BookBagJobTest {

    @Rule
    public final TestRule serverAndDatabase = AppTestSupport.serverAndFreshDatabase();

    /**
     * Every screen built later uses the card this sign-in stores, so it must run before any
     * activity is set up.
     */
    @Before
    public void signIn() throws Exception {
        AppTestSupport.signIn("riverside", "21001000001", "1234");
    }

    /**
     * getDeclaredField searches only the runtime class, so a field declared on a superclass throws
     * NoSuchFieldException here; setAccessible lets a private field be read.
     */
    private static Object field(Object owner, String name) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    /** The button with the label in the bag row showing the title, once the list has drawn it. */
    private static View rowButton(MyBookBagActivity activity, String title, int label) {
        // Only rows the RecyclerView has laid out as children are searched, so an item not yet
        // drawn gives null and waitFor keeps polling; null also comes back when the titled row has
        // no view with the label's text.
        RecyclerView list = activity.findViewById(R.id.recycler_view_books);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView rowTitle = row.findViewById(R.id.txt_book_title);
            if (rowTitle != null && title.contentEquals(rowTitle.getText())) {
                ArrayList<View> found = new ArrayList<>();
                row.findViewsWithText(found, activity.getString(label), View.FIND_VIEWS_WITH_TEXT);
                return found.isEmpty() ? null : found.get(0);
            }
        }
        return null;
    }

    @Test
    public void packTheBagThenAllDone() throws Exception {
        MyBookBagActivity first = Robolectric.buildActivity(MyBookBagActivity.class).setup().get();
        MyBookBagViewModel viewModel = new ViewModelProvider(first, factoryOf(first)).get(MyBookBagViewModel.class);
        // The wait makes sure the first load has delivered a list before the private fields are
        // read.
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
                // A refused borrow fails the test with the server's error instead of leaving the
                // flag unset.
                throw new AssertionError(nativeError);
            }
        });
        waitFor("the print loan", borrowed::get);

        // A new screen is built after the loan so that its own load includes the borrowed book.
        MyBookBagActivity bag = Robolectric.buildActivity(MyBookBagActivity.class).setup().get();
        waitFor("the book in the bag", () -> rowButton(bag, "Bread Every Day", R.string.PackIt) != null);
        View done = bag.findViewById(R.id.btn_done);
        assertFalse("not all packed: Done is off", done.isEnabled());
        // The button is looked up again rather than kept from the wait; Done turning enabled is
        // the sign the pack went through.
        rowButton(bag, "Bread Every Day", R.string.PackIt).performClick();
        waitFor("the book packed", done::isEnabled);

        // The library keeps the packed mark: the bag opened again shows it.
        MyBookBagActivity again = Robolectric.buildActivity(MyBookBagActivity.class).setup().get();
        waitFor("the bag reloaded with the book packed", () -> rowButton(again, "Bread Every Day", R.string.Packed) != null);

        // Done belongs to the second screen; Robolectric records the started intent instead of
        // launching it, so the test reads it and builds the all-done screen with it.
        done.performClick();
        Intent allDone = shadowOf(bag).getNextStartedActivity();
        assertEquals(AllDoneActivity.class.getName(), allDone.getComponent().getClassName());
        AllDoneActivity doneScreen = Robolectric.buildActivity(AllDoneActivity.class, allDone).setup().get();
        doneScreen.findViewById(R.id.btn_done).performClick();
        waitFor("the all-done screen to close", doneScreen::isFinishing);
    }
}
