/*
 * Builds a three-button confirmation, shown when no Wi-Fi connection is detected, that asks
 * whether to download the given audiobook fulfillment over the data plan. Both accepting buttons
 * pass the same captured fulfillment to AudioUtil's download; they differ only in whether the
 * choice is stored.
 */
package com.quaranix.android.cloudlibrary.ui.audio;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.quaranix.android.cloudlibrary.util.AudioUtil;
import com.quaranix.android.cloudlibrary.util.Prefs;
import com.brilatec.android.mmm.R;
import com.utility.android.base.datacontract.shared.AudioBookFulfillment;

public class AlertDownloadOverCellNetworkDialogBuilder extends AlertDialog.Builder {
   private static final String TAG = "CellNetworkDialogBuilder";

   public AlertDownloadOverCellNetworkDialogBuilder(Context context, final AudioBookFulfillment fulfillment) {
      super(context);
      setTitle(R.string.WifiConnectionNotDetected);
      setMessage(R.string.DownloadBookUsingYourDataPlan);
      // "Yes always" sets the cell-network download flag in Prefs before it starts the download,
      // so the flag is already true when download runs.
      setPositiveButton(R.string.YesAlways, new DialogInterface.OnClickListener() {
         @Override
         public void onClick(DialogInterface dialog, int which) {
            Prefs.setAllowDownloadOverCellNetwork(true);
            AudioUtil.getInstance().download(fulfillment);
         }
      });
      // "Just once" downloads but leaves the stored flag unchanged.
      setNeutralButton(R.string.JustOnce, new DialogInterface.OnClickListener() {
         @Override
         public void onClick(DialogInterface dialog, int which) {
            AudioUtil.getInstance().download(fulfillment);
         }
      });
      // With a null listener, "No" only dismisses the dialog and nothing is downloaded.
      setNegativeButton(R.string.No, null);
   }
}
