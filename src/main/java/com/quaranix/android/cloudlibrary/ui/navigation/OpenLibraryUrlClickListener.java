/*
 * Opens the library web address stored in Prefs in whatever app handles a VIEW intent when the
 * bound view is clicked, starting that intent through the owning LeftNavFragment.
 */
package com.quaranix.android.cloudlibrary.ui.navigation;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.quaranix.android.cloudlibrary.util.Prefs;

class OpenLibraryUrlClickListener implements View.OnClickListener {
    final LeftNavFragment leftNavFragment;

    OpenLibraryUrlClickListener(LeftNavFragment leftNavFragment) {
        this.leftNavFragment = leftNavFragment;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        String url = Prefs.getLibraryUrl();
        // A null or empty stored URL makes the click do nothing, so no intent without data is
        // started.
        if (url != null && !"".equals(url)) {
            i.setData(Uri.parse(url));
            leftNavFragment.startActivity(i);
        }
    }
}
