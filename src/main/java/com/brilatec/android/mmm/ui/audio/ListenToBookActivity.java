/*
 * Hosts the audiobook player screen. onCreate finds a document id from the intent, the saved state
 * or the currently loaded audio content, and then adds a ListenToBookFragment. Each resume loads
 * the fulfillment and the document, from Prefs first and otherwise through async tasks. Once both
 * are present, doAfterFetchInternal stores the session key, passes both to every
 * AfterFetchListener fragment and checks the download. Fragments push their UI state back through
 * the setters, and that state is saved and restored across recreation; wifiDialog is the one
 * dialog slot shared by the download, streaming and no-network prompts.
 */
package com.brilatec.android.mmm.ui.audio;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.quaranix.android.cloudlibrary.network.AudioBookFulfillmentAsyncTask;
import com.quaranix.android.cloudlibrary.network.DocumentAsyncTask;
import com.quaranix.android.cloudlibrary.ui.audio.AfterFetchListener;
import com.quaranix.android.cloudlibrary.ui.audio.AlertDownloadOverCellNetworkDialogBuilder;
import com.quaranix.android.cloudlibrary.ui.audio.AlertStreamOverCellNetworkDialogBuilder;
import com.quaranix.android.cloudlibrary.ui.audio.LastListeningPositionChangedListener;
import com.quaranix.android.cloudlibrary.ui.audio.ListenToBookFragment;
import com.quaranix.android.cloudlibrary.ui.audio.bookmark.BookmarkListFragment;
import com.quaranix.android.cloudlibrary.ui.views.MMMAlertDialog;
import com.quaranix.android.cloudlibrary.util.AudioUtil;
import com.quaranix.android.cloudlibrary.util.FragmentHelper;
import com.quaranix.android.cloudlibrary.util.Prefs;
import com.brilatec.android.mmm.R;
import com.brilatec.android.mmm.ui.MMMFragmentActivity;
import com.utility.android.base.UtilityApplication;
import com.utility.android.base.datacontract.response.GetDocumentResponse;
import com.utility.android.base.datacontract.response.GetLoanedDocumentsResponse;
import com.utility.android.base.datacontract.shared.AudioBookFulfillment;
import com.utility.android.base.datacontract.shared.AudioBookmark;
import com.utility.android.base.datacontract.shared.Document;
import com.utility.android.base.logging.AndroidLog;
import com.utility.android.base.network.ConnectionManager;
import com.utility.android.base.shared.BasePrefs;

import java.util.List;

import io.audioengine.mobile.DownloadStatus;

public abstract class ListenToBookActivity extends MMMFragmentActivity {
	
	private static final String TAG = "ListenToBookActivity";
	
	private String documentId;
	/**
	 * Names the screen the fragments report as showing; while it names a bookmark screen, back and
	 * menu items pop the back stack, and when it names ListenToBookFragment, back stack changes
	 * redeliver the fetched data.
	 */
	private String activeTag;
	/**
	 * This bundle and bookmarkFormState are only stored here by the bookmark fragments' setters
	 * and carried through saved state.
	 */
	private Bundle bookmarksState;
	private Bundle bookmarkFormState;
	private boolean popupShown = false;
	private int currentPage = 0;
	private AudioBookFulfillment fulfillment;
	private Document document;
	/**
	 * This field and trackOffsetPixels hold a track list's scroll position for fragments, so it
	 * survives recreation through saved state.
	 */
	private int trackFirstVisibleItem;
	private int trackOffsetPixels;
	private AlertDialog wifiDialog;
	/**
	 * Saved across recreation so a cellular download prompt that was open comes back on its own;
	 * toggleDownload(false) reopens it when this is true.
	 */
	private boolean wifiDialogWasShowing;
	private LastListenedReceiver lastListenedReceiver;
	
	private final FragmentManager.OnBackStackChangedListener backStackChangedListener = new ListenToBookBackStackListener();
	
	public class LastListenedReceiver extends BroadcastReceiver {
		/**
		 * One action only; registerLastListenedReceiver passes this filter when registering.
		 */
		final IntentFilter filter = new IntentFilter();
		
    	public LastListenedReceiver() {
    		super();
    		filter.addAction("com.quaranix.android.cloudlibrary.syncupdate");
    	}
		
		@Override
		public void onReceive(Context context, Intent intent) {
			// Only fragments attached directly to this activity's manager are checked; each one
			// that implements the listener is told the last listening position changed.
			List<Fragment> fragments = getSupportFragmentManager().getFragments();
			for (Fragment fragment : fragments) {
				if (fragment instanceof LastListeningPositionChangedListener) {
					AndroidLog.v(TAG, "Calling lastListeningPositionChanged on " + fragment.getClass().getSimpleName());
					((LastListeningPositionChangedListener) fragment).lastListeningPositionChanged();
				}
			}
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.content_frame);
		this.setTitle(R.string.AudioPlayer);
		ActionBar ab = getSupportActionBar();
		if (ab != null) {
			ab.setDisplayHomeAsUpEnabled(true);
		}
		
		// Default screen; a saved tag replaces it later, but only after the loan check passes.
		activeTag = ListenToBookFragment.class.getSimpleName();
		if (getIntent() != null) {
			documentId = getIntent().getStringExtra("documentId");
		}
		// Saved state overrides the intent extra, since onSaveInstanceState always writes
		// documentId, even when it is null.
		if (savedInstanceState != null) {
			documentId = savedInstanceState.getString("documentId");
			bookmarksState = savedInstanceState.getBundle("bookmarksState");
			bookmarkFormState = savedInstanceState.getBundle("bookmarkFormState");
			popupShown = savedInstanceState.getBoolean("popupShown", false);
			currentPage = savedInstanceState.getInt("currentPage", 0);
			fulfillment = (AudioBookFulfillment) savedInstanceState.getSerializable("fulfillment");
			document = (Document) savedInstanceState.getSerializable("document");
			trackFirstVisibleItem = savedInstanceState.getInt("trackFirstVisibleItem", 0);
			trackOffsetPixels = savedInstanceState.getInt("trackOffsetPixels", 0);
			wifiDialogWasShowing = savedInstanceState.getBoolean("wifiDialogWasShowing", false);
		}
		// Fallback for a launch with no id: use the content AudioUtil has loaded; if nothing is
		// loaded, documentId stays null and onResume fetches nothing.
		if (documentId == null) {
			String fulfillmentId = AudioUtil.getInstance().getCurrentContentId();
			if (fulfillmentId != null) {
				// Get document id from fulfillment id
				documentId = Prefs.getAudioFulfillmentIdToDocId(fulfillmentId);
				AndroidLog.d(TAG, "Retrieved documentId " + documentId + " from fulfillmentId " + fulfillmentId);
				// A loaded fulfillment with no mapped document is treated as fatal.
				if (documentId == null) {
				    throw new RuntimeException("Could not find documentId");
				}
			}
		}
		
		// Check if loan is still valid
        if (this instanceof MMMListenToBookActivity) {
            // Only the MMMListenToBookActivity subclass is checked; a missing loan list and a list
            // with no entry for this id both count as returned.
            GetLoanedDocumentsResponse loans = Prefs.getLoanedDocuments();
            if (loans == null || loans.findByDocumentId(documentId) == null) {
                // Could not find loaned doc, go back to previous screen
                AndroidLog.w(TAG, "Could not find loaned document " + documentId);
                // Clicking the dialog's button finishes the activity; the returned dialog may be
                // null, in which case no listener is set.
                MMMAlertDialog dialog = MMMAlertDialog.displayErrorMessage(this, getString(R.string.AudiobookNotFound),
                        getString(R.string.TheAudiobookWasAlreadyReturned), 3);
                if (dialog != null) {
                    dialog.setListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ListenToBookActivity.this.finish();
                        }
                    });
                }
                // Returns before the fragment, the back stack listener and the last-read record
                // are set up.
                return;
            }
        }
		
		if (savedInstanceState != null) {
			activeTag = savedInstanceState.getString("activeTag");
		}
		
        Fragment frag;
		// After recreation the fragment manager may already hold the player fragment under its
		// class-name tag, so it is looked up before a new one is built.
		frag = getSupportFragmentManager().findFragmentByTag(ListenToBookFragment.class.getSimpleName());
		if (frag == null) {
			frag = new ListenToBookFragment(documentId);
		}
        getSupportFragmentManager().beginTransaction().add(R.id.content_frame, frag, ListenToBookFragment.class.getSimpleName()).commit();
		
		getSupportFragmentManager().addOnBackStackChangedListener(backStackChangedListener);
		
        BasePrefs.setLastReadUserDocument(documentId);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Registered on every resume and paired with the unregister in onPause, so broadcasts only
		// reach the screen while it is in the foreground.
		registerLastListenedReceiver();
        // Each missing piece is fetched on its own; doAfterFetchInternal runs after each fetch but
        // only acts once both are set. If both were restored from saved state, they are delivered
        // straight away.
        if (documentId != null) {
            // Fetch document and fulfillment
            if (fulfillment == null || document == null) {
                if (fulfillment == null) {
                    fetchFulfillment();
                }
                if (document == null) {
                    fetchDocument();
                }
            } else {
                doAfterFetchInternal();
            }
        }
	}
	
	private void registerLastListenedReceiver() {
		if (lastListenedReceiver == null) {
			lastListenedReceiver = new LastListenedReceiver();
		}
		// Registered on the application context, so unregistering must use that same context.
		UtilityApplication.getAppContext().registerReceiver(lastListenedReceiver, lastListenedReceiver.filter);
	}
	
	private void unregisterLastListenedReceiver() {
		if (lastListenedReceiver != null) {
			try {
				// Throws IllegalArgumentException if the receiver is not currently registered;
				// this is caught and logged, so onPause always continues.
				UtilityApplication.getAppContext().unregisterReceiver(lastListenedReceiver);
			} catch(IllegalArgumentException ex) {
				AndroidLog.printStackTrace(TAG, ex);
			}
		}
	}
	
	@Override
	public void onPause() {
		super.onPause();
		unregisterLastListenedReceiver();
		if (wifiDialog != null && wifiDialog.isShowing()) {
			wifiDialog.setOnDismissListener(null);  // Keep wifiDialogWasShowing set while dismissing
			wifiDialog.dismiss();
			// Clearing the reference lets play() and toggleDownload() open a fresh prompt after
			// resume.
			wifiDialog = null;
		}
	}
	
	private void fetchDocument() {
		AndroidLog.d(TAG, "Fetching document with documentId == " + this.documentId);
		// Cached copy first; on a hit, delivery happens at once, without a network call.
		document = Prefs.getDocument(documentId);
		if (document != null) {
			doAfterFetchInternal();
		} else {
			new DocumentAsyncTask(this, this.documentId) {
				@Override
				public void onPostExecute(GetDocumentResponse result) {
					super.onPostExecute(result);
					// If the activity can no longer change fragments, the result is dropped and
					// nothing is delivered.
					if (FragmentHelper.isActivityTooBusyToGetFragment(ListenToBookActivity.this)) {
						return;
					}
					// On a rejected response, document stays null and the call below does nothing
					// until a document arrives.
					if (checkResponse(result, false)) {
						ListenToBookActivity.this.document = result.getResult();
					}
					doAfterFetchInternal();
				}
			}.start();
		}
	}

	private void fetchFulfillment() {
		AndroidLog.d(TAG, "Fetching fulfillment with documentId == " + this.documentId);
		// Same cache-first pattern as fetchDocument, keyed by the document id.
		fulfillment = Prefs.getAudioFulfillment(documentId);
		if (fulfillment != null) {
			doAfterFetchInternal();
		} else {
			new AudioBookFulfillmentAsyncTask(this, documentId) {
				@Override
				public void onPostExecute(AudioBookFulfillment fulfill) {
					super.onPostExecute(fulfill);
					if (FragmentHelper.isActivityTooBusyToGetFragment(ListenToBookActivity.this)) {
						return;
					}
					// A null result keeps any fulfillment already set; if there is none, an error
					// dialog is shown and delivery is skipped, leaving the screen without data.
					if (fulfill != null) {
						fulfillment = fulfill;
					} else if (fulfillment == null) {
						AndroidLog.e(TAG, "Fulfillment was null!");
						String title = getString(R.string.Error);
						String error = getString(R.string.ProblemDownloadingTheAudiobook);
						MMMAlertDialog.displayErrorMessage(this._context, title, error, 3);
						return;
					}
					doAfterFetchInternal();
				}
			}.start();
		}
	}
	
	private void doAfterFetchInternal() {
		// Both values are required. The session key is stored in Prefs and AudioUtil before
		// fragments are notified, and toggleDownload(false) runs last, so it can only auto-start a
		// download or reopen a prompt that was showing.
		if (fulfillment != null && document != null) {
			// Store sessionKey
			String sessionKey = fulfillment.getSessionKey();
			if (sessionKey != null) {
				Prefs.setAudioSessionKey(sessionKey);
				AudioUtil.getInstance().setSessionKey(sessionKey);	
			}
			
			// Now go through all fragments and call doAfterFetch
	        List<Fragment> fragments = getSupportFragmentManager().getFragments();
	        for (Fragment frag : fragments) {
	        	if (frag instanceof AfterFetchListener) {
	        		AndroidLog.v(TAG, "Calling doAfterFetch on " + frag.getClass().getSimpleName());
	        		((AfterFetchListener) frag).doAfterFetch(fulfillment, document);
	        	}
	        }
	        // Start download in background if necessary
	        toggleDownload(false);
		}
	}
	
	@Override
	public boolean handleBack() {
		// Back on a bookmark list or form screen pops one back stack entry and consumes the event;
		// on any other screen it returns false so the default back handling runs.
		if (BookmarkListFragment.class.getSimpleName().equals(activeTag) || "BookmarkFormFragment".equals(activeTag)) {
			getSupportFragmentManager().popBackStack();
			return true;
		}
		return false;
	}
	
	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
		savedInstanceState.putString("documentId", documentId);
		savedInstanceState.putString("activeTag", activeTag);
		savedInstanceState.putBundle("bookmarksState", bookmarksState);
		savedInstanceState.putBundle("bookmarkFormState", bookmarkFormState);
		savedInstanceState.putBoolean("popupShown", popupShown);
		savedInstanceState.putInt("currentPage", currentPage);
		savedInstanceState.putSerializable("fulfillment", fulfillment);
		savedInstanceState.putSerializable("document", document);
		savedInstanceState.putInt("trackFirstVisibleItem", trackFirstVisibleItem);
		savedInstanceState.putInt("trackOffsetPixels", trackOffsetPixels);
		savedInstanceState.putBoolean("wifiDialogWasShowing", wifiDialogWasShowing);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// On a bookmark screen, any menu item, not only home, pops the back stack.
		if (BookmarkListFragment.class.getSimpleName().equals(activeTag) || "BookmarkFormFragment".equals(activeTag)) {
			getSupportFragmentManager().popBackStack();
			return true;
		} else if (item.getItemId() == android.R.id.home) {
			// On the player screen, home behaves like the back button.
			this.onBackPressed();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
	
	public void setActiveTag(String activeTag) {
		this.activeTag = activeTag;
	}

	public void setBookmarksState(Bundle bookmarksState) {
		this.bookmarksState = bookmarksState;
	}
	
	public void setBookmarkFormState(Bundle bookmarkFormState) {
		this.bookmarkFormState = bookmarkFormState;
	}

	public void refreshBookmarkList() {
		BookmarkListFragment frag = (BookmarkListFragment) getSupportFragmentManager().findFragmentByTag(BookmarkListFragment.class.getSimpleName());
		if (frag != null) {
			frag.refresh();
		}
	}
	
	public String getDocumentId() {
		return documentId;
	}

	public void goToPosition(AudioBookmark bookmark) {
		// Needs fulfillment to be loaded; the bookmark supplies the part, chapter and position to
		// play.
		play(fulfillment.getLicenseId(), fulfillment.getFulfillmentId(), bookmark.getPart(), bookmark.getChapter(), bookmark.getPosition());
	}
	
	public int getCurrentPage() {
		return currentPage;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	private class ListenToBookBackStackListener implements FragmentManager.OnBackStackChangedListener {
		public ListenToBookBackStackListener() {
	    	super();
	    }
		
	    /**
	     * Redelivers the data whenever the back stack changes while the player is the active
	     * screen, for example when coming back from bookmarks, as long as both values are loaded.
	     */
	    public void onBackStackChanged() {
	        if (ListenToBookFragment.class.getSimpleName().equals(activeTag)) {
	        	if (document != null && fulfillment != null) {
		        	// Force an update when returning from other screens
		        	doAfterFetchInternal();
	        	}
	        }
	    }
	}

	public AudioBookFulfillment getFulfillment() {
		return fulfillment;
	}

	public Document getDocument() {
		return document;
	}

	public int getTrackFirstVisibleItem() {
		return trackFirstVisibleItem;
	}

	public void setTrackFirstVisibleItem(int trackFirstVisibleItem) {
		this.trackFirstVisibleItem = trackFirstVisibleItem;
	}

	public int getTrackOffsetPixels() {
		return trackOffsetPixels;
	}

	public void setTrackOffsetPixels(int trackOffsetPixels) {
		this.trackOffsetPixels = trackOffsetPixels;
	}
	
	/**
	 * Gets the download status from AudioUtil. If a download is in progress and the
	 * user clicked, it is paused. Otherwise the download is started if the user has WiFi or
	 * allows downloading over the cell network.
	 * @param isClick whether the user triggered this
	 */
	public void toggleDownload(boolean isClick) {
		// Does nothing until a fulfillment is loaded or while the activity is finishing; the
		// status arrives through a callback.
		if (fulfillment != null && !isFinishing()) {
			AudioUtil.getInstance().downloadStatus(fulfillment.getFulfillmentId(), new AudioUtil.DownloadStatusCallback() {
				@Override
				public void downloadStatusComplete(DownloadStatus status ) {
					// Worked cases: DOWNLOADED does nothing. DOWNLOADING after a click pauses.
					// PAUSED without a click on WiFi returns. On cellular with cell downloads not
					// allowed, no click and no earlier prompt, nothing happens.
					if (status == DownloadStatus.DOWNLOADED) {
						// Nothing to do if it's already downloaded
					} else if ((status == DownloadStatus.DOWNLOADING || status == DownloadStatus.QUEUED) && isClick) {
						// If we are in the process of downloading then allow user to cancel it
						AudioUtil.getInstance().downloadPause(fulfillment.getFulfillmentId());
					} else {
						// Automatic starts and clicks both download when on WiFi or when the user
						// has allowed cell downloads.
						if (ConnectionManager.isOnWifi() == true || Prefs.isAllowDownloadOverCellNetwork() == true) {
							// Don't resume a paused download unless the user asked for it
							if (status == DownloadStatus.PAUSED && isClick == false) {
								return;
							}
							AudioUtil.getInstance().download(fulfillment);
						} else {
							// Show the alert on a click, or again if it was showing before
							if (isClick || wifiDialogWasShowing) {
								// A prompt already open is not opened a second time.
								if (!(wifiDialog != null && wifiDialog.isShowing())) {
									wifiDialog = new AlertDownloadOverCellNetworkDialogBuilder(ListenToBookActivity.this, fulfillment).show();
									wifiDialogWasShowing = true;
									// Only a user dismissal clears the flag; onPause removes this
									// listener first so the flag survives recreation.
									wifiDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
										@Override
										public void onDismiss(DialogInterface dialog) {
											wifiDialogWasShowing = false;
											wifiDialog = null;
										}
									});
								}
							}
						}
					}	
				}
			});
		}
	}
	
	/**
	 * Checks whether this part and chapter are downloaded before playing; the decision runs in the
	 * callback, and nothing happens while the activity is finishing.
	 */
	public void play(final String licenseId, final String fulfillmentId, final int part, final int chapterNumber, final int position) {
		if (!isFinishing()) {
			AudioUtil.getInstance().isAudioDownloaded(fulfillmentId, part, chapterNumber, new AudioUtil.AudioDownloadedCallback() {
				@Override
				public void audioDownloadedComplete(boolean isDownloaded) {
					// Check connection state before playing audio that isn't downloaded
					boolean doPlay = true;
					// Downloaded audio plays with no network check; otherwise streaming needs a
					// connection, plus WiFi or the user's permission to stream over cell.
					if (!isDownloaded) {
						boolean isOnline = ConnectionManager.isOnline();
						if ( isOnline == true) {
							if (ConnectionManager.isOnWifi() == true || Prefs.isAllowStreamingOverCellNetwork() == true) {
								// don't do anything
							} else {
								// Prompt user to allow streaming over the cell network
								doPlay = false;
								// The null check keeps only one prompt at a time; this prompt is
								// given every play argument.
								if (wifiDialog == null) {
									wifiDialog = new AlertStreamOverCellNetworkDialogBuilder(ListenToBookActivity.this, licenseId, fulfillmentId, part, chapterNumber, position).show();
									wifiDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
										@Override
										public void onDismiss(DialogInterface dialog) {
											wifiDialog = null;
										}
									});
								}
							}
						} else {
							// Tell user that no network connection was found
							doPlay = false;
							// A prompt that is already open blocks this message, but playback is
							// still cancelled.
							if (wifiDialog == null) {
								AlertDialog.Builder builder = new AlertDialog.Builder(ListenToBookActivity.this);
								builder.setTitle(getString(R.string.NetworkConnectionNotFoundTitle));
								builder.setMessage(getString(R.string.NetworkConnectionNotFoundMessage));
								builder.setPositiveButton(R.string.OK, new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int which) {
										dialog.dismiss();
										wifiDialog = null;
									}
								});
							// This builder's dialog is assigned to wifiDialog, so the null
							// check above stops it from appearing again.
							wifiDialog = builder.show();
							wifiDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
								@Override
								public void onDismiss(DialogInterface dialog) {
									wifiDialog = null;
								}
							});
							}
						}
					}
					// Reached with doPlay true only for downloaded audio or for allowed streaming.
					if (doPlay == true) {
						AudioUtil.getInstance().play(licenseId, fulfillmentId, part, chapterNumber, position);
					}
				}
			});
		}
	}
}
