/*
 * Drives book feedback end to end: it signs in, opens the detail screen for book d0001, taps its
 * feedback link and builds the feedback screen from the intent that tap started. It toggles an
 * option to show that the send button follows the selection, then types a padded comment and
 * sends. It then reads the server's recorded feedback by reflection and checks that the entry
 * holds the book id, the option label and the trimmed comment.
 */
package com.gallevex.cloudlibrary.ui.feedback;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.gallevex.cloudlibrary.AppTestSupport;
import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.ui.account.AccountTestSteps;
import com.gallevex.cloudlibrary.ui.bookDetail.BookDetailActivity;
import com.gallevex.cloudlibrary.ui.bookDetail.BookDetailViewModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;

import stubserver.LibraryServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Feedback on a book from its detail screen, sent to the library's feedback service. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackJobTest {

    @Rule
    public final TestRule serverAndDatabase = AppTestSupport.serverAndFreshDatabase();

    /** The feedback entries the stand-in server has received (its state is package-private). */
    private static List<?> receivedFeedback() throws Exception {
        // get(null) only works because state is a static field. The feedback list is then read off
        // that object, and a renamed field throws NoSuchFieldException out of this helper.
        Field stateField = LibraryServer.class.getDeclaredField("state");
        stateField.setAccessible(true);
        Object state = stateField.get(null);
        Field feedback = state.getClass().getDeclaredField("feedback");
        feedback.setAccessible(true);
        return (List<?>) feedback.get(state);
    }

    @Test
    public void feedbackWithAReasonAndCommentReachesTheLibrary() throws Exception {
        AccountTestSteps.signIn();
        Intent detailIntent = new Intent(RuntimeEnvironment.getApplication(), BookDetailActivity.class)
                .putExtra(BookDetailActivity.EXTRA_BOOK_ID, "d0001");
        BookDetailActivity detail = Robolectric.buildActivity(BookDetailActivity.class, detailIntent).setup().get();
        View feedbackLink = detail.findViewById(R.id.txt_book_feedback);
        // Waits for the book information before tapping, so the link acts on a loaded book.
        // ViewModelProvider on the activity returns the instance the screen already holds.
        AppTestSupport.valueOf("the book information", new ViewModelProvider(detail, AppTestSupport.factoryOf(detail))
                .get(BookDetailViewModel.class).getBookInformation());
        feedbackLink.performClick();

        // Takes the first activity the detail screen started, which must be the feedback screen
        // carrying the book id.
        Intent feedbackIntent = shadowOf(detail).getNextStartedActivity();
        assertEquals(BookFeedbackActivity.class.getName(), feedbackIntent.getComponent().getClassName());
        assertEquals("d0001", feedbackIntent.getStringExtra(BookFeedbackActivity.DOCUMENT_ID_KEY));
        BookFeedbackActivity screen = Robolectric.buildActivity(BookFeedbackActivity.class, feedbackIntent).setup().get();

        View send = screen.findViewById(R.id.send_button);
        assertFalse("nothing chosen: sending is off", send.isEnabled());

        RecyclerView options = screen.findViewById(R.id.options_recycler_view);
        // RecyclerView binds no rows until it is measured and laid out. A fixed 1080 by 1920 area
        // gives position 1 a view holder, which would otherwise be null.
        options.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        options.layout(0, 0, 1080, 1920);
        CheckBox wrongBook = (CheckBox) options.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.option_check_box);
        wrongBook.performClick();
        assertTrue(send.isEnabled());
        // Unchecking shows that the button follows the selection both ways, and the third click
        // leaves the option chosen for the send.
        wrongBook.performClick();
        assertFalse("the only choice taken back: sending is off again", send.isEnabled());
        wrongBook.performClick();

        ((EditText) screen.findViewById(R.id.provide_description_edit_text)).setText("  Pages are missing  ");
        send.performClick();
        // receivedFeedback throws checked exceptions, which the lambda can't, so they are rethrown
        // as an AssertionError that fails the test.
        AppTestSupport.waitFor("the feedback to be sent", () -> {
            try {
                return !receivedFeedback().isEmpty();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        String sent = receivedFeedback().get(0).toString();
        assertTrue(sent, sent.contains("d0001"));
        assertTrue(sent, sent.contains(wrongBook.getText().toString()));
        // The comment was typed with spaces on both ends, so finding it quoted without them shows
        // it is trimmed before sending.
        assertTrue(sent, sent.contains("\"Pages are missing\""));
    }
}
