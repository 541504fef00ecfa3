package com.quaranix.android.cloudlibrary.receivers;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.quaranix.android.cloudlibrary.util.AudioUtil;
import com.quaranix.android.cloudlibrary.util.Prefs;
import com.utility.android.base.datacontract.shared.AudioBookFulfillment;
import com.utility.android.base.shared.BasePrefs;

/**
 * BroadcastReceiver which handles headset, Bluetooth and audio control actions
 */
public class AudioControlReceiver extends BroadcastReceiver {
    private static final String TAG = "AudioControlReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // The constant is compared first so a null action cannot throw here, but every later
        // branch calls action.equals and would throw on a null action.
        if (Intent.ACTION_HEADSET_PLUG.equals(action)) {
            // A state of -1 means the extra was missing, and it falls through to the default case
            // with no effect.
            int state = intent.getIntExtra("state", -1);
            switch (state) {
                case 0:
                    // Pause the current audio file and the audio will restart when the user hits play.
                    AudioUtil.getInstance().pause();
                    break;
                case 1:
                    // Leave the audio file paused and let the user hit play again to resume.
                    break;
                default:
                    break;
            }
        } else if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {

            // Every Bluetooth adapter state is received but ignored; playback is only paused when
            // a device disconnects.
            switch (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)) {
                case BluetoothAdapter.STATE_OFF:
                    break;
                case BluetoothAdapter.STATE_TURNING_OFF:
                    break;
                case BluetoothAdapter.STATE_ON:
                    break;
                case BluetoothAdapter.STATE_TURNING_ON:
                    break;
            }
        } else if (action.equals(BluetoothDevice.ACTION_ACL_CONNECTED)) {
            // Leave the audio file paused and let the user hit play again to resume.
        } else if (action.equals(BluetoothDevice.ACTION_ACL_DISCONNECTED)) {
            // Pause the current audio file and the audio will restart when the user hits play.
            AudioUtil.getInstance().pause();
        } else if (action.equals("com.quaranix.android.cloudlibrary.ACTION_AUDIO_PREVIOUS_CHAPTER")) {
            // previous chapter
            AudioUtil.getInstance().previousChapter();
            // Moving to another chapter, or skipping, is followed by a delayed resume so playback
            // continues from the new position.
            audioResumeWithDelay();
        } else if (action.equals("com.quaranix.android.cloudlibrary.ACTION_AUDIO_TOGGLE")) {
            // toggle play/pause
            AudioUtil.getInstance().togglePlay();
        } else if (action.equals("com.quaranix.android.cloudlibrary.NOTIFICATION_ACTION_AUDIO_BACK_15")) {
            // skip back
            AudioUtil.getInstance().skipBackward();
            audioResumeWithDelay();
        } else if (action.equals("com.quaranix.android.cloudlibrary.NOTIFICATION_ACTION_AUDIO_FORWARD_15")) {
            // skip forward
            AudioUtil.getInstance().skipForward();
            audioResumeWithDelay();
        } else if (action.equals("com.quaranix.android.cloudlibrary.ACTION_AUDIO_NEXT_CHAPTER")) {
            // next chapter
            AudioUtil.getInstance().nextChapter();
            audioResumeWithDelay();
        } else if (action.equals("com.quaranix.android.cloudlibrary.ACTION_AUDIO_DOWNLOAD_PAUSE")) {
            // download pause
            String contentId = intent.getStringExtra("com.quaranix.android.cloudlibrary.ACTION_AUDIO_CONTENT_ID");
            // The content id may be null if the extra is missing; unlike the start branch, it is
            // passed on unchecked.
            AudioUtil.getInstance().downloadPause(contentId);
        } else if (action.equals("com.quaranix.android.cloudlibrary.ACTION_AUDIO_DOWNLOAD_START")) {
            // download start (resume)
            String contentId = intent.getStringExtra("com.quaranix.android.cloudlibrary.ACTION_AUDIO_CONTENT_ID");
            // Nothing is resumed when the id is missing or has no stored doc id mapping.
            if (contentId != null) {
                String docId = BasePrefs.getAudioFulfillmentIdToDocId(contentId);
                if (docId != null) {
                    AudioBookFulfillment audioFulfillment = Prefs.getAudioFulfillment(docId);
                    // The stored fulfillment is passed to the download as returned, and it is not
                    // checked for null.
                    AudioUtil.getInstance().download(audioFulfillment);
                }
            }
        }
    }

    /**
     * Start the current audio after a short delay.
     */
    private void audioResumeWithDelay() {
        // The Handler is bound to the looper of the thread running onReceive, which is the main
        // thread for a manifest or context receiver. The 750 ms wait gives the seek or chapter
        // change time to happen before resume is called.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AudioUtil.getInstance().resume();
            }
        }, 750L);
    }
}
