package com.gallevex.cloudlibrary.ui.libraryCards;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;

import androidx.appcompat.app.AlertDialog;
import android.util.Pair;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.db.model.LibraryCard;
import com.gallevex.cloudlibrary.ui.libraryCards.add.AddLibraryCardActivity;
import com.gallevex.cloudlibrary.ui.libraryCards.add.language.ChooseLanguageFragment;
import com.gallevex.cloudlibrary.ui.libraryCards.edit.EditCardActivity;
import com.gallevex.cloudlibrary.ui.libraryCards.edit.EditCardViewModel;
import com.gallevex.cloudlibrary.ui.libraryCards.locking.LockCardActivity;
import com.gallevex.cloudlibrary.ui.libraryCards.unlocking.UnlockCardActivity;
import com.gallevex.cloudlibrary.ui.libraryCards.unlocking.UnlockCardViewModel;
import com.gallevex.cloudlibrary.ui.splash.SplashActivity;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.List;

import com.squareup.picasso.PicassoProvider;

import stubserver.LibraryServer;

import static com.gallevex.cloudlibrary.AppTestSupport.factoryOf;
import static com.gallevex.cloudlibrary.AppTestSupport.valueOf;
import static com.gallevex.cloudlibrary.AppTestSupport.waitFor;
import static com.gallevex.cloudlibrary.ui.libraryCards.AddLibraryCardJobTest.forgetDatabase;
import static com.gallevex.cloudlibrary.ui.libraryCards.AddLibraryCardJobTest.nextStarted;
import static com.gallevex.cloudlibrary.ui.libraryCards.AddLibraryCardJobTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 2: managing the cards (edit, lock, unlock, switch, remove). */
@RunWith(RobolectricTestRunner.class)
public class ManageCardsJobTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        LibraryServer.start();
        // The image library's provider, which its own manifest declares (library manifests are not merged here).
        Robolectric.setupContentProvider(PicassoProvider.class, app.getPackageName() + ".com.squareup.picasso");
        signIn("riverside", "21001000001", "1234");
        signIn("maplewood", "3300001", "");
    }

    @After
    public void stopServer() throws Exception {
        LibraryServer.stop();
        forgetDatabase();
    }

    @Test
    public void managesCards() throws Exception {
        ViewLibraryCardsActivity list = Robolectric.buildActivity(ViewLibraryCardsActivity.class).setup().get();
        Pair<List<LibraryCard>, LibraryCard> cards = cardsOf(list);
        assertEquals(2, cards.first.size());
        LibraryCard current = cards.second;
        LibraryCard other = cards.first.get(0).getId() == current.getId() ? cards.first.get(1) : cards.first.get(0);

        // The toolbar's Add Card action opens the add-card steps, which start at the language.
        list.binding.toolbar.getMenu().findItem(R.id.action_add_card).getActionView().performClick();
        AddLibraryCardActivity add = Robolectric.buildActivity(AddLibraryCardActivity.class, nextStarted(app, AddLibraryCardActivity.class)).setup().get();
        waitFor("the language step", () -> add.getSupportFragmentManager().findFragmentById(R.id.add_card_content) instanceof ChooseLanguageFragment);

        chooseInOptions(list, R.id.action_edit_card);
        EditCardActivity edit = Robolectric.buildActivity(EditCardActivity.class, nextStarted(app, EditCardActivity.class)).setup().get();
        valueOf("the card to edit", new ViewModelProvider(edit, factoryOf(edit)).get(EditCardViewModel.class).getLibraryCard());
        ((EditText) edit.findViewById(R.id.edit_nickname)).setText("Sam");
        shadowOf(edit).clickMenuItem(R.id.action_save);
        waitFor("the nickname to be saved", edit::isFinishing);

        chooseInOptions(list, R.id.action_lock_card);
        Intent lockRequest = nextStarted(app, LockCardActivity.class);
        LockCardActivity lock = Robolectric.buildActivity(LockCardActivity.class, lockRequest).setup().get();
        ((EditText) lock.findViewById(R.id.edit_access_code)).setText("2468");
        ((EditText) lock.findViewById(R.id.edit_confirm_access_code)).setText("2468");
        shadowOf(lock).clickMenuItem(R.id.action_save);
        waitFor("the card to be locked", lock::isFinishing);
        shadowOf(list).receiveResult(lockRequest, Activity.RESULT_OK, shadowOf(lock).getResultIntent());
        waitFor("the card shown locked", () -> cardsOf(list).second.isLocked());

        chooseInOptions(list, R.id.action_unlock_card);
        UnlockCardActivity unlock = Robolectric.buildActivity(UnlockCardActivity.class, nextStarted(app, UnlockCardActivity.class)).setup().get();
        assertTrue(valueOf("the locked card", new ViewModelProvider(unlock, factoryOf(unlock)).get(UnlockCardViewModel.class).getLibraryCard()).isLocked());
        enterAccessCode(unlock, "1357");
        waitFor("the wrong code to be refused", () -> ((TextInputLayout) unlock.findViewById(R.id.text_input_access)).getError() != null);
        enterAccessCode(unlock, "2468");
        waitFor("the card to be unlocked", unlock::isFinishing);

        // The other card's row: its menu's Use Card, confirmed, makes it the current card and starts the app again.
        chooseOnRow(list, R.id.action_use_card);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertNotNull(nextStarted(app, SplashActivity.class));

        ViewLibraryCardsActivity after = Robolectric.buildActivity(ViewLibraryCardsActivity.class).setup().get();
        cards = cardsOf(after);
        assertEquals(other.getId(), cards.second.getId());
        LibraryCard edited = cards.first.get(0).getId() == current.getId() ? cards.first.get(0) : cards.first.get(1);
        assertEquals("Sam", edited.getNickName());
        assertTrue(!edited.isLocked());

        chooseOnRow(after, R.id.action_remove_card);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the card to be removed", () -> cardsOf(Robolectric.buildActivity(ViewLibraryCardsActivity.class).setup().get()).first.size() == 1);
    }

    /** A lock code must be 4 digits typed twice alike; else the card stays unlocked. */
    @Test
    public void lockCodesMustMatch() throws Exception {
        ViewLibraryCardsActivity list = Robolectric.buildActivity(ViewLibraryCardsActivity.class).setup().get();
        list.onLockCardClicked(cardsOf(list).second);
        LockCardActivity lock = Robolectric.buildActivity(LockCardActivity.class, nextStarted(app, LockCardActivity.class)).setup().get();
        ((EditText) lock.findViewById(R.id.edit_access_code)).setText("2468");
        ((EditText) lock.findViewById(R.id.edit_confirm_access_code)).setText("2467");
        shadowOf(lock).clickMenuItem(R.id.action_save);
        ShadowLooper.idleMainLooper();
        assertNotNull(((TextInputLayout) lock.findViewById(R.id.text_input_confirm_access)).getError());
        assertTrue(!lock.isFinishing());
    }

    /** Taps the current card's Options button and, in the menu it opens, the item. */
    private static void chooseInOptions(ViewLibraryCardsActivity activity, int item) {
        activity.binding.libraryCardView.getButtonViewLibrary().performClick();
        choose(item);
    }

    /** Taps the (only) other card's row and, in the menu it opens, the item. */
    private static void chooseOnRow(ViewLibraryCardsActivity activity, int item) {
        RecyclerView rows = activity.findViewById(R.id.recycler_view_library_cards);
        waitFor("the other card's row", () -> {
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            rows.layout(0, 0, 1080, 1920);
            return rows.getChildCount() == 2 && rows.getChildAt(1).hasOnClickListeners();
        });
        rows.getChildAt(1).performClick();
        choose(item);
    }

    private static void choose(int item) {
        ShadowLooper.idleMainLooper();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        assertTrue(shadowOf(menu).isShowing());
        menu.dismiss();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item));
        ShadowLooper.idleMainLooper();
    }

    private static void enterAccessCode(UnlockCardActivity unlock, String code) {
        ((EditText) unlock.findViewById(R.id.edit_access_code)).setText(code);
        unlock.findViewById(R.id.btn_unlock).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static Pair<List<LibraryCard>, LibraryCard> cardsOf(ViewLibraryCardsActivity activity) {
        try {
            LibraryCardsViewModel viewModel = new ViewModelProvider(activity, factoryOf(activity)).get(LibraryCardsViewModel.class);
            return valueOf("the cards", viewModel.getCards());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
