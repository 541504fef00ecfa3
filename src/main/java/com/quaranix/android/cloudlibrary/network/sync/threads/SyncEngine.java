/*
 * Reconciles one loaned document's sync data, which arrives on the Document from the server, with
 * the locally stored copies. run() chooses the audio path (audio bookmarks, then last position) or
 * the reading path (bookmarks, highlights, then last position). onlySyncLastRead limits either
 * path to the last position. Each merge pairs server entries with local ones by equalsIgnoreNote
 * and keeps whichever has the newer sync-modified time. Local winners are pushed by separate task
 * threads that are started but never joined, so the merged list is saved locally while those
 * uploads may still be running. The position step either adopts the server position and
 * broadcasts, or uploads the local one through ReadLastPositionTask.
 */
package com.quaranix.android.cloudlibrary.network.sync.threads;

import android.content.Intent;

import com.adobe.reader.ReaderApp;
import com.adobe.reader.reader.ReaderBase;
import com.quaranix.android.cloudlibrary.ui.audio.bookmark.AudioSyncHelper;
import com.quaranix.android.cloudlibrary.util.ContentTypeHelper;
import com.utility.android.base.UtilityApplication;
import com.utility.android.base.datacontract.shared.AudioBookmark;
import com.utility.android.base.datacontract.shared.Document;
import com.utility.android.base.datacontract.shared.ReadingBookmark;
import com.utility.android.base.datacontract.shared.ReadingHighlight;
import com.utility.android.base.logging.AndroidLog;
import com.utility.android.base.network.ConnectionManager;
import com.utility.android.base.network.PojoMapper;
import com.utility.android.base.util.HighlightSyncHelper;
import com.utility.android.base.util.ReadingSyncHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;

public class SyncEngine extends Thread
{
	public final static String TAG = "SyncEngine";
	public static final String SYNC_BROADCAST = "com.quaranix.android.cloudlibrary.syncupdate";
	public static final String SYNC_BROADCAST_DOCUMENT_ID_KEY = "com.quaranix.android.cloudlibrary.syncupdate";
	private final Document doc;
	/**
	 * Stays false when the one-argument constructor is used, so a full sync runs.
	 */
	private boolean onlySyncLastRead;
	
	public SyncEngine(Document doc)
	{
		setPriority(MIN_PRIORITY + 2);
		this.doc = doc;
	}
	
	public SyncEngine(Document doc, boolean onlySyncLastRead)
	{
		this.onlySyncLastRead = onlySyncLastRead;
		setPriority(MIN_PRIORITY + 2);
		this.doc = doc;
	}
	
	@Override
	public void run() 
	{
		super.run();
		
		// Documents that are null or not loaned are skipped without any work.
		if (doc == null || !doc.isLoaned())
			{
				return;
			}
		else
		{
			if(ContentTypeHelper.isAudiobook(doc))
				audioSync();
			else
				readSync();
		}
	}
	
	private void audioSync()
	{
		if(!onlySyncLastRead)
		{
			audioBookmarkSync();
		}
		lastPositionSync();
	}
	
	private void readSync()
	{
		if(!onlySyncLastRead)
		{
			readBookmarkSync();
			readHighlightSync();
		}
		
		lastPositionSync();
	}
	
	private void readHighlightSync()
	{

		if(null != doc)
		{

			// The merged list built here replaces the whole stored highlight list at the end, so
			// any local highlight not added to it is dropped.
			ArrayList<ReadingHighlight> serverHighlights = doc.getReadingHighlights();
			ArrayList<ReadingHighlight> localHighlights = HighlightSyncHelper.getHighlightList(doc.getDocumentID());

			ArrayList<ReadingHighlight> newLocalHighlights = new ArrayList<ReadingHighlight>();

			// Holds the keys of local highlights that matched a server highlight, so the second
			// pass only looks at unmatched local ones.
			HashSet<String> processedLocalKeys = new HashSet<String>();
			// If either list is null the pairing pass is skipped, and no server highlight reaches
			// the saved list. With a null local list, an empty list is saved.
			if(serverHighlights != null && localHighlights != null)
			{
				for(ReadingHighlight serverHighlight: serverHighlights)
				{
					boolean matchFound = false;

					for(ReadingHighlight localHighlight: localHighlights)
					{
						// Only the first local highlight that equals this one ignoring the note is
						// used, because the break below ends the scan.
						if(!serverHighlight.equalsIgnoreNote(localHighlight))
							continue;

						matchFound = true;

						processedLocalKeys.add(localHighlight.getKey());

						long serverModified = serverHighlight.getSyncModifiedTime();
						long localModified = localHighlight.getSyncModifiedTime();

						// Local is newer. If the highlight is deleted and the device is online, a
						// delete is sent and it leaves the local list. Otherwise it is uploaded,
						// and that includes a deleted one while offline. It stays local only if it
						// has a note. Example: local time 200 and server time 150, not deleted,
						// note null: uploaded but not kept.
						if(localModified > serverModified)
						{
							if(!localHighlight.isDeleted() || !ConnectionManager.isOnline())
							{
								localHighlight.setSync(true);

								if(localHighlight.getNote() != null)
									newLocalHighlights.add(localHighlight);

								ReadHighlightTask readTask = new ReadHighlightTask(localHighlight, doc.getDocumentID());
								readTask.start();
							}
							else
							{
								localHighlight.setSync(true);
								DeleteReadingHighlightTask deleteReadingHighlightTask = new DeleteReadingHighlightTask(localHighlight, doc.getDocumentID());
								deleteReadingHighlightTask.start();
							}
						}
						else if(localModified == serverModified)
						{
							serverHighlight.setSync(true);
							newLocalHighlights.add(serverHighlight);
						}
						else if(localModified < serverModified)
						{
							serverHighlight.setSync(true);
							serverHighlight.setDeleted(false);
							newLocalHighlights.add(serverHighlight);
						}
						break;
					}

					// A server highlight with no local match is added as-is and marked synced.
					if(!matchFound)
					{
						serverHighlight.setSync(true);
						newLocalHighlights.add(serverHighlight);
					}
				}
			}

			if(localHighlights != null)
			{
				for(ReadingHighlight localHighlight: localHighlights)
				{
					// Unmatched local highlights are kept and uploaded only when they are unsynced
					// and have a note. Unmatched ones already marked synced are dropped, for
					// example ones no longer on the server.
					if(!processedLocalKeys.contains(localHighlight.getKey()))
					{
						if(!localHighlight.isSynced() && localHighlight.getNote() != null)
						{
							localHighlight.setSync(true);
							newLocalHighlights.add(localHighlight);
							ReadHighlightTask readTask = new ReadHighlightTask(localHighlight, doc.getDocumentID());
							readTask.start();
						}
					}
				}
			}

			HighlightSyncHelper.saveHighlights(doc.getDocumentID(), newLocalHighlights);
		}
	}
	
	private void lastPositionSync()
	{
		
		if(doc!= null && doc.getDocumentID() != null)
		{
			// The server timestamp comes from the document. The local timestamp and position come
			// from ReadingSyncHelper. Both are compared in milliseconds once the audio correction
			// below is applied.
			long lastPositionTS = doc.getLastPositionTS();
			boolean isAudiobook = ContentTypeHelper.isAudiobook(doc);
			
			if(lastPositionTS < 10000000000L && isAudiobook)
			{
				/*
				 * Timestamps that are less then 10 billion are almost certainly expressed in seconds. We would have to go nearly 300 years into the 
				 * future to have a timestamp in milliseconds less than 10 billion.
				 * An audio timestamp in seconds is therefore converted to milliseconds.
				 */
				AndroidLog.w(TAG, "Received a last read time of " + lastPositionTS + " (seconds) for documentId " + doc.getDocumentID() + ". Converting to milliseconds");
				// Example: 5000000000 becomes 5000000000000. Text timestamps are never corrected.
				lastPositionTS = lastPositionTS * 1000L;
			}
			long currentPositionTS = ReadingSyncHelper.getCurrentPositionTimestamp(doc.getDocumentID());
			String currentPosition = ReadingSyncHelper.getCurrentPosition(doc.getDocumentID());
			
			String serverPosition = doc.getLastPositionRead();
			// Server is newer. The local position is backed up before being overwritten, but only
			// when the server actually sent a position.
			if(lastPositionTS > currentPositionTS)
			{
				if(serverPosition != null && !serverPosition.isEmpty())
				{
					ReadingSyncHelper.setBackupPosition(doc.getDocumentID(), currentPosition);
					AndroidLog.d(TAG, "Server had newer position updating local last position");
					if(isAudiobook)
					{
						// For audio the server keeps part and chapter in separate fields, and the
						// position string holds an integer. Example: "1234" with part 2 and
						// chapter 5 is stored as JSON of AudioBookmark(2, 5, 1234). A string that
						// does not parse leaves the position at 0.
						Integer part = doc.getLastPartRead();
						Integer chapter = doc.getLastChapterRead();
						int position = 0;
						try
						{
							position = Integer.parseInt(serverPosition);
						}
						catch(Exception e)
						{
							AndroidLog.w(TAG, "Unable to parse server position. This was likely caused by an older Android app");
							AndroidLog.w(TAG, serverPosition);
						}
						
						AudioBookmark newPosition = new AudioBookmark(part, chapter, position);
						try
						{
							ReadingSyncHelper.setCurrentPositionAndUpdateTimeMilliseconds(doc.getDocumentID(), PojoMapper.toJson(newPosition, false));
						}
						catch(IOException e)
						{
							AndroidLog.printStackTrace(TAG, e);
						}
					}
					else
					{
						final ReaderBase reader = ReaderApp.getReader();
						// If a book is open in the reader, the server bookmark is broadcast for
						// the reader to apply instead of being written to storage. Otherwise it is
						// stored directly.
						boolean useDirectLocationSelection = reader != null && !reader.isBookClosed();
						
						if(useDirectLocationSelection)
						{	
							Intent positionUpdatedIntent = new Intent("LastReadingPositionUpdatedNotification");
							positionUpdatedIntent.putExtra("LastReadingPositionUpdatedDocumentIdKey", doc.getDocumentID());
							positionUpdatedIntent.putExtra("LastReadingPositionUpdatedServerBookmarkKey", serverPosition);
							UtilityApplication.getAppContext().sendBroadcast(positionUpdatedIntent);
						}
						else
						{
							ReadingSyncHelper.setCurrentPositionAndUpdateTimeSeconds(doc.getDocumentID(), serverPosition);
						}
					}
				}
				// This broadcast is sent whenever the server timestamp is newer, even when the
				// server position was empty and nothing changed locally.
				AndroidLog.d(TAG, "Broadcasting last position change");
				Intent i = new Intent();
		    	i.putExtra(SYNC_BROADCAST_DOCUMENT_ID_KEY, doc.getDocumentID());
		    	i.setAction(SYNC_BROADCAST);
		    	UtilityApplication.getAppContext().sendBroadcast(i);
		    	
				
			}
			else if(lastPositionTS == currentPositionTS)
			{
				AndroidLog.d(TAG, "Document " + doc.getDocumentID() + " have the same lastPositionReadTimes");
			}
			else if(currentPositionTS > 0 && currentPosition != null && !currentPosition.isEmpty())
			{
				AndroidLog.d(TAG, "Client has newer last position updating server");
				ReadLastPositionTask lastPositionTask = new ReadLastPositionTask(currentPosition, currentPositionTS, doc.getDocumentID(), isAudiobook);
				lastPositionTask.start();
			}
		}
	}
	
	private void readBookmarkSync()
	{
		
		if(null != doc)
		{
			/*
			 *  Merges the server bookmarks with the local ones: for each matching pair the newer version is kept,
			 *  unmatched server bookmarks are added, and unsynced local bookmarks are sent to the server.
			 */
			ArrayList<ReadingBookmark> serverBookmarks = doc.getReadingBookmarks();
			ArrayList<ReadingBookmark> localBookmarks = ReadingSyncHelper.getBookmarkList(doc.getDocumentID());

			ArrayList<ReadingBookmark> newLocalBookmarks = new ArrayList<ReadingBookmark>();

			HashSet<String> processedLocalKeys = new HashSet<String>();
			// Same null rule as for highlights: if either list is null no server bookmark is kept.
			if(serverBookmarks != null && localBookmarks != null)
			{
				for(ReadingBookmark serverBookmark: serverBookmarks)
				{
					boolean matchFound = false;

					for(ReadingBookmark localBookmark: localBookmarks)
					{
						if(!serverBookmark.equalsIgnoreNote(localBookmark))
							continue;
						
						matchFound = true;

						processedLocalKeys.add(localBookmark.getKey());

						long serverModified = serverBookmark.getSyncModifiedTime();
						long localModified = localBookmark.getSyncModifiedTime();

						if(localModified > serverModified)
						{
							// Same choice as for highlights, except the local bookmark is kept
							// whether or not it has a note.
							if(!localBookmark.isDeleted() || !ConnectionManager.isOnline())
							{
								localBookmark.setSync(true);
								newLocalBookmarks.add(localBookmark);
								ReadBookmarkTask bookmark = new ReadBookmarkTask(localBookmark, doc.getDocumentID());
								bookmark.start();
							}
							else
							{
								localBookmark.setSync(true);
								DeleteReadingBookmarkTask deleteReadingBookmarkTask = new DeleteReadingBookmarkTask(localBookmark, doc.getDocumentID());
								deleteReadingBookmarkTask.start();
							}
						}
						else if(localModified == serverModified)
						{
							serverBookmark.setSync(true);
							newLocalBookmarks.add(serverBookmark);
						}
						else if(localModified < serverModified)
						{
							serverBookmark.setSync(true);
							serverBookmark.setDeleted(false);
							newLocalBookmarks.add(serverBookmark);
						}
						break;
					}

					// A server bookmark with no local match is added and marked synced.
					if(!matchFound)
					{
						serverBookmark.setSync(true);
						newLocalBookmarks.add(serverBookmark);
					}
				}
			}

			if(localBookmarks != null)
			{
				for(ReadingBookmark localBookmark: localBookmarks)
				{
					if(!processedLocalKeys.contains(localBookmark.getKey()))
					{
						// Unlike highlights, unmatched local bookmarks need no note. They must
						// only be unsynced and not deleted to be uploaded and kept.
						if(!localBookmark.isSynced() && !localBookmark.isDeleted())
						{
							localBookmark.setSync(true);
							newLocalBookmarks.add(localBookmark);
							ReadBookmarkTask bookmark = new ReadBookmarkTask(localBookmark, doc.getDocumentID());
							bookmark.start();
						}
					}
				}
			}

			// Overwrites the stored bookmark list with the merged result.
			ReadingSyncHelper.saveBookmarks(doc.getDocumentID(), newLocalBookmarks);
		}
	}
	
	private void audioBookmarkSync()
	{
		if(null != doc)
		{
			/*
			 *  Merges the server audio bookmarks with the local ones: for each matching pair the newer version is kept,
			 *  unmatched server bookmarks are added, and unsynced local bookmarks are sent to the server.
			 */
			ArrayList<AudioBookmark> serverBookmarks = doc.getAudioBookmarks();
			ArrayList<AudioBookmark> localBookmarks = AudioSyncHelper.getBookmarkList(doc.getDocumentID());

			ArrayList<AudioBookmark> newLocalBookmarks = new ArrayList<AudioBookmark>();

			HashSet<String> processedLocalKeys = new HashSet<String>();
			// With a null list on either side, no server audio bookmark is saved.
			if(serverBookmarks != null && localBookmarks != null)
			{
				for(AudioBookmark serverBookmark: serverBookmarks)
				{
					boolean matchFound = false;

					for(AudioBookmark localBookmark: localBookmarks)
					{
						if(serverBookmark.equalsIgnoreNote(localBookmark))
						{
							// The match key is the text "chapter,note,position". A null note
							// becomes "null", as in "3,null,90". Two local bookmarks with the same
							// three values share one key.
							processedLocalKeys.add(localBookmark.getChapter() + "," + localBookmark.getNote() + "," + localBookmark.getPosition());
							// Sync times are strings here. Long.parseLong throws
							// NumberFormatException on a null or non-numeric server value, and
							// nothing in this method catches it. A null local time counts as -1,
							// so any non-negative server time wins.
							long serverModified = Long.parseLong(serverBookmark.getSyncModifiedTime());
							long localModified = -1;
							
							if(localBookmark.getSyncModifiedTime() != null)
								localModified = Long.parseLong(localBookmark.getSyncModifiedTime());

							// A newer or removed local bookmark is sent through AudioBookmarkTask.
							// It stays local only if it has a note, and unlike the text paths it
							// is not marked synced here.
							if(localModified > serverModified || localBookmark.isRemoved())
							{
								if(localBookmark.getNote() != null)
									newLocalBookmarks.add(localBookmark);
								AudioBookmarkTask bookmarkTask = new AudioBookmarkTask(doc.getDocumentID(), localBookmark);
								bookmarkTask.start();
							}
							else if(localModified == serverModified)
							{
								serverBookmark.setSynced(true);
								newLocalBookmarks.add(serverBookmark);
							}
							else if(localModified < serverModified)
							{
								serverBookmark.setSynced(true);
								newLocalBookmarks.add(serverBookmark);
							}

							matchFound = true;
							break;
						}
					}

					// A server audio bookmark with no local match is kept and marked synced.
					if(!matchFound)
					{
						serverBookmark.setSynced(true);
						newLocalBookmarks.add(serverBookmark);
					}
				}
			}

			if(localBookmarks != null)
			{
				for(AudioBookmark localBookmark: localBookmarks)
				{
					// Rebuilds the same key as above to find local bookmarks that matched nothing
					// on the server.
					if(!processedLocalKeys.contains(localBookmark.getChapter() + "," + localBookmark.getNote() + "," + localBookmark.getPosition()))
					{
						// Any unsynced unmatched local bookmark is uploaded and kept, even one
						// with no note or one marked removed.
						if(!localBookmark.isSynced())
						{
							localBookmark.setSynced(true);
							newLocalBookmarks.add(localBookmark);
							AudioBookmarkTask bookmarkTask = new AudioBookmarkTask(doc.getDocumentID(), localBookmark);
							bookmarkTask.start();
						}
					}
				}
			}

			// Replaces the stored audio bookmark list with the merged list, possibly before the
			// started upload tasks have finished.
			AudioSyncHelper.saveBookmarks(doc.getDocumentID(), newLocalBookmarks);
		}
	}
}
