package com.gallevex.cloudlibrary.ui.checkout.nfc;

import android.app.Application;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.TagTechnology;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.gallevex.cloudlibrary.AppTestSupport;
import com.gallevex.cloudlibrary.R;
import com.gallevex.cloudlibrary.core.NetworkState;
import com.gallevex.cloudlibrary.ui.BaseUpdateDataViewModel;
import com.gallevex.cloudlibrary.ui.checkout.BarcodeCheckoutJobTest;
import com.gallevex.cloudlibrary.ui.main.MainActivity;
import com.gallevex.cloudlibrary.ui.splash.SplashActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNfcAdapter;

import java.nio.charset.StandardCharsets;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * On a phone with NFC, riverside's Checkout tab reads a printed book's ISO 15693 label,
 * has it decoded by the library's tag decoding service, borrows the item and writes the
 * checked-out AFI back to the label.
 */
@RunWith(RobolectricTestRunner.class)
public class NfcCheckoutJobTest {

    @Rule
    public final TestRule serverAndDatabase = AppTestSupport.serverAndFreshDatabase();

    private static final byte[] UID = {0x21, 0x32, 0x43, 0x54, 0x65, 0x76, 0x04, (byte) 0xE0};
    private static final int BLOCKS = 28;
    private static final int BLOCK_SIZE = 4;

    private final byte[] memory = new byte[BLOCKS * BLOCK_SIZE];
    private int afi = 0x07; // checked in
    private MainActivity main;

    @Test
    public void labelIsDecodedBorrowedAndSecured() throws Exception {
        CheckoutNfcViewModel viewModel = presentLabel("31001000016");
        AppTestSupport.waitFor("the checked-out item", () -> viewModel.getScannedItems().getValue() != null
                && viewModel.getScannedItems().getValue().size() == 1);
        List<CheckoutNfcViewModel.ScannedItem> items = viewModel.getScannedItems().getValue();
        assertEquals("31001000016", items.get(0).getScannedBook().getItemId());
        assertNotNull("the loan's due date from the borrow", items.get(0).getBorrowState().getBorrowDueDate());
        assertEquals(0xC2, afi);

        // The checked-out item is drawn in the tab's list, and the success popup says so.
        RecyclerView list = main.findViewById(R.id.rv_scanned_items);
        AppTestSupport.waitFor("the item drawn in the list", () -> list.isShown() && list.getChildCount() == 1);
        assertEquals("Bread Every Day", ((TextView) list.getChildAt(0).findViewById(R.id.txt_title)).getText().toString());
        String complete = RuntimeEnvironment.getApplication().getString(R.string.checkout_complete);
        AppTestSupport.waitFor("the success popup", () -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(complete));
    }

    /** The texts of the text views under the view. */
    private static List<String> texts(View view) {
        List<String> texts = new java.util.ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** A label the library's decoding service does not know ends in the error dialog; nothing is borrowed or written. */
    @Test
    public void undecodableLabelIsReported() throws Exception {
        CheckoutNfcViewModel viewModel = presentLabel("no book here");
        AppTestSupport.waitFor("the error dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && viewModel.getOverallState().getValue() instanceof NetworkState.Error);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.checkout_nfc_unrecoverable_error), message.getText().toString());
        assertEquals("DecodeTag", ((NetworkState.Error) viewModel.getOverallState().getValue()).getNfcStep());
        assertEquals(0x07, afi);
    }

    /**
     * Signs in to riverside on a phone with NFC switched on, opens the Checkout tab from the app's
     * start, taps Scan and holds a label whose memory starts with the text to the phone.
     */
    private CheckoutNfcViewModel presentLabel(String text) throws Exception {
        byte[] bytes = text.getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(bytes, 0, memory, 0, bytes.length);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        ShadowNfcAdapter.setNfcHardwareExists(true);
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(app);
        shadowOf(adapter).setEnabled(true);
        AppTestSupport.signIn("riverside", "21001000001", "1234");

        Robolectric.buildActivity(SplashActivity.class).setup();
        main = Robolectric.buildActivity(MainActivity.class,
                BarcodeCheckoutJobTest.nextStarted(MainActivity.class)).setup().get();
        BarcodeCheckoutJobTest.tapCheckoutTab(main, BaseUpdateDataViewModel.CheckoutFeatureType.NFC);
        main.findViewById(R.id.btn_scan).performClick();
        AppTestSupport.waitFor("reader mode", () -> shadowOf(adapter).isInReaderMode());

        Tag tag = new Tag(UID, new int[] {TagTechnology.NFC_V}, new Bundle[] {new Bundle()}, 1, 0L, NfcTagReadTest.tagService(this::answer));
        // Robolectric's tag technology does not record the connection on the Tag as the platform does.
        tag.setConnectedTechnology(TagTechnology.NFC_V);
        shadowOf(adapter).dispatchTagDiscovered(tag);
        return new ViewModelProvider(main, AppTestSupport.factoryOf(main)).get(CheckoutNfcViewModel.class);
    }

    /** The label's response to an addressed ISO 15693 request (flags, command, UID, parameters). */
    private synchronized byte[] answer(byte[] request) {
        switch (request[1] & 0xFF) {
            case 0x2B: { // Get System Information
                byte[] response = new byte[15];
                response[1] = 0x0F;
                System.arraycopy(UID, 0, response, 2, UID.length);
                response[11] = (byte) afi;
                response[12] = BLOCKS - 1;
                response[13] = BLOCK_SIZE - 1;
                response[14] = 0x01;
                return response;
            }
            case 0x23: { // Read Multiple Blocks
                int first = request[10] & 0xFF;
                int count = (request[11] & 0xFF) + 1;
                byte[] response = new byte[1 + count * BLOCK_SIZE];
                System.arraycopy(memory, first * BLOCK_SIZE, response, 1, count * BLOCK_SIZE);
                return response;
            }
            case 0x27: // Write AFI
                afi = request[10] & 0xFF;
                return new byte[] {0x00};
            default:
                return new byte[] {0x01, 0x01};
        }
    }
}
