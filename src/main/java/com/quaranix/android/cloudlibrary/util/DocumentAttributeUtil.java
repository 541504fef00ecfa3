/*
 * Reports through a callback whether a loaned title is stored on the device. Ebooks are checked by
 * a flag in their per-document reader preferences, and other titles by asking AudioUtil for the
 * download status of their saved fulfillment. The ebook, null-loan and missing-fulfillment paths
 * call back before returning; the audio path calls back whenever AudioUtil reports.
 */
package com.quaranix.android.cloudlibrary.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.utility.android.base.UtilityApplication;
import com.utility.android.base.datacontract.shared.AudioBookFulfillment;
import com.utility.android.base.datacontract.shared.LoanedDocument;

import io.audioengine.mobile.DownloadStatus;

public class DocumentAttributeUtil {

    /**
     * Any non-ebook document, not only audiobooks, takes the fulfillment path. Only a DOWNLOADED
     * status counts as true.
     */
    public static void isDownloaded(LoanedDocument loanedDocument, final DocAttrUtilDownloadedCallback callback) {
        if(loanedDocument!=null) {
            if (ContentTypeHelper.isEbook(loanedDocument.getDocument())) {
                boolean isDownloaded;
                SharedPreferences readBookPreferences = UtilityApplication.getAppContext().getSharedPreferences("readBookPreferences" + loanedDocument.getDocument().getDocumentID(), Context.MODE_PRIVATE);
                isDownloaded = readBookPreferences.getBoolean("isDownloaded", false);
                callback.isDownloadedComplete(isDownloaded);
            } else {
                AudioBookFulfillment fulfillment = Prefs.getAudioFulfillment(loanedDocument.getDocument().getDocumentID());
                if(fulfillment!=null){
                    AudioUtil.getInstance().downloadStatus(fulfillment.getFulfillmentId(), new AudioUtil.DownloadStatusCallback() {
                        @Override
                        public void downloadStatusComplete(DownloadStatus status) {
                            callback.isDownloadedComplete(status == DownloadStatus.DOWNLOADED);
                        }
                    });
                }else{
                    callback.isDownloadedComplete(false);
                }
            }
        }else{
            callback.isDownloadedComplete(false);
        }
    }

    public interface DocAttrUtilDownloadedCallback{
        void isDownloadedComplete(boolean isDownloaded);
    }
}
