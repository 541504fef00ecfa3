/*
 * Hosts the My Books tab pager and routes a loaned title to the matching reader. onCreate
 * registers three app-wide broadcast receivers, and onDestroy unregisters them; onViewCreated
 * builds the tabs from calculateTitles and, when a pending document id and the read-book
 * preference are set, runs readBook on a background thread. readBook picks the audiobook player,
 * the web patron reader or the local reader. The local path checks storage permission first and
 * keeps documentId, documentReaderType and isEpub3 in fields so onRequestPermissionsResult can
 * resume fulfillEbookAndOpenReader after a grant. The web paths log in through
 * fetchWebPatronAuthCookie for a session cookie, then launch on the UI thread.
 */
package com.quaranix.android.cloudlibrary.ui.mybooks;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.adobe.reader.ReaderMainActivity;
import com.adobe.reader.rmsdk.Types;
import com.astuetz.PagerSlidingTabStrip;
import com.quaranix.android.cloudlibrary.network.DocumentAsyncTask;
import com.quaranix.android.cloudlibrary.ui.documents.BaseDocumentChildFragment;
import com.quaranix.android.cloudlibrary.ui.documents.OnClosedListener;
import com.quaranix.android.cloudlibrary.ui.views.MMMAlertDialog;
import com.quaranix.android.cloudlibrary.ui.webview.ReaderWebViewActivity;
import com.quaranix.android.cloudlibrary.util.BookMaintenance;
import com.quaranix.android.cloudlibrary.util.ContentTypeHelper;
import com.quaranix.android.cloudlibrary.util.FragmentHelper;
import com.quaranix.android.cloudlibrary.util.Prefs;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;
import com.brilatec.android.mmm.R;
import com.brilatec.android.mmm.ui.audio.MMMListenToBookActivity;
import com.utility.android.base.UtilityApplication;
import com.utility.android.base.datacontract.response.GetLibraryByResponseResult;
import com.utility.android.base.datacontract.response.GetLoanedDocumentsResponse;
import com.utility.android.base.datacontract.shared.Attributes;
import com.utility.android.base.datacontract.shared.Document;
import com.utility.android.base.datacontract.shared.LoanedDocument;
import com.utility.android.base.logging.AndroidLog;
import com.utility.android.base.shared.BasePrefs;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Implements the My Books fragment - this is where all tabs for patron loan statuses are represented.
 *
 */
@Instrumented
public class MyBooksFragment extends BaseDocumentChildFragment
{
	private static final String TAG = "MyBooksFragment";
	/**
	 * Sent with requestStoragePermission and matched in onRequestPermissionsResult so that only
	 * this request resumes a pending read.
	 */
	private static final int REQUEST_CODE_PERMISSION_EXTERNAL_STORAGE = 1001;

	/**
	 * Round-tripped under the key "type" through onSaveInstanceState and onCreateView.
	 */
	private int type;

	/**
	 * Dismissed by removeSpinner whenever it is non-null and showing.
	 */
	private ProgressDialog progress;
	private ViewPager pager;
	private PagerSlidingTabStrip tabs;
	private MyBooksPagerAdapter adapter;
	/**
	 * Id of the book being opened. It is set from saved state, from the parent fragment's
	 * arguments or by readBook, and cleared when the parent's document view closes.
	 */
	private String documentId;

	/**
	 * Loaned document resolved in onViewCreated from the cached loans for documentId.
	 */
	private LoanedDocument document;

	/**
	 * Reader choice made in readBook, kept so a later permission grant can reopen the same book
	 * the same way.
	 */
	private Types.REAKTOR_READER_TYPE documentReaderType;
	private boolean isEpub3;

	/**
	 * False until the first permission request. After that, readBook shows the explanation dialog
	 * instead of requesting again directly.
	 */
	private boolean shouldShowRationaleForStorage;

	/**
	 * The method being called when the document is updated.
	 */
	private final BroadcastReceiver refreshDocumentMessageReceiver = new BroadcastReceiver()
	{
		@Override
		public void onReceive(Context context, Intent intent)
		{
			final String bookId = intent.getStringExtra("READER_REFRESH_DOCUMENT_ID_KEY");
			// A broadcast without the id extra is ignored; otherwise the returned book is synced
			// with the service.
			if (bookId != null)
			{
				//syncing book with returning book id
				DocumentAsyncTask task = new DocumentAsyncTask(context, bookId);
				task.start();
			}
		}
	};

	/**
	 * The method being called when the number of books of interest changes.
	 */
	private final BroadcastReceiver numberBooksOfInterestUpdatedReceiver = new BroadcastReceiver()
	{
		@Override
		public void onReceive(Context context, Intent intent)
		{
			// The receiver is registered in onCreate, before onViewCreated builds the adapter, so
			// a broadcast can arrive while adapter and tabs are still null.
			if(adapter != null)
			{
				// Update the number of books of interest and redraw the tabs
				int num = intent.getIntExtra("books-of_interest-count-updated-key", 0);
				adapter.setNumberBooksOfInterest(num);
				tabs.notifyDataSetChanged();
			}
		}
	};

	/**
	 * Opens a loaned book on request by document id, looked up in the cached loans from BasePrefs.
	 * Nothing happens when there are no cached loans or the prompt-ebook-reader preference is on.
	 * A null lookup result still reaches readBook, which then only dismisses the spinner.
	 */
	private final BroadcastReceiver readBookReceiver = new BroadcastReceiver()
	{
		@Override
		public void onReceive(Context context, Intent intent)
		{
			String documentId = intent.getStringExtra("ReadBookDocumentIdKey");
			GetLoanedDocumentsResponse loanedDocumentsResponse = BasePrefs.getLoanedDocuments();
			if (loanedDocumentsResponse != null)
			{
				final LoanedDocument document = loanedDocumentsResponse.findByDocumentId(documentId);
				if (!BasePrefs.isPromptEbookReader())
				{
					// readBook may block on fulfilment and the login request, so it runs on a
					// separate thread rather than on the broadcast thread.
					new Thread()
					{
						@Override
						public void run()
						{
							readBook(document);
						}
					}.start();
				}
			}
		}
	};

	/**
	 * Puts the id under "documentId", the same key onViewCreated reads from the parent fragment's
	 * arguments.
	 */
	static MyBooksFragment getInstance(String documentId)
	{
		Bundle args = new Bundle();
		args.putString("documentId", documentId);
		MyBooksFragment returnData = getInstance();
		returnData.setArguments(args);
		return returnData;
	}

	static MyBooksFragment getInstance()
	{
		MyBooksFragment fragment = new MyBooksFragment();
		return fragment;
	}

	/**
	 * Stores the type argument under "type", the key onSaveInstanceState also writes.
	 */
	public static MyBooksFragment getInstance(final int type)
	{
		MyBooksFragment fragment = new MyBooksFragment();

		Bundle args = new Bundle();
		args.putInt("type", type);

		fragment.setArguments(args);

		return fragment;
	}

	@Override
	public void onSaveInstanceState(@NonNull Bundle outState)
	{
		// When FragmentHelper reports the fragment too busy, nothing is saved, not even the
		// superclass state.
		if(FragmentHelper.isFragmentTooBusyForUpdate(this)) { return; }

		super.onSaveInstanceState(outState);

		outState.putInt("type", type);
		outState.putString("documentId", documentId);
		// The saved readBook flag is always false.
		outState.putBoolean("readBook", false);
	}

	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// The receivers are registered on the application context rather than the activity, so
		// they outlive the view and must be unregistered in onDestroy. RECEIVER_NOT_EXPORTED
		// limits them to broadcasts from this app.
		ContextCompat.registerReceiver(UtilityApplication.getAppContext(), refreshDocumentMessageReceiver, new IntentFilter(
				"READER_REFRESH_DOCUMENT_NOTIFICATION"), ContextCompat.RECEIVER_NOT_EXPORTED);

		ContextCompat.registerReceiver(UtilityApplication.getAppContext(), numberBooksOfInterestUpdatedReceiver, new IntentFilter(
				"books-of_interest-count-updated-notification"), ContextCompat.RECEIVER_NOT_EXPORTED);

		ContextCompat.registerReceiver(UtilityApplication.getAppContext(), readBookReceiver, new IntentFilter("ReadBookNotification"),
				ContextCompat.RECEIVER_NOT_EXPORTED);
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		// unregisterReceiver throws IllegalArgumentException for a receiver that is not
		// registered. Each call has its own try so a failure on one does not skip the others.
		try
		{
			UtilityApplication.getAppContext().unregisterReceiver(refreshDocumentMessageReceiver);
		}
		catch(IllegalArgumentException error){}

		try
		{
			UtilityApplication.getAppContext().unregisterReceiver(numberBooksOfInterestUpdatedReceiver);
		}
		catch(IllegalArgumentException error){}

		try
		{
			UtilityApplication.getAppContext().unregisterReceiver(readBookReceiver);
		}
		catch(IllegalArgumentException error){}
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// Saved state is read here, before onViewCreated decides whether a pending read must
		// resume.
		if (savedInstanceState != null)
		{
			type = savedInstanceState.getInt("type");
			documentId = savedInstanceState.getString("documentId");
		}

		View view = inflater.inflate(R.layout.mybookstwo, container, false);

		tabs = (PagerSlidingTabStrip) view.findViewById(R.id.mybookstwo_currentlyreading_tabs);
		pager = (ViewPager) view.findViewById(R.id.mybookstwo_currentlyreading_pager);

		return view;
	}

	@Override
	public void onViewCreated(@NonNull View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		// The adapter is rebuilt on every view creation. calculateTitles returns an empty list
		// when there is no activity.
		adapter = new MyBooksPagerAdapter(this.getChildFragmentManager(), calculateTitles());
		pager.setAdapter(adapter);

		setUpTabs();
		// A parent's arguments override any restored id. If the parent has arguments but no
		// "documentId" key, getString returns null and the pending read is dropped.
		Fragment fragment = getParentFragment(); // Determine if the fragment has a parent
		if (fragment != null)
		{
			Bundle args = fragment.getArguments();
			if (args != null)
			{
				documentId = args.getString("documentId");
			}
		}

		//If the activity was restored from a background state and it was on its way to be
		//fulfilled begin necessary procedure and flow continuation
		if (documentId != null)
		{
			GetLoanedDocumentsResponse loanedDocumentsResponse = Prefs.getLoanedDocuments();
			if (loanedDocumentsResponse != null)
			{
				this.document = loanedDocumentsResponse.findByDocumentId(documentId);

				// The read-book flag is cleared right after the thread starts, so a pending read
				// resumes once rather than on every later view creation.
				if (document != null && Prefs.isReadBook() && !Prefs.isPromptEbookReader())
				{
					Thread thread = new Thread()
					{
						@Override
						public void run()
						{
							readBook(document);
						}
					};
					thread.start();
					Prefs.setReadBook(false);
				}
			}
		}
	}

	@Override
	public void onResume()
	{
		super.onResume();

		// showFirstTimeIntro turns the flag off, so the tooltip appears on at most one resume.
		if (Prefs.isBooksOfInterestTooltipOn())
		{
			showFirstTimeIntro();
		}

        // Update the entire set of books of interest to keep the count up-to-date
        BookMaintenance.updateBooksOfInterestCount();
	}

	private void removeSpinner()
	{
		// Skipped while the fragment is too busy for updates; the spinner is also dismissed on
		// pause and on each tab change.
		if(FragmentHelper.isFragmentTooBusyForUpdate(this)) { return; }

		if (progress != null && progress.isShowing())
		{
			progress.dismiss();
		}
	}

	@Override
	public void onPause()
	{
		super.onPause();

		removeSpinner();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
	{
		// Only the first result is checked. A denial does nothing here; because
		// shouldShowRationaleForStorage is already true, the next readBook shows the explanation
		// dialog.
		if (requestCode == REQUEST_CODE_PERMISSION_EXTERNAL_STORAGE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
		{
			// The fields are copied into finals before the thread starts, so a later readBook
			// cannot change which book this grant opens.
			final String bookId = documentId;
			final Types.REAKTOR_READER_TYPE readerType = documentReaderType;
			final boolean epub3 = isEpub3;
			new Thread()
			{
				@Override
				public void run()
				{
					fulfillEbookAndOpenReader(bookId, readerType, epub3);
				}
			}.start();
		}
	}

	private void setUpTabs()
	{
		// The same padding sets tab spacing and feeds the minimum tab width below.
		int padding = (int) getResources().getDimension(R.dimen.mybooks_tabbar_padding);
		tabs.setTabPaddingLeftRight(padding);

		FragmentActivity activity = getActivity();
		if(activity != null)
		{
			BitmapDrawable bitmap = ((BitmapDrawable) activity.getResources().getDrawable(R.drawable.ic_books_of_interest_flag_empty));
			int width = 0;

			if (bitmap != null)
			{
				width = bitmap.getBitmap().getWidth();
			}

			// Minimum width is the flag icon's width plus four paddings. For example, a 48 px icon
			// with 12 px padding gives 96 px, enough for the icon-only books-of-interest tab.
			// Width falls back to 0 if the drawable is null.
			tabs.setMinimumTabWidth(width + padding * 4);
		}

		int size = (int) getResources().getDimension(R.dimen.mybooks_tabbar_textsize);
		tabs.setTextSize(size);

		tabs.setViewPager(pager);
		tabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener()
		{
			@Override
			public void onPageScrollStateChanged(int state)
			{

			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
			{

			}

			@Override
			public void onPageSelected(int position)
			{
				removeSpinner();

				// These positions assume the History tab is present; without it, positions from 2
				// on are shifted up by one so they match the same cases.
				GetLibraryByResponseResult libraryInfo = Prefs.getLibraryInformation();
				// Without loan history the titles are Reading, Holds, books of interest, Return.
				// Position 2 becomes case 3 (books of interest), and position 3 becomes 4, which
				// matches no case, so selecting Return sends no refresh.
				if (position >= 2 && (libraryInfo == null || !libraryInfo.isSupportsLoanHistory()))
				{
					position++;
				}
				// Each refreshing case broadcasts "my-books-refresh-tab" with the list type's
				// ordinal, and the matching list fragment reloads itself. The Reading tab sends
				// nothing.
				switch(position)
				{
					case 0:
						// Reading Tab
						break;
					case 1:
					{
						// Holds Tab
						final Intent intent = new Intent("my-books-refresh-tab");
						intent.putExtra("my-books-refresh-tab-key", MyBooksListFragment.ListFragmentType.HOLD.ordinal());
						UtilityApplication.getAppContext().sendBroadcast(intent);
						break;
					}
					case 2:
					{
						// History Tab
						final Intent intent = new Intent("my-books-refresh-tab");
						intent.putExtra("my-books-refresh-tab-key", MyBooksListFragment.ListFragmentType.HISTORY.ordinal());
						UtilityApplication.getAppContext().sendBroadcast(intent);
						break;
					}
					case 3:
					{
						// Books of interest tab
						// Refresh the books of interest list to keep it accurate
						final Intent intent = new Intent("my-books-refresh-tab");
						intent.putExtra("my-books-refresh-tab-key", MyBooksListFragment.ListFragmentType.BOOKS_OF_INTEREST.ordinal());
						UtilityApplication.getAppContext().sendBroadcast(intent);
						break;
					}
					default:
						break;
				}
			}
		});
	}

	/**
	 * Order must match the positions handled in onPageSelected: Reading, Holds, History only when
	 * the library supports loan history, an empty books-of-interest slot, then Return.
	 */
	private List<String> calculateTitles()
	{
		ArrayList<String> returnData = new ArrayList<>();

		FragmentActivity activity = getActivity();
		if(activity != null)
		{
			returnData.add(activity.getResources().getString(R.string.ReadingLabel));

			returnData.add(getActivity().getResources().getString(R.string.HoldLabel));

			GetLibraryByResponseResult libraryByResponseResult = Prefs.getLibraryInformation();
			if (libraryByResponseResult != null && libraryByResponseResult.isSupportsLoanHistory())
			{
				returnData.add(getActivity().getResources().getString(R.string.HistoryLabel));
			}

			// The adapter draws this tab from the count it receives in setNumberBooksOfInterest.
			returnData.add(""); //Books of interest icon goes here, but at this point we do not know the count to create the icon yet
			returnData.add(getActivity().getResources().getString(R.string.Return));
		}

		return returnData;
	}

	/**
	 * When the parent closes the document, documentId is cleared while the fragment is still
	 * added, so a later view creation does not reopen that book.
	 */
	public void showDocumentParent(final String documentId)
	{
		getParent().showDocument(documentId);
		getParent().addOnClosedListener(new OnClosedListener()
		{
			public void onClosed()
			{
				if (isAdded())
				{
					MyBooksFragment.this.documentId = null;
				}
			}
		});
	}

	public void readBook(LoanedDocument loanedDocument)
	{
		readBook(loanedDocument, Types.REAKTOR_READER_TYPE.DEFAULT);
	}

	/**
	 * Safe to call from a background thread: all UI work is posted through runOnUiThread or done
	 * in started activities. Returns early without touching the spinner when the activity is too
	 * busy.
	 */
	public void readBook(LoanedDocument loanedDocument, Types.REAKTOR_READER_TYPE docReaderType)
	{
		FragmentActivity activity = getActivity();
		if (FragmentHelper.isActivityTooBusyToGetFragment(activity))
		{
			return;
		}

		if (loanedDocument != null)
		{
			Document doc = loanedDocument.getDocument();
			if (doc != null)
			{
				// Decide which reader to use based on the document's mobile app reader type
				if (ContentTypeHelper.isEbook(doc) && (docReaderType == Types.REAKTOR_READER_TYPE.DEFAULT))
				{
					Attributes attr = doc.getAttributes();
					if (attr != null)
					{
						String readerTypeStr = attr.getMobileAppReaderType();
						if (readerTypeStr != null)
						{
							// The second character selects the reader. "12" becomes "2", which is
							// READIUM. A one-character string is used whole, so "3" becomes
							// WEB_PATRON. Anything else, including an empty string, stays DEFAULT.
							if (readerTypeStr.length() >= 2)
							{
								readerTypeStr = readerTypeStr.substring(1, 2);
							}

							switch ( readerTypeStr )
							{
								case "1":
									docReaderType = Types.REAKTOR_READER_TYPE.RMSDK;
									break;
								case "2":
									docReaderType = Types.REAKTOR_READER_TYPE.READIUM;
									break;
								case "3":
									docReaderType = Types.REAKTOR_READER_TYPE.WEB_PATRON;
									break;
								default:
									docReaderType = Types.REAKTOR_READER_TYPE.DEFAULT;
									break;
							}
						}
					}
				}

				// Audiobooks ignore the reader type: old Fire devices get the web player, and all
				// other devices get the in-app player.
				if(ContentTypeHelper.isAudiobook(doc))
				{
					if (isUnsupportedDevice())
					{
						// Use mobile web player
						openWebPatronAudioStreamingBrowser(loanedDocument.getCatalogDocumentID());
					}
					else
					{
						Intent intent = new Intent(getActivity(), MMMListenToBookActivity.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						intent.putExtra("documentId", doc.getDocumentID());
						startActivity(intent);
					}
				}
				else
				{
					if (docReaderType == Types.REAKTOR_READER_TYPE.WEB_PATRON)
					{
						// Use web view browser
						openWebPatronReaderWebView(loanedDocument.getCatalogDocumentID());
					}
					else
					{
						// These fields are stored before the permission check so
						// onRequestPermissionsResult can resume with the same book, reader and
						// EPUB3 flag.
						documentId = doc.getDocumentID();
						documentReaderType = docReaderType;

						isEpub3 = ContentTypeHelper.isEpub3(doc);

						if (documentId != null)
						{
							// Runtime permissions only need to be checked from Marshmallow (v23) on
							boolean hasReadPermission = true;
							boolean hasWritePermission = true;
							// Below API 23 both permissions count as granted at install.
							if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M)
							{
								hasReadPermission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
								hasWritePermission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
							}

							if (hasReadPermission && hasWritePermission)
							{
								fulfillEbookAndOpenReader(documentId, documentReaderType, isEpub3);
							}
							else
							{
								// The first denial leads to a direct system request. Later
								// attempts show an explanation dialog whose OK button requests
								// again.
								if (shouldShowRationaleForStorage)
								{
									showStoragePermissionInfoDialog();
								}
								else
								{
									requestStoragePermission();
								}
							}
						}
					}
				}
			}
		}
		// Reached on every path except the early return, including a null document. It is posted
		// to the UI thread because readBook is started from background threads.
		activity.runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				removeSpinner();
			}
		});
	}

	/**
	 * Must run off the UI thread because a missing local copy is fulfilled through
	 * BookMaintenance.downloadACSMFile. A null result shows the download error, and no reader is
	 * opened. The file value passed on is the URL-encoded path from getLocalFile or the download
	 * result.
	 */
	private void fulfillEbookAndOpenReader(@NonNull String bookId, Types.REAKTOR_READER_TYPE readerType, boolean isEpub3)
	{
		FragmentActivity activity = getActivity();
		if(FragmentHelper.isActivityTooBusyToGetFragment(activity)) { return; }

		String bookFile = getLocalFile(bookId);
		if(bookFile == null)
		{
			//fulfill  and get the location of fulfilled file
			bookFile = BookMaintenance.downloadACSMFile(bookId);
			if(bookFile == null)
			{
				showFriendlyFulfillmentError(new Error(activity.getResources().getString(R.string.ProblemDownloadingBook)));
			}
		}
		else
		{
			// Only the local-copy path checks fragment state here; the download path checks it
			// before launching.
			if(FragmentHelper.isFragmentTooBusyForUpdate(this)) { return; }
		}

		if (bookFile != null)
		{
			// Sync the document with the cloud library service
			DocumentAsyncTask task = new DocumentAsyncTask(activity, bookId);
			task.start();

			// Open the reader
			Intent documentIntent = new Intent(activity, ReaderMainActivity.class);
			documentIntent.putExtra("READ_FILE_URI", bookFile);
			documentIntent.putExtra("READ_BOOK_ID", bookId);
			documentIntent.putExtra("READ_BOOK_READIUM_FLAG", isEpub3);
			documentIntent.putExtra("READ_BOOK_IS_LEGACY", true);
			if (readerType != null)
			{
				documentIntent.putExtra("READ_BOOK_READER_TYPE_INT", readerType.getNumVal());
			}

			// Checked again just before launching, since fulfilment may have taken long enough for
			// the fragment to be detached.
			if(FragmentHelper.isFragmentTooBusyForUpdate(this)) { return; }
			startActivity(documentIntent);
		}
	}

	private void requestStoragePermission()
	{
		requestPermissions(new String[]{ Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE }, REQUEST_CODE_PERMISSION_EXTERNAL_STORAGE);
		// Set after the first request so later attempts go through
		// showStoragePermissionInfoDialog.
		shouldShowRationaleForStorage = true;
	}

	private void showStoragePermissionInfoDialog()
	{
		FragmentActivity activity = getActivity();
		if(FragmentHelper.isActivityTooBusyToGetFragment(activity)) { return; }

		// Posted to the UI thread because readBook, which calls this, runs on background threads.
		activity.runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
				builder.setTitle(R.string.ebook_storage_permission_title);
				builder.setMessage(R.string.ebook_storage_permission_message);
				builder.create();
				builder.setNeutralButton(R.string.OK, new DialogInterface.OnClickListener()
				{
					@Override
					public void onClick(DialogInterface dialogInterface, int which)
					{
						requestStoragePermission();
					}
				});
				builder.show();
			}
		});
	}

	private String getLocalFile(String bookId)
	{
		String returnData = null;
		File localFile;

		//check if locally exists
		SharedPreferences prefs = UtilityApplication.getAppContext().getSharedPreferences("readBookPreferences" + bookId, Context.MODE_PRIVATE);
		String sdCardFile = prefs.getString("READ_FILE_URI", null);
		if (sdCardFile != null && sdCardFile.length() > 0)
		{
			try
			{
				localFile = new File(sdCardFile);
				// A plain path that exists but is a directory falls through to the check below,
				// which also fails, so null is returned.
				if (!localFile.exists())
				{
					localFile = new File(Uri.parse(sdCardFile).getPath());
				}
				else if (localFile.isFile())
				{
					AndroidLog.d(TAG, String.format("Local book filename: %s", localFile.getAbsolutePath()));
					return URLEncoder.encode(localFile.getAbsolutePath(), "utf-8");
				}

				if (localFile.exists() && localFile.isFile())
				{
					AndroidLog.d(TAG, String.format("Local book filename: %s", localFile.getAbsolutePath()));
					returnData = URLEncoder.encode(localFile.getAbsolutePath(), "utf-8");
				}
			}
			catch (Exception ex)
			{
				// Any failure, such as a URI with no path, is logged and the stored value cleared.
				AndroidLog.w(TAG, String.format("Invalid local book filename: %s", sdCardFile), ex);

				// Reset the preference so we won't try again next time
				prefs.edit().putString("READ_FILE_URI", null).apply();
			}
		}

		return returnData;
	}

	private void showFriendlyFulfillmentError(Error err)
	{
		FragmentActivity activity = getActivity();
		if (activity == null) { return; }

		// The dialog title is a fixed literal; the message comes from the error passed in.
		MMMAlertDialog.displayErrorMessage(activity, "Read Book Error", err.getMessage(), 3);
	}

	public void notifyTabDataSetChanged()
	{
		// tabs is only set in onCreateView, so this must not be called before the view exists.
		tabs.notifyDataSetChanged();
	}

	private void showFirstTimeIntro() 
	{
		FragmentActivity activity = getActivity();
		if(activity != null)
		{
			// The flag is cleared before showing, so the tooltip will not return even if the
			// dialog is dismissed at once.
			Prefs.setBooksOfInterestTooltipOn(false);
			final Dialog dialog = new Dialog(activity);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			Window window = dialog.getWindow();
			if (window != null)
			{
				window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			}
			dialog.setContentView(R.layout.books_of_interest_tool_tip);
			dialog.setCanceledOnTouchOutside(true);
			View rl = dialog.findViewById(R.id.books_of_interest_tool_tip_rl);
			// Tapping the tooltip body or outside it closes the dialog.
			rl.setOnClickListener(new View.OnClickListener()
			{
				public void onClick(View view)
				{
					dialog.dismiss();
				}
			});
			dialog.show();
		}
	}

	/**
	 * True only on Amazon devices whose model is "Kindle Fire" or starts with "KF", running below
	 * API 21. For example, a KFTT on API 19 is unsupported, and the same model on API 22 is not.
	 */
	private boolean isUnsupportedDevice()
	{
		boolean unsupportedDeviceDetected = false;
		int currentApiVersion = android.os.Build.VERSION.SDK_INT;

		final boolean isFireDevice = Build.MANUFACTURER.equals("Amazon") &&
				(Build.MODEL.equals("Kindle Fire") || Build.MODEL.startsWith("KF"));

		if (isFireDevice)
		{
			if (currentApiVersion < 21)
			{
				unsupportedDeviceDetected = true;
			}
		}

		return unsupportedDeviceDetected;
	}

	/**
	 * The login runs on the calling thread; only the launch is posted to the UI thread. It builds
	 * {webPatronUrl}/library/{urlName}/audiobooks/{id}?auth_cookie={cookie} and hands it to
	 * whatever app handles ACTION_VIEW. Nothing opens if the activity, id, cookie or either URL
	 * preference is missing.
	 */
	private void openWebPatronAudioStreamingBrowser(final String catalogDocumentID)
	{
		Activity activity = getActivity();
		if (activity == null || catalogDocumentID == null || catalogDocumentID.isEmpty()) { return; }

		// Fetch the WP auth session cookie
		final String sessionCookie = fetchWebPatronAuthCookie();
		if (sessionCookie == null) { return; }

		activity.runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				String webPatronUrl = BasePrefs.getWebPatronUrl();
				if (webPatronUrl != null)
				{
					String libraryUrlName = BasePrefs.getLibraryInfoUrlName();
					if (libraryUrlName != null)
					{
						String patronUrl = webPatronUrl + "/library/" + libraryUrlName + "/audiobooks/" + catalogDocumentID + "?auth_cookie=" + sessionCookie;

						// Launch the web player using an ACTION_VIEW intent
						Intent intent = new Intent(Intent.ACTION_VIEW);
						intent.setData(Uri.parse(patronUrl));
						startActivity(intent);
					}
				}
			}
		});
	}

	/**
	 * Same login and URL scheme as the audiobook path, but with "/ebooks/". The page opens inside
	 * ReaderWebViewActivity instead of an outside browser.
	 */
	private void openWebPatronReaderWebView(final String catalogDocumentID)
	{
		Activity activity = getActivity();
		if (activity == null || catalogDocumentID == null || catalogDocumentID.isEmpty()) { return; }

		// Fetch the WP auth session cookie
		final String sessionCookie = fetchWebPatronAuthCookie();
		if (sessionCookie == null) { return; }

		activity.runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				String webPatronUrl = BasePrefs.getWebPatronUrl();
				if (webPatronUrl != null)
				{
					String libraryUrlName = BasePrefs.getLibraryInfoUrlName();
					if (libraryUrlName != null)
					{
						String patronUrl = webPatronUrl + "/library/" + libraryUrlName + "/ebooks/" + catalogDocumentID + "?auth_cookie=" + sessionCookie;

						// Launch the web reader using our webview reader activity
						Intent intent = new Intent(getActivity(), ReaderWebViewActivity.class);
						intent.putExtra("urlString", patronUrl);
						startActivity(intent);
					}
				}
			}
		});
	}

	/**
	 * Posts the web patron login form and returns the value of the sessionid_ cookie from the
	 * response. Returns null without a request when the activity or any of URL, library name, card
	 * or library id is missing, and returns null when the request or parsing fails.
	 */
	private String fetchWebPatronAuthCookie()
	{
		String authCookie = null;

		FragmentActivity activity = getActivity();
		if (activity != null)
		{
			String webPatronUrl = BasePrefs.getWebPatronUrl();
			String libraryUrlName = BasePrefs.getLibraryInfoUrlName();
			String userLibraryCard = BasePrefs.getUserLibraryCard();
			String libraryId = BasePrefs.getLibraryId();
			String libraryPin = BasePrefs.getUserLibraryHash();
			// The CSRF field is sent empty.
			String csrfToken = "";

			if (webPatronUrl == null || libraryUrlName == null || userLibraryCard == null || libraryId == null)
			{
				return null;
			}

			// A missing PIN is sent as an empty password rather than skipping the login.
			if (libraryPin == null)
			{
				libraryPin = "";
			}

			final FormBody requestBody = new FormBody.Builder()
					.add("username", userLibraryCard)
					.add("password", libraryPin)
					.add("eula", "eula")
					.add("library_id", libraryId)
					.add("login_form", "True")
					.add("csrfmiddlewaretoken", csrfToken)
					.build();

			String loginUrl = webPatronUrl + "/library/" + libraryUrlName + "/login";

			final Request.Builder builder = new Request.Builder().url(loginUrl).post(requestBody);
			// Both instanceof checks always hold, so the request and call go through the New Relic
			// OkHttp3 instrumentation wrappers.
			final Request request = builder instanceof Request.Builder ? OkHttp3Instrumentation.build(builder) : builder.build();
			Response response = null;

			try
			{
				// Redirects are not followed so the session cookie can be read from the login response itself.
				final OkHttpClient loginClient = new OkHttpClient().newBuilder().followRedirects(false).followSslRedirects(false).build();
				response = (loginClient instanceof OkHttpClient ? OkHttp3Instrumentation.newCall(loginClient, request) : loginClient.newCall(request)).execute();

				List<String> cookieHeaders = response.headers().values("Set-Cookie");

				// Only the first Set-Cookie header is read; with none, get(0) throws, and the
				// catch returns null. "sessionid_x=ABC; Path=/" splits into "sessionid_x=ABC" and
				// " Path=/". Only the first segment starts with the prefix, so "ABC" is returned.
				// Later attributes start with a space and never match.
				String cookieHeaderText = cookieHeaders.get(0);
				List<String> cookieHeadersList = new ArrayList<String>(Arrays.asList(cookieHeaderText.split(";")));

				for (int i=0; i<cookieHeadersList.size(); i++)
				{
					String cookieStr = cookieHeadersList.get(i);
					if (cookieStr.startsWith("sessionid_"))
					{
						List<String> cookiesList = new ArrayList<String>(Arrays.asList(cookieStr.split("=")));

						authCookie = cookiesList.get(1);
					}
				}
			}
			catch (Exception readerEx)
			{
				AndroidLog.printStackTrace(TAG, readerEx);
			}
			finally
			{
				// The response is closed on success and failure alike, which releases its
				// connection.
				if (response != null)
				{
					response.close();
				}
			}
		}

		return authCookie;
	}

}
