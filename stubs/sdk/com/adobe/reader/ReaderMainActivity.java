/*
 * Stand-in for the Adobe RMSDK reader's activity (com.adobe.reader.ReaderMainActivity): it opens
 * the book of READ_FILE_URI through the RMSDK engine. This build has no engine (see RMSDK_API), so
 * the activity reports that the book cannot be opened and closes.
 */
package com.adobe.reader;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;

import com.adobe.reader.rmsdk.RMSDK_API;

public class ReaderMainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new AlertDialog.Builder(this)
                .setTitle(getIntent().getStringExtra("READ_FILE_URI"))
                .setMessage(RMSDK_API.NOT_AVAILABLE)
                .setPositiveButton(android.R.string.ok, null)
                .setOnDismissListener(dialog -> finish())
                .show();
    }
}
