/*
 * Reacts to connectivity changes by gating image downloads, restarting per-document sync when the
 * device comes online, and pausing audio downloads or streaming when it goes offline and the
 * cell-network preferences forbid them. When online it also checks whether this app owns the top
 * running task and, if so, starts ConnectionRestoredAsyncTask.
 */
package com.quaranix.android.cloudlibrary.recievers;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.quaranix.android.cloudlibrary.network.ConnectionRestoredAsyncTask;
import com.quaranix.android.cloudlibrary.network.sync.threads.SyncEngine;
import com.quaranix.android.cloudlibrary.util.AudioUtil;
import com.quaranix.android.cloudlibrary.util.Prefs;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.utility.android.base.datacontract.response.GetLoanedDocumentsResponse;
import com.utility.android.base.datacontract.shared.LoanedDocument;
import com.utility.android.base.logging.AndroidLog;
import com.utility.android.base.network.ConnectionManager;

import java.util.List;

public class NetworkChangeReceiver extends BroadcastReceiver 
{
	private static final String TAG = "NetworkChangeReceiver";
	
	/**
	 * Receivers declared in the manifest are created by the system through a public no-argument
	 * constructor, so this one is needed even though it does nothing.
	 */
	public NetworkChangeReceiver()
	{
		
	}
	
    @Override
    public void onReceive(final Context context, final Intent intent) 
    {
        String action = intent.getAction();
      
        if(action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) 
        {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
            
            // Connecting counts as online, so a network that is still coming up already triggers
            // sync; a null active network means no connection at all.
            boolean isOnline = activeNetwork != null && activeNetwork.isConnectedOrConnecting();

			AndroidLog.d(TAG, "Got a network state change. Online: " + isOnline);
			
			ImageLoader.getInstance().denyNetworkDownloads(!isOnline);

            if(isOnline)
            {
            	GetLoanedDocumentsResponse res = Prefs.getLoanedDocuments();
            	
            	if(res!=null && res.getResult() != null)
            	{
                	for(LoanedDocument ldoc : res.getResult())
    		    	{
                		// One SyncEngine thread is started per loaned document in the cached loan
                		// list; nothing is synced if no list was stored or its result is null.
                		new SyncEngine(ldoc.getDocument()).start();
    		    	}
            	}
            }
            else
            {
            	// Each pause needs both conditions, not on Wi-Fi and the matching cell-network
            	// preference off; with that preference on, downloads or streaming keep running.
            	if(!ConnectionManager.isOnWifi() && !Prefs.isAllowDownloadOverCellNetwork())
            	{
            		AudioUtil.getInstance().pauseAllDownloads();
            	}
            	
            	if(!ConnectionManager.isOnWifi() && !Prefs.isAllowStreamingOverCellNetwork())
            	{
            		AudioUtil.getInstance().pauseStreaming();
            	}
            }
			
			//If the app is in the foreground when the connection is restored, notify it.
			if(isOnline)
			{
				AndroidLog.i(TAG,"Connection has been restored");
				ActivityManager tAm = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
				
				@SuppressWarnings("deprecation")
				List< ActivityManager.RunningTaskInfo > tTaskList = tAm.getRunningTasks( Integer.MAX_VALUE );
				
				// The first task in the list is taken as the foreground one, and the notice goes
				// only if its top activity's package matches this app's, compared
				// case-insensitively.
				if(tTaskList.size()>0)
				{
					ActivityManager.RunningTaskInfo tInfo = tTaskList.get(0);
					ComponentName tComponentInfo = tInfo.topActivity;
					String packageName = tComponentInfo.getPackageName();
					
					if(packageName.equalsIgnoreCase(context.getPackageName()))
					{
						new ConnectionRestoredAsyncTask(context).start();
					}
				}
			}
		}
	}
}
