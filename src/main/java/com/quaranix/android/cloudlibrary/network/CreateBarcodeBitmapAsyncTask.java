package com.quaranix.android.cloudlibrary.network;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;
import com.utility.android.base.logging.AndroidLog;

import java.util.Hashtable;

/**
 * Renders barcodeText as a Code 128 barcode of barcodeWidth by barcodeHeight pixels, or wider
 * where the code needs more.
 */
public class CreateBarcodeBitmapAsyncTask extends AsyncTask<Void, Void, Bitmap> {
    private static final String TAG = "CreateBarcodeBitmapAsyncTask";

    private final String barcodeText;

    private final int barcodeWidth;

    private final int barcodeHeight;

    public CreateBarcodeBitmapAsyncTask(String barcodeText, int barcodeWidth, int barcodeHeight) {
        this.barcodeText = barcodeText;
        this.barcodeWidth = barcodeWidth;
        this.barcodeHeight = barcodeHeight;
    }

    @Override
    protected Bitmap doInBackground(Void... params) {
        Bitmap barcodeBitmap = null;

        // Empty text yields a null bitmap without encoding; null text would throw here.
        if(!barcodeText.isEmpty()) {
            Code128Writer writer = new Code128Writer();

            BitMatrix matrix;
            Hashtable<EncodeHintType, Object> hint = new Hashtable<EncodeHintType, Object>();

            try {
                matrix = writer.encode(barcodeText, BarcodeFormat.CODE_128, barcodeWidth, barcodeHeight, hint);

                // The bitmap is sized from the matrix, which is wider than requested when the code
                // needs more pixels, so each pixel maps one-to-one to a matrix cell.
                barcodeBitmap = Bitmap.createBitmap(matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);

                for (int i = 0; i < matrix.getWidth(); i++) {
                    for (int j = 0; j < matrix.getHeight(); j++) {
                        barcodeBitmap.setPixel(i, j, matrix.get(i, j) ? Color.BLACK : Color.WHITE);
                    }
                }
            } catch (IllegalArgumentException e) {
                // On an encode failure the result is null.
                AndroidLog.w(TAG, "Could not create barcode bitmap. ", e);
            }
        }

        return barcodeBitmap;
    }

    public void start() {
        executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
