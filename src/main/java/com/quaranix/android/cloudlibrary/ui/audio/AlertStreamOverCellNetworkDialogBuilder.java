/*
 * Builds the streaming version of the Wi-Fi warning: a dialog asking whether to stream over the
 * data plan. On acceptance it plays the captured license, content, part and chapter at
 * seekPosition through AudioUtil, so each button repeats exactly the request that raised the
 * prompt.
 */
package com.quaranix.android.cloudlibrary.ui.audio;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.quaranix.android.cloudlibrary.util.AudioUtil;
import com.quaranix.android.cloudlibrary.util.Prefs;
import com.brilatec.android.mmm.R;

public class AlertStreamOverCellNetworkDialogBuilder extends AlertDialog.Builder {
   public AlertStreamOverCellNetworkDialogBuilder(Context context, final String licenseId, final String contentId, final int part, final int chapter, final int seekPosition) {
      super(context);
      setTitle(R.string.WifiConnectionNotDetected);
      setMessage(R.string.StreamBookUsingYourDataPlan);
      // "Yes always" stores the streaming permission in Prefs before it calls play with the
      // captured arguments.
      setPositiveButton(R.string.YesAlways, new DialogInterface.OnClickListener() {
         @Override
         public void onClick(DialogInterface dialog, int which) {
            Prefs.setAllowStreamingOverCellNetwork(true);
            AudioUtil.getInstance().play(licenseId, contentId, part, chapter, seekPosition);
         }
      });
      // "Just once" plays with the same arguments but leaves the stored flag unchanged.
      setNeutralButton(R.string.JustOnce, new DialogInterface.OnClickListener() {
         @Override
         public void onClick(DialogInterface dialog, int which) {
            AudioUtil.getInstance().play(licenseId, contentId, part, chapter, seekPosition);
         }
      });
      // With no listener, "No" only closes the dialog and nothing plays.
      setNegativeButton(R.string.No, null);
   }
}
