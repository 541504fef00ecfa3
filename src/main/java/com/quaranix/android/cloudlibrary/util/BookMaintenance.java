/*
 * Keeps the user's loans in step on the device. It starts background threads that refresh the
 * loan, hold, recommendation and books-of-interest lists. It also removes local ebook and
 * audiobook files that no current loan needs. Cleanup compares the saved loan list with the list
 * taken before a refresh and has the reader delete files of returned or overdue books. It then
 * builds a set of in-use names and removes other audio entries older than the library's maximum
 * loan time. Queued work such as ACSM downloads goes through one shared pausable executor, which
 * getInstance creates lazily.
 */
package com.quaranix.android.cloudlibrary.util;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.util.Log;

import com.adobe.reader.ReaderApp;
import com.quaranix.android.cloudlibrary.network.JsonRpcClient;
import com.quaranix.android.cloudlibrary.network.DigitalRecommendationsAsyncTask;
import com.quaranix.android.cloudlibrary.network.GetBooksOfInterestDocumentsAsyncTask;
import com.quaranix.android.cloudlibrary.network.sync.threads.HoldListTask;
import com.quaranix.android.cloudlibrary.network.sync.threads.LoanedDocumentsTask;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.utility.android.base.UtilityApplication;
import com.utility.android.base.cache.Globals;
import com.utility.android.base.datacontract.response.GetBooksOfInterestDocumentsResponse;
import com.utility.android.base.datacontract.response.GetLibraryByResponseResult;
import com.utility.android.base.datacontract.response.GetLoanedDocumentsResponse;
import com.utility.android.base.datacontract.shared.AudioBookFulfillment;
import com.utility.android.base.datacontract.shared.Document;
import com.utility.android.base.datacontract.shared.LibraryAttributes;
import com.utility.android.base.datacontract.shared.LoanedDocument;
import com.utility.android.base.datacontract.shared.MaxLoanTime;
import com.utility.android.base.logging.AndroidLog;
import com.utility.android.base.logging.Diagnostics;
import com.utility.android.base.network.APIRequest;
import com.utility.android.base.network.PojoMapper;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.apache.commons.io.FileUtils;
import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.map.JsonMappingException;

@Instrumented
public class BookMaintenance {

    final static private String TAG = "BookMaintenance";
    /**
     * Resolved once, when the class loads, so the ebook folder is fixed to the external storage
     * root seen at that moment.
     */
    private final static String DIGITAL_EDITIONS_PATH = Environment.getExternalStorageDirectory().toString() + "/Digital Editions/";

    /**
     * Static, so every instance and every static helper shares the same instance, executor and
     * queue.
     */
    private static BookMaintenance instance = null;
    /**
     * Built with both pool sizes set to one over the unbounded queue below, so submitted work
     * waits in that queue for its turn.
     */
    private static PausableExecutor executor = null;
    private static LinkedBlockingQueue<Runnable> queue = null;

    /**
     * Creates the shared queue and executor only on the first construction; later instances reuse
     * them instead of building new ones.
     */
    public BookMaintenance() {
        if (BookMaintenance.queue == null) {
            BookMaintenance.queue = new LinkedBlockingQueue<Runnable>();
        }

        // The queue is created first because the executor is built around it.
        if (BookMaintenance.executor == null) {
            BookMaintenance.executor = new PausableExecutor(1, 1, 0L, TimeUnit.NANOSECONDS, BookMaintenance.queue);
        }
    }

    /**
     * Lazily creates the cached instance; submit, pause and resume call this only so that the
     * constructor has set up the executor before they use it.
     */
    public static BookMaintenance getInstance() {
        if (BookMaintenance.instance == null)
            instance = new BookMaintenance();

        return BookMaintenance.instance;
    }


    /**
     * Returns at once while the LoanedDocumentsTask thread runs at minimum priority, so callers
     * cannot rely on its work being done when this returns.
     */
    public static void updateReadingList() {

        final Thread thread = new LoanedDocumentsTask();

        thread.setPriority(Thread.MIN_PRIORITY);
        thread.start();
    }

    /**
     * Blocking variant that runs at normal priority and polls every 100 ms until the task thread
     * ends. An interrupt is only logged and the loop keeps waiting, so the interruption is
     * swallowed.
     */
    public static void updateReadingListSync(){

        final Thread thread = new LoanedDocumentsTask();

        thread.start();

        while(thread.isAlive()){
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                AndroidLog.w("BookMaintenance", "Interrupted while waiting for loanedDocuments task");
            }
        }

    }


    public static void updateHoldsList() {


        // The wrapper thread only starts HoldListTask and then ends; the minimum priority set
        // below applies to the wrapper.
        Thread t = new Thread() {
            public void run() {
                super.run();
                HoldListTask holdTask = new HoldListTask();
                holdTask.start();
            }
        };

        AndroidLog.d(TAG, "Min priority: " + t.MIN_PRIORITY);
        t.setPriority(Thread.MIN_PRIORITY);
        t.start();
    }

    /**
     * Starts the recommendations task only when saved library information exists and its
     * attributes enable recommendations; otherwise nothing happens.
     */
    public static void updateRecommendationsList() {
        GetLibraryByResponseResult libraryInformation = Prefs.getLibraryInformation();
        if (libraryInformation != null) {
            LibraryAttributes libraryAttributes = libraryInformation.getAttributes();
            if (libraryAttributes != null &&
                    libraryAttributes.isRecommendationsEnabled()) {
                (new DigitalRecommendationsAsyncTask()).execute();
            }
        }
    }

    /**
     * Fetches the books of interest and broadcasts how many there are. A null response sends no
     * broadcast, while a response with a null result list broadcasts a count of 0.
     */
    public static void updateBooksOfInterestCount() {
        GetBooksOfInterestDocumentsAsyncTask task = new GetBooksOfInterestDocumentsAsyncTask(UtilityApplication.getAppContext()) {
            @Override
            public void onPostExecute(GetBooksOfInterestDocumentsResponse response) {
                super.onPostExecute(response);
                if (response != null) {

                    List<Document> bookOfInterestList = response.getResult();

                    int bookOfInterestCount = 0;
                    if (bookOfInterestList != null) {
                        bookOfInterestCount = bookOfInterestList.size();
                    }
                    // Receivers must register for this exact action string and read the int extra
                    // under the key on the next line.
                    Intent updateIntent = new Intent("books-of_interest-count-updated-notification");
                    updateIntent.putExtra("books-of_interest-count-updated-key", bookOfInterestCount);

                    UtilityApplication.getAppContext().sendBroadcast(updateIntent);
                }
            }
        };
        task.start();
    }


    /**
     * Empties the ebook folder on a minimum-priority thread without looking at loans, so it also
     * removes files of books still checked out. It returns before the deletion finishes.
     */
    public static void deleteAllFromDocumentDirectory() {
        // delete everything in the ebook directory
        Thread thread = new Thread() {
            public void run() {
                AndroidLog.d(TAG, "EBOOK Directory" + DIGITAL_EDITIONS_PATH);
                File file = new File(DIGITAL_EDITIONS_PATH);
                // loop through the files and delete them and the directories
                // that go with them
                File[] files = file.listFiles();

                // listFiles returns null when the folder is missing or unreadable; then nothing is
                // deleted.
                if (files != null) {
                    for (File currentFile : files) {

                        deleteFile(currentFile);
                    }
                }

                AndroidLog.i(TAG, "Done deleting ebook files");
            }

        };

        thread.setPriority(Thread.MIN_PRIORITY);
        thread.start();
    }

    /**
     * Downloads are cancelled before the stored audio is deleted.
     */
    public static void deleteAllFromAudioDirectory() {
        //Will cancel all downloads if any
        AudioUtil.getInstance().cancelAllDownload();
        //Will only delete directory on top of cancelling
        AudioUtil.getInstance().deleteAllDownload();
    }

    /**
     * beforeLoanList is the loan list captured before a refresh. Call this after Prefs holds the
     * new list, because a book absent from the saved list is treated as returned and its reader
     * file is deleted.
     */
    public static void cleanUpDocumentDirectory(final GetLoanedDocumentsResponse beforeLoanList) {
        // Read on the calling thread, before the worker starts.
        final String audioDir = AudioUtil.getInstance().getAudioDir();
        // do a clean up of documents that are no longer checked out
        Thread thread = new Thread() {
            public void run() {
                super.run();
                GetLoanedDocumentsResponse loanedDocuments = Prefs.getLoanedDocuments();
                // With no saved loan list the whole cleanup is skipped, including the sweep of the
                // audio folder.
                if (loanedDocuments != null) {
                    if (beforeLoanList != null && beforeLoanList.getResult() != null) {
                        for (LoanedDocument beforeLoanedDocument: beforeLoanList.getResult()) {
                            // Books are matched by the document's own ID against the saved list; the
                            // shared preference key uses the same ID.
                            if (loanedDocuments.findByDocumentId(beforeLoanedDocument.getDocument().getDocumentID()) == null) {
                                // The reader's saved file location sits in a per-document
                                // preference file; a book that was never opened yields null here.
                                String readFileUri = UtilityApplication.getAppContext().getSharedPreferences("readBookPreferences" + beforeLoanedDocument.getDocument().getDocumentID(), Context.MODE_PRIVATE).getString("READ_FILE_URI", null);
                                ReaderApp.deleteExpiredFile(readFileUri);
                            }
                        }
                    }

                    // get the files that are currently in use
                    HashSet<String> fileIDs = getInUseFiles(loanedDocuments);

                    AndroidLog.d(TAG, "EBOOK Directory" + DIGITAL_EDITIONS_PATH);
                    AndroidLog.d(TAG, "Audio Directory" + audioDir);
                    // Only the audio folder is swept, one whole folder per stale entry; the ebook
                    // folder is only logged, and ebook files go through the reader deletions
                    // above.
                    deleteExpiredFiles(fileIDs, audioDir, true);
                }
            }
        };

        thread.setPriority(Thread.MIN_PRIORITY);
        thread.start();
    }

    /**
     * Builds the names to keep. An unexpired ebook adds its document ID and its decoded reader
     * file name, and an unexpired audiobook adds its fulfillment ID. Overdue loans add nothing and
     * have their reader file deleted right away. Example: a loan due yesterday is deleted and
     * skipped, while an ebook due next week whose saved URI ends in My%20Book.epub adds its ID and
     * "My Book.epub".
     */
    private static HashSet<String> getInUseFiles(GetLoanedDocumentsResponse loanList) {
        HashSet<String> inUseFiles = new HashSet<String>();
        if(loanList == null || loanList.getResult() == null) {
            return inUseFiles;
        }

        for(final LoanedDocument loanedDocument : loanList.getResult()) {
            // if the book is expired then its file is deleted and it is not kept in use
            if (loanedDocument.getDueDate().getTime() < new Date().getTime()) {
                String readFileUri = UtilityApplication.getAppContext().getSharedPreferences("readBookPreferences" + loanedDocument.getDocument().getDocumentID(), Context.MODE_PRIVATE).getString("READ_FILE_URI", null);
                ReaderApp.deleteExpiredFile(readFileUri);
                continue;
            }

            if (ContentTypeHelper.isEbook(loanedDocument.getDocument())) {

                //add book Id and file in use
                AndroidLog.d(TAG, "Loaned Document Id: " + loanedDocument.getDocument().getDocumentID());
                inUseFiles.add(loanedDocument.getDocument().getDocumentID());
                String readFileUri = UtilityApplication.getAppContext().getSharedPreferences("readBookPreferences" + loanedDocument.getDocument().getDocumentID(), Context.MODE_PRIVATE).getString("READ_FILE_URI", null);
                AndroidLog.d(TAG, "Loaned document file Id: " + readFileUri);

                // An ebook that was never opened has no saved URI, so only its document ID is
                // kept.
                if (readFileUri == null) {
                    continue;
                }
                File file = new File(readFileUri);
                String fileName = file.getName();
                try {
                    // Percent-escapes are undone so the name matches the file on disk. If decoding
                    // throws, for example on a malformed escape such as "50%", the raw name is
                    // kept instead.
                    String decodedFileName = URLDecoder.decode(fileName, "UTF-8");
                    inUseFiles.add(decodedFileName);
                } catch (UnsupportedEncodingException e) {
                    AndroidLog.w(TAG, "Could not decode document file path: " + readFileUri);
                    inUseFiles.add(fileName);
                } catch (IllegalArgumentException e) {
                    AndroidLog.w(TAG, "Could not decode document file path: " + readFileUri);
                    inUseFiles.add(fileName);
                }
            } else if (ContentTypeHelper.isAudiobook(loanedDocument.getDocument())) {
                // Fulfillment IDs are compared against entry names in the audio folder. An
                // audiobook with no saved fulfillment keeps nothing, so an entry of its own is
                // removed once it is old enough.
                AudioBookFulfillment checkedOutFulfillment = Prefs.getAudioFulfillment(loanedDocument.getDocument().getDocumentID());
                if (checkedOutFulfillment != null) {

                    AndroidLog.d(TAG, "Checked out Audio Fulfillment Id: " + checkedOutFulfillment.getFulfillmentId() + " for " + loanedDocument.getDocument().getDocumentID());
                    inUseFiles.add(checkedOutFulfillment.getFulfillmentId());
                } else {
                    AndroidLog.d(TAG, "Could not find fulfillment for audiobook with documentId: " + loanedDocument.getDocument().getDocumentID());
                }
            }
        }

        return inUseFiles;
    }

    private static void deleteExpiredFiles(HashSet<String> safeFiles,
                                           String path) {
        deleteExpiredFiles(safeFiles, path, false);
    }

    /**
     * Removes entries directly under path whose last-modified age is at least the library's
     * maximum loan time, unless their name is in safeFiles or is "thumbnails". Example: with a
     * 21-day maximum, an unlisted 30-day-old entry is removed and a 10-day-old one stays. Missing
     * library information or maximum loan time stops the method before anything is deleted.
     */
    private static void deleteExpiredFiles(HashSet<String> safeFiles,
                                           String path,
                                           boolean isAudiobookDirectory) {

        AndroidLog.d(TAG, "Path: " + path);
        AndroidLog.d(TAG, "Safe files:");
        for (String safeFile : safeFiles) {
            AndroidLog.v(TAG, "---" + safeFile);
        }
        File file = new File(path);
        boolean shouldDelete = false;
        // loop through the files and delete them and the directories that go
        // with them
        File[] files = file.listFiles();
        if (files != null) {
            AndroidLog.d(TAG, "Number of files on the path: " + files.length);
            GetLibraryByResponseResult library = Prefs.getLibraryInformation();
            if(library == null) {
                return;
            }
            
            MaxLoanTime maxLoan = library.getMaxLoanTime();
            if(maxLoan == null) {
                return;
            }

            long maxLoanInMilliseconds = maxLoan.toMilliseconds();
            String fileName;

            for (File currentFile : files) {
                // only files at least as old as maxLoan are candidates for deletion
                shouldDelete = (System.currentTimeMillis() - currentFile.lastModified()) >= maxLoanInMilliseconds;
                if (shouldDelete) {
                    fileName = currentFile.getName();
                    // a check of the file name to make sure it is safe is
                    // done here
                    if (safeFiles.contains(fileName)) {
                        shouldDelete = false;
                    }
                }

                // The thumbnails entry is always kept, whatever its age or listing.
                if (currentFile.getName().equals("thumbnails")) {
                    shouldDelete = false;
                }

                // delete the files and report if successful
                if (shouldDelete) {

                    AndroidLog.d(TAG, "File path to delete: " + currentFile.getName() + ". isAudio: " + isAudiobookDirectory);
                    // Audio entries are removed as whole folders with commons-io; a failure is
                    // logged for that entry and the loop moves on to the next.
                    if (isAudiobookDirectory) {
                        try {
                            FileUtils.deleteDirectory(currentFile);
                        } catch (IOException e) {
                            AndroidLog.e(TAG, "Could not delete audio directory " + currentFile.getAbsolutePath(), e);
                        }
                    } else {
                        deleteFile(currentFile);
                    }
                }
            }
        }
    }

    /**
     * Deletes depth-first, children before their folder, because File.delete removes only empty
     * directories. A failure is only logged and nothing is thrown.
     */
    private static void deleteFile(File currentFile) {
        if (currentFile.isDirectory()) {
            File[] fileList = currentFile.listFiles();
            for (File file : fileList) {
                deleteFile(file);
            }
        }
        boolean result = currentFile.delete();
        if (result == true) {
            AndroidLog.d(TAG, "Deleting " + currentFile.getName() + " was successful");
        } else {
            AndroidLog.w(TAG, "Deleting " + currentFile.getName() + " failed");
        }
    }

    /**
     * Cancels and then deletes the download for this fulfillment ID; a null fulfillment does
     * nothing.
     */
    public static void deleteAudiobook(AudioBookFulfillment fulfillment){
        if(fulfillment!=null){
            AudioUtil.getInstance().cancelDownload(fulfillment.getFulfillmentId());
            AudioUtil.getInstance().deleteDownload(fulfillment.getFulfillmentId());
        }
    }

    /**
     * Never returns null: with no saved loan list it returns a response whose result is an empty
     * list.
     */
    public static GetLoanedDocumentsResponse getOfflineReadingList() {
        if (Prefs.getLoanedDocuments() == null) {
            GetLoanedDocumentsResponse response = new GetLoanedDocumentsResponse();
            response.setResult(new ArrayList<LoanedDocument>());
            return response;
        }

        return Prefs.getLoanedDocuments();
    }

    /**
     * Calls the service with the current session token. Any exception is logged and an empty list
     * is returned, so callers cannot tell a failure from having no loans.
     */
    public static GetLoanedDocumentsResponse getOnlineReadingList() {
        try {
            return JsonRpcClient.getLoanedDocuments(Globals.getInstance().getToken());
        }
        catch (Exception e) {
            AndroidLog.printStackTrace(TAG, e);
        }

        GetLoanedDocumentsResponse response = new GetLoanedDocumentsResponse();
        response.setResult(new ArrayList<LoanedDocument>());
        return response;
    }

    /**
     * Queues the ACSM download on the shared executor and blocks the caller until it ends, so it
     * first waits behind any earlier queued task. Returns null if the download throws, or if the
     * wait is interrupted or fails.
     */
    public static String downloadACSMFile(final String docId) {
        String filePath = null;
        Future<String> acsmDownloadFuture = BookMaintenance.submit(new Callable<String>() {
            public String call() {
                String filePath = null;
                try {
                    Diagnostics.IsOnUIThread("DownloadingACSM FILE");
                    filePath = APIRequest.downloadAcsm(docId, Prefs.getACSMPath(docId));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return filePath;
            }

        });

        try {
            // block this thread until the acsm has been downloaded
            filePath = acsmDownloadFuture.get();
        } catch (InterruptedException e) {
            Log.e(TAG, "Caught InterruptedException in downloadACSMFile()", e);
        } catch (ExecutionException e) {
            Log.e(TAG, "Caught ExecutionException in downloadACSMFile()", e);
        }

        return filePath;
    }

    /**
     * Runs on the caller's thread. Any failure while downloading or mapping the JSON is logged and
     * returns null, so callers must check for null.
     */
    public static AudioBookFulfillment downloadAudioFulfillment(String documentId) {

        try {
            String audioInfoJson = APIRequest.downloadAudioInfo(documentId);
            Log.d(TAG, "Got audio fulfillment response:");
            Log.d(TAG, audioInfoJson);
            AudioBookFulfillment fulfillment = PojoMapper.fromJson(audioInfoJson, AudioBookFulfillment.class);

            return fulfillment;
        } catch (JsonMappingException e) {
            Log.e(TAG, "Caught JsonMappingException in downloadAudioFulfillment", e);
        } catch (JsonParseException e) {
            Log.e(TAG, "Caught JsonParseException in downloadAudioFulfillment", e);
        } catch (IOException e) {
            Log.w(TAG, "Caught IOException in downloadAudioFulfillment", e);
        } catch (Exception e) {
            Log.w(TAG, "Caught Exception in downloadAudioFulfillment", e);
        }
        return null;
    }

    /**
     * getInstance makes sure the executor exists before the first submit.
     */
    public static Future<?> submit(Runnable task) {
        BookMaintenance.getInstance();
        return BookMaintenance.executor.submit(task);
    }

    public static <T> Future<T> submit(Callable<T> task) {
        BookMaintenance.getInstance();
        return BookMaintenance.executor.submit(task);
    }

    /**
     * Like submit, goes through getInstance first so that the executor exists before it is paused.
     */
    private static void pause() {
        BookMaintenance.getInstance();
        BookMaintenance.executor.pause();
    }

    private static void resume() {
        BookMaintenance.getInstance();
        BookMaintenance.executor.resume();
    }

    /**
     * True only when external storage is mounted read-write; read-only media returns false.
     */
    public boolean isExternalStorageWritable() {
        String state = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED.equals(state);
    }

    /* Checks if external storage is available to at least read */
    public boolean isExternalStorageReadable() {
        String state = Environment.getExternalStorageState();
        return (Environment.MEDIA_MOUNTED.equals(state) || Environment.MEDIA_MOUNTED_READ_ONLY.equals(state));
    }
}
