/*
 * Builds its view in code: a centered column with an image slot above the card number text. The
 * card number comes from preferences, and a null number is shown as empty text. The same string
 * goes to a background task that renders the barcode bitmap. A bitmap from the task is placed in
 * the image slot, and a null result leaves the slot blank.
 */
package com.quaranix.android.cloudlibrary.ui.usersettings;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.quaranix.android.cloudlibrary.network.CreateBarcodeBitmapAsyncTask;
import com.quaranix.android.cloudlibrary.util.Prefs;

/**
 * The patron's library card shown on screen: the card number and its barcode, for scanning at
 * the library.
 */
public class UserSettingsVirtualLibraryCardFragment extends Fragment {

    /**
     * Pixel size requested for the barcode bitmap, three times as wide as it is tall.
     */
    private static final int BARCODE_WIDTH = 600;
    private static final int BARCODE_HEIGHT = 200;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);

        final ImageView barcodeView = new ImageView(inflater.getContext());
        layout.addView(barcodeView);

        String card = Prefs.getUserLibraryCard() == null ? "" : Prefs.getUserLibraryCard();
        TextView cardView = new TextView(inflater.getContext());
        cardView.setGravity(Gravity.CENTER);
        cardView.setText(card);
        layout.addView(cardView);

        // Started after the views exist so the callback can fill barcodeView; the layout is
        // returned at once without waiting for the bitmap.
        new CreateBarcodeBitmapAsyncTask(card, BARCODE_WIDTH, BARCODE_HEIGHT) {
            @Override
            protected void onPostExecute(Bitmap bitmap) {
                if (bitmap != null) {
                    barcodeView.setImageBitmap(bitmap);
                }
            }
        }.start();
        return layout;
    }
}
