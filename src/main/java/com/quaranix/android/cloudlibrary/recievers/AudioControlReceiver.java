/*
 * Pauses, skips or downloads audiobook audio in response to broadcasts: headset unplug, Bluetooth
 * shutdown and device disconnect pause the shared AudioUtil player, while the app's own chapter,
 * toggle and download actions are forwarded to it. Each branch compares the intent action with a
 * fixed string and calls AudioUtil, so the receiver keeps no state of its own; the only deferred
 * work is the resume posted after a chapter change.
 */
package com.quaranix.android.cloudlibrary.recievers;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Handler;

import com.quaranix.android.cloudlibrary.util.AudioUtil;
import com.quaranix.android.cloudlibrary.util.Prefs;
import com.utility.android.base.datacontract.shared.AudioBookFulfillment;
import com.utility.android.base.shared.BasePrefs;

public class AudioControlReceiver extends BroadcastReceiver 
{
	private static final String TAG = "AudioControlReceiver";
	
	@Override
	public void onReceive(Context context, Intent intent) 
	{
		String action = intent.getAction();
		
        if (AudioManager.ACTION_HEADSET_PLUG.equals(action))
        {
            // The plug broadcast reports 0 for unplugged and 1 for plugged; -1 is used when the
            // extra is absent, and like 1 it falls into the default branch and leaves playback
            // alone.
            int state = intent.getIntExtra("state", -1);
            
            switch (state) 
            {
               case 0:
            	   //Headset plugged out.
            	   AudioUtil.getInstance().pause();
                   break;
               default:
                   break;
            }
        }
        else if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED) )
         {
        	 // Only the off and turning-off states pause; turning on, on, and the ERROR fallback
        	 // for a missing extra fall through with no effect.
        	 int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
        	 
        	 switch(state) 
        	 {
        	 	case BluetoothAdapter.STATE_OFF:
        	 		//Bluetooth turned off.
        		 	AudioUtil.getInstance().pause();
        	 		break;
        	 
	        	case BluetoothAdapter.STATE_TURNING_OFF:
	        		//Bluetooth will turn off.
	        		AudioUtil.getInstance().pause();
	        		break;
	        }
         }
        else if (action.equals(BluetoothDevice.ACTION_ACL_CONNECTED) )
        {
        	//Bluetooth Device has connected and is ready to use.
        }
        else if (action.equals(BluetoothDevice.ACTION_ACL_DISCONNECTED) )
        {
        	//Bluetooth Device has disconnected. Stop playback.
        	AudioUtil.getInstance().pause();
        }
        else if (action.equals("com.quaranix.android.cloudlibrary.ACTION_AUDIO_PREVIOUS_CHAPTER"))
        {
        	AudioUtil.getInstance().previousChapter();
        	
        	//Resume playback after a short delay.
        	new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                	AudioUtil.getInstance().resume();
                }
            }, 750);
        }
        else if (action.equals("com.quaranix.android.cloudlibrary.ACTION_AUDIO_TOGGLE"))
        {
        	AudioUtil.getInstance().togglePlay();
        }
        else if (action.equals("com.quaranix.android.cloudlibrary.ACTION_AUDIO_NEXT_CHAPTER"))
        {
        	AudioUtil.getInstance().nextChapter();
        	
        	//Resume playback after a short delay.
        	new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                	AudioUtil.getInstance().resume();
                }
            }, 750);
        }
        else if (action.equals("com.quaranix.android.cloudlibrary.ACTION_AUDIO_DOWNLOAD_PAUSE"))
        {
        	// The content id goes to downloadPause exactly as read from the intent, with no
        	// lookup, unlike the start branch below.
        	String contentId = intent.getStringExtra("com.quaranix.android.cloudlibrary.ACTION_AUDIO_CONTENT_ID");
        	AudioUtil.getInstance().downloadPause(contentId);	
        }
        else if (action.equals("com.quaranix.android.cloudlibrary.ACTION_AUDIO_DOWNLOAD_START"))
        {
        	String contentId = intent.getStringExtra("com.quaranix.android.cloudlibrary.ACTION_AUDIO_CONTENT_ID");
        	
        	if(contentId != null)
        	{
        		// Two lookups turn the content id into a fulfillment, first content id to document
        		// id and then document id to the stored AudioBookFulfillment; a null content id or
        		// document id ends the branch without downloading.
        		String docId = BasePrefs.getAudioFulfillmentIdToDocId(contentId);

        		if(docId != null)
        		{
        			AudioBookFulfillment abf = Prefs.getAudioFulfillment(docId);
        			AudioUtil.getInstance().download(abf);
        		}
        	}
        }
	}
}
