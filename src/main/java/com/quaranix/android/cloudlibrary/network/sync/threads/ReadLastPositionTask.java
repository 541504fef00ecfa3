/*
 * Runs on its own thread and sends a locally stored reading or listening position, with its
 * timestamp, to the server as document user properties. The caller passes the position string,
 * timestamp, document id and audiobook flag to the constructor, then starts the thread. run()
 * builds a key/value map and sends it through JsonRpcClient with the global token. Any failure is
 * only logged, and there is no retry.
 */
package com.quaranix.android.cloudlibrary.network.sync.threads;

import com.quaranix.android.cloudlibrary.network.JsonRpcClient;
import com.utility.android.base.cache.Globals;
import com.utility.android.base.datacontract.shared.AudioBookmark;
import com.utility.android.base.logging.AndroidLog;
import com.utility.android.base.network.PojoMapper;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class ReadLastPositionTask extends Thread
{
	public final static String TAG = "ReadLastPositionTask";
	private String lastPositionRead;
	private long lastPositionTS;
	private String documentId;
	private final boolean audiobook;
	
	public ReadLastPositionTask(String lastPosition, long timestamp, String documentId, boolean isAudiobook)
	{
		setPriority(MIN_PRIORITY);
		lastPositionTS = timestamp;
		lastPositionRead = lastPosition;
		this.documentId = documentId;
		this.audiobook = isAudiobook;
	}
	
	@Override
	public void run()
	{
		super.run();
		try 
		{
			Map<String, String> keyStringMapData = new HashMap<String, String>();
			keyStringMapData.put("lastPosition_timestamp", String.valueOf(lastPositionTS));
			if (audiobook)
			{
				// For audiobooks the position string is AudioBookmark JSON, which is split into
				// part, chapter (sent under the "sequence" key) and position. A text position goes
				// up as the raw string.
				AudioBookmark bookmark = PojoMapper.fromJson(lastPositionRead, AudioBookmark.class);
				keyStringMapData.put("lastPosition_part", String.valueOf(bookmark.getPart()));
				keyStringMapData.put("lastPosition_sequence", String.valueOf(bookmark.getChapter()));
				keyStringMapData.put("lastPosition_position", String.valueOf(bookmark.getPosition()));
			}
			else
			{
				keyStringMapData.put("lastPosition_position", lastPositionRead);
			}
			JsonRpcClient.changeDocumentUserProperties(Globals.getInstance().getToken(), 
					documentId, true, keyStringMapData);
		} 
		catch (IOException e) 
		{
			AndroidLog.printStackTrace(TAG, e);
		}
		catch (Exception e) 
		{
			AndroidLog.printStackTrace(TAG, e);
		}
	}
}
