/*
 * Checks the deactivation follow-up to a checkout. The barcode checkout steps scan and check out
 * an item, the confirmation's OK starts a new main screen, and the home card for items to
 * deactivate is found in its decor view and tapped. The pending screen must list one item. Its
 * info menu leads through two dialogs whose positive buttons clear the list, after which the
 * screen finishes with RESULT_OK.
 */
package com.gallevex.cloudlibrary.ui.home.deactivate;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.gallevex.cloudlibrary.AppTestSupport;
import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.db.model.HomeNotification;
import com.gallevex.cloudlibrary.ui.checkout.BarcodeCheckoutJobTest;
import com.gallevex.cloudlibrary.ui.checkout.security.CheckoutSecurityConfirmationActivity;
import com.gallevex.cloudlibrary.ui.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * After a checkout at a library with security deactivation, the home screen's card for
 * the items to deactivate opens the pending deactivation screen, which lists the borrowed item
 * and, asked to, clears the list at the library.
 */
@RunWith(RobolectricTestRunner.class)
public class PendingDeactivationJobTest {

    @Rule
    public final TestRule serverAndDatabase = AppTestSupport.serverAndFreshDatabase();

    @Test
    public void homeCardOpensPendingItemsWhichTheUserClears() throws Exception {
        MainActivity main = BarcodeCheckoutJobTest.openCheckoutTab();
        Intent scanIntent = BarcodeCheckoutJobTest.scan(main, "31001000015", true);
        // The scan intent is handed back to the main screen as a successful result, so the scanned
        // book loads and the checkout button appears.
        shadowOf(main).receiveResult(scanIntent, Activity.RESULT_OK, null);
        AppTestSupport.waitFor("the scanned book", () -> main.findViewById(R.id.btn_checkout).isShown());
        main.findViewById(R.id.btn_checkout).performClick();
        // The checkout leads to the security confirmation screen. Its OK then starts a main
        // screen, which is built next from that intent.
        Intent confirmation = BarcodeCheckoutJobTest.nextStarted(CheckoutSecurityConfirmationActivity.class);
        Robolectric.buildActivity(CheckoutSecurityConfirmationActivity.class, confirmation).setup().get()
                .findViewById(R.id.btn_okay).performClick();

        MainActivity home = Robolectric.buildActivity(MainActivity.class,
                BarcodeCheckoutJobTest.nextStarted(MainActivity.class)).setup().get();
        View[] card = new View[1];
        // The one-element array lets the lambda hand the found view out, since captured locals
        // must be effectively final.
        AppTestSupport.waitFor("the home card of the items to deactivate", () -> (card[0] = deactivationCard(home.getWindow().getDecorView())) != null);
        card[0].performClick();
        Intent pending = BarcodeCheckoutJobTest.nextStarted(PendingDeactivationActivity.class);
        PendingDeactivationActivity screen = Robolectric.buildActivity(PendingDeactivationActivity.class, pending).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_pending_books);
        AppTestSupport.waitFor("the pending item", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);

        // The dialog shown before the menu tap is kept so the helper can tell the next dialog
        // apart from it.
        Dialog before = ShadowDialog.getLatestDialog();
        shadowOf(screen).clickMenuItem(R.id.item_info);
        AlertDialog trouble = positiveButtonOfDialogAfter(before); // having trouble? clear the list
        positiveButtonOfDialogAfter(trouble); // clear the list? (see a librarian)
        // Confirming the second dialog must finish the screen with RESULT_OK as its result code.
        AppTestSupport.waitFor("the screen to close", screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    /** The shown card view carrying the home notification of the items to deactivate. */
    private static View deactivationCard(View view) {
        // A match must be shown, clickable and tagged with the to-deactivate notification. A view
        // is tested before its children, so the first match in depth-first order wins.
        if (view.isShown() && view.hasOnClickListeners() && view.getTag() instanceof HomeNotification
                && ((HomeNotification) view.getTag()).getNotificationType() == HomeNotification.NotificationType.TO_DEACTIVATE.getTypeValue()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = deactivationCard(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the positive button of the dialog shown after the given one; returns the dialog. */
    private static AlertDialog positiveButtonOfDialogAfter(Dialog previous) {
        // The wait compares dialogs by identity, so it passes only once a different dialog has
        // become the latest and is showing.
        AppTestSupport.waitFor("a dialog", () -> ShadowDialog.getLatestDialog() != previous && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Clicking the positive button runs its listener. The dialog is returned so the next call
        // can wait for a newer one.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return dialog;
    }
}
