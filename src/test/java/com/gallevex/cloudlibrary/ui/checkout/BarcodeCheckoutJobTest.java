package com.gallevex.cloudlibrary.ui.checkout;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.gallevex.cloudlibrary.AppTestSupport;
import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.ui.BaseUpdateDataViewModel;
import com.gallevex.cloudlibrary.ui.checkout.security.CheckoutSecurityConfirmationActivity;
import com.gallevex.cloudlibrary.ui.main.MainActivity;
import com.gallevex.cloudlibrary.ui.main.MainViewModel;
import com.gallevex.cloudlibrary.ui.scanner.ScanBarcodeActivity;
import com.gallevex.cloudlibrary.ui.scanner.ScanBarcodeViewModel;
import com.gallevex.cloudlibrary.ui.splash.SplashActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Checkout tab scans a printed book's barcode, borrows it and confirms the checkout. */
@RunWith(RobolectricTestRunner.class)
public class BarcodeCheckoutJobTest {

    @Rule
    public final TestRule serverAndDatabase = AppTestSupport.serverAndFreshDatabase();

    /** An unknown barcode is refused by the scanner; a printed book's barcode is listed, borrowed and confirmed. */
    @Test
    public void scannedBookIsBorrowedAndConfirmed() throws Exception {
        MainActivity main = openCheckoutTab();
        scan(main, "39999999999", false);
        Intent scanIntent = scan(main, "31001000015", true);
        shadowOf(main).receiveResult(scanIntent, Activity.RESULT_OK, null);
        AppTestSupport.waitFor("the scanned book in the list", () ->
                main.findViewById(R.id.recycler_view_scanned_books).isShown()
                        && ((androidx.recyclerview.widget.RecyclerView) main.findViewById(R.id.recycler_view_scanned_books)).getAdapter().getItemCount() == 1);

        main.findViewById(R.id.btn_checkout).performClick();
        Intent confirmation = nextStarted(CheckoutSecurityConfirmationActivity.class);
        assertEquals(1, confirmation.getIntExtra("extra_books_count", -1));
    }

    /**
     * A checkout where one item is refused (on loan to another patron) lists the borrowed book as done; back on the
     * tab after the app is opened again, Checkout retries only the refused item, and the borrowed book stays borrowed.
     */
    @Test
    public void borrowedBookIsNotBorrowedAgain() throws Exception {
        MainActivity main = openCheckoutTab();
        shadowOf(main).receiveResult(scan(main, "31001000015", true), Activity.RESULT_OK, null);
        shadowOf(main).receiveResult(scan(main, "31001000017", true), Activity.RESULT_OK, null);
        AppTestSupport.waitFor("both books in the list", () -> ((androidx.recyclerview.widget.RecyclerView) main.findViewById(R.id.recycler_view_scanned_books)).getAdapter().getItemCount() == 2);
        main.findViewById(R.id.btn_checkout).performClick();
        AppTestSupport.waitFor("the results of the checkout", () -> main.findViewById(R.id.btn_proceed).isShown());

        Robolectric.buildActivity(SplashActivity.class).setup();
        MainActivity again = Robolectric.buildActivity(MainActivity.class, nextStarted(MainActivity.class)).setup().get();
        MainViewModel mainViewModel = new ViewModelProvider(again, AppTestSupport.factoryOf(again)).get(MainViewModel.class);
        AppTestSupport.waitFor("the checkout type of the library", () -> mainViewModel.getCheckoutFeatureType().getValue() == BaseUpdateDataViewModel.CheckoutFeatureType.BARCODE);
        again.findViewById(R.id.btn_item_checkout).performClick();
        AppTestSupport.waitFor("the checkout tab with the books", () -> again.findViewById(R.id.btn_checkout) != null && again.findViewById(R.id.btn_checkout).isShown());
        CheckoutViewModel viewModel = new ViewModelProvider(again.getSupportFragmentManager().findFragmentByTag("CheckoutFragment"),
                AppTestSupport.factoryOf(again)).get(CheckoutViewModel.class);
        AppTestSupport.waitFor("both books in the list", () -> viewModel.getScannedBooks().getValue() != null && viewModel.getScannedBooks().getValue().size() == 2);
        again.findViewById(R.id.btn_checkout).performClick();
        AppTestSupport.waitFor("the checkout to end", () -> Boolean.FALSE.equals(viewModel.getShouldShowVail().getValue()));
        TextView results = again.findViewById(R.id.txtXBooksFailedScanXSucceeded);
        assertTrue("the results of the checkout are shown", results.isShown());
        assertEquals(again.getString(R.string.x_of_y_items_scanned_successfully, 1, 2), results.getText().toString());
    }

    /**
     * Signs in to maplewood (its Checkout module scans barcodes; riverside's checks out by NFC) on a
     * phone with a camera and no NFC, starts the app at its splash screen and opens the Checkout tab.
     */
    public static MainActivity openCheckoutTab() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        AppTestSupport.signIn("maplewood", "3300001", "");
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Robolectric.buildActivity(SplashActivity.class).setup();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, nextStarted(MainActivity.class)).setup().get();
        tapCheckoutTab(main, BaseUpdateDataViewModel.CheckoutFeatureType.BARCODE);
        return main;
    }

    /**
     * Taps the Checkout tab once the library's configuration has told the main screen which checkout
     * it offers (the tab shows no page before that), and waits for the page's Scan button.
     */
    public static void tapCheckoutTab(MainActivity main, BaseUpdateDataViewModel.CheckoutFeatureType type) throws Exception {
        MainViewModel mainViewModel = new ViewModelProvider(main, AppTestSupport.factoryOf(main)).get(MainViewModel.class);
        AppTestSupport.waitFor("the checkout type of the library", () -> mainViewModel.getCheckoutFeatureType().getValue() == type);
        main.findViewById(R.id.btn_item_checkout).performClick();
        AppTestSupport.waitFor("the checkout tab", () -> main.findViewById(R.id.btn_scan) != null && main.findViewById(R.id.btn_scan).isShown());
    }

    /** Taps Scan and hands the barcode to the scanner screen the tab opens; returns the scanner's intent. */
    public static Intent scan(MainActivity main, String barcode, boolean found) throws Exception {
        main.findViewById(R.id.btn_scan).performClick();
        Intent intent = nextStarted(ScanBarcodeActivity.class);
        ScanBarcodeActivity scanner = Robolectric.buildActivity(ScanBarcodeActivity.class, intent).setup().get();
        ScanBarcodeViewModel viewModel = new ViewModelProvider(scanner, AppTestSupport.factoryOf(scanner)).get(ScanBarcodeViewModel.class);
        // The camera sees a code only once the screen has loaded the current card (a private field).
        java.lang.reflect.Field card = ScanBarcodeViewModel.class.getDeclaredField("libraryCard");
        card.setAccessible(true);
        AppTestSupport.waitFor("the scanner to be ready", () -> {
            try {
                return card.get(viewModel) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        viewModel.onNewBarcode(barcode);
        if (found) {
            AppTestSupport.waitFor("the book to be found", () -> Boolean.TRUE.equals(viewModel.getNotificationVisibility().getValue()));
        } else {
            AppTestSupport.waitFor("the scan to fail", () -> Boolean.TRUE.equals(viewModel.getScanFailedMessageVisibility().getValue()));
        }
        return intent;
    }

    /** Waits for the app to start an activity of the class and returns its intent. */
    public static Intent nextStarted(Class<? extends Activity> screen) {
        return com.gallevex.cloudlibrary.ui.account.AccountTestSteps.nextStarted(screen);
    }
}
