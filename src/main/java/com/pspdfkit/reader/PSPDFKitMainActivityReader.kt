package com.pspdfkit.reader

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.pspdfkit.PSPDFKit
import com.pspdfkit.configuration.activity.PdfActivityConfiguration
import com.pspdfkit.configuration.activity.ThumbnailBarMode
import com.pspdfkit.configuration.page.PageFitMode
import com.pspdfkit.configuration.page.PageScrollDirection
import com.pspdfkit.configuration.sharing.ShareFeatures
import com.pspdfkit.document.PdfDocumentLoader
import com.pspdfkit.document.processor.PdfProcessor
import com.pspdfkit.document.processor.PdfProcessorTask
import com.pspdfkit.reader.service.FileDownloadService
import com.pspdfkit.reader.util.NotifyingProgressTracker
import com.pspdfkit.reader.util.ScaledProgressTracker
import com.pspdfkit.ui.PdfActivityIntentBuilder
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Retrofit

/**
 * Activity that downloads, encrypts and opens a PDF document.
 */
class PSPDFKitMainActivityReader : AppCompatActivity() {
    /**
     * Tracks the state of the process. This is a state machine so anything not defined really won't make sense in
     * some processes.
     */
    private enum class State {
        Initialized,
        Downloading,
        Processing,
        Encrypting,
        Complete,
    }

    /**
     * Handler used to post UI updates to the main thread.
     */
    private var mainHandler = Handler()

    /**
     * The overall state of the process.
     */
    private var state = State.Initialized

    /**
     * The updater for the views. Is passed as a lambda to the trackers.
     */
    private val progressUpdater: (Int) -> Unit = { updateProgress() }

    /**
     * Tracks the progress of downloading the file.
     */
    private val downloadTracker = NotifyingProgressTracker(ScaledProgressTracker(0.5), progressUpdater)

    /**
     * Tracks the progress of encrypting the file.
     */
    private val encryptionTracker = NotifyingProgressTracker(ScaledProgressTracker(0.5), progressUpdater)

    private lateinit var progressDownloadTextView: TextView
    private lateinit var downloadProgressBar: ProgressBar
    private lateinit var cancelDownloadBtn: ImageView

    /**
     * The list of trackers that will evaluate the progress of the download/decryption process.
     */
    private var progressTrackerList = listOf(downloadTracker, encryptionTracker)

    private var libraryId: String? = null
    private var patronId: String? = null
    private var documentId: String? = null

    /**
     * The directory where the PDF is downloaded to.
     */
    private var pdfDownloadDirectory: File? = null

    /**
     * The PdfFile where the PDF is downloaded to.
     */
    private var pdfDownloadFile: File? = null

    /**
     * The password that will be used to encrypt the PDF file with on download.
     */
    private var documentPassword: String? = null

    /**
     * The Auth Token for the getting the download from server.
     */
    private var authToken: String? = null

    /**
     * This variable indicates if the user has cancelled the download. By default it is false.
     */
    @Volatile
    private var cancelDownloadCheck: Boolean = false

    /**
     * Boolean we set based on the "DISABLE_DEVICE_LOCK" key from the bundle passed to the Activity.
     * We default to false.
     */
    private var isDisableDeviceLock = false

    /**
     * A companion object containing any [String] references that need to be accessed by outside
     * activities.
     */
    companion object {
        /**
         * 256 KiB read buffer.
         */
        const val BUFFER_SIZE = 256 * 1024 // 1 << 18
        const val LIBRARY_ID = "LIBRARY_ID"
        const val DISABLE_DEVICE_LOCK = "DISABLE_DEVICE_LOCK"
        const val AUTH_TOKEN = "AUTH_TOKEN"
        const val USER_ID = "USER_ID"
        const val READ_BOOK_ID = "READ_BOOK_ID"
        const val TAG = "TAG_PSPDFKitMain"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pspdfkit_main_reader)

        progressDownloadTextView = findViewById(R.id.tv_download_progress)!!
        downloadProgressBar = findViewById(R.id.pb_download)!!
        cancelDownloadBtn = findViewById(R.id.btn_close)!!

        intent.extras?.apply {
            libraryId = getString(LIBRARY_ID)
            patronId = getString(USER_ID)
            documentId = getString(READ_BOOK_ID)
            authToken = getString(AUTH_TOKEN)
            isDisableDeviceLock = getBoolean(DISABLE_DEVICE_LOCK)

            Log.i(TAG, "\n\n" + "library_id:" + getString(LIBRARY_ID) + "\n" + "user_id:" + getString(USER_ID) + "\n" + "document_id:" + getString(READ_BOOK_ID))
        }

        // Keeps the screen on while this activity is visible; the flag is forwarded to the viewer.
        if (isDisableDeviceLock)
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Setups a specific directory for the pdf file downloaded
        pdfDownloadDirectory = PSPDFConfig.getInstance().dataExchanger.pdfDownloadDirectory
        // mkdirs creates any missing parent directories as well.
        if (!pdfDownloadDirectory!!.exists())
            pdfDownloadDirectory!!.mkdirs()

        // Setups the pdf file
        pdfDownloadFile = PSPDFConfig.getInstance().dataExchanger.pdfDownloadFile


        // Checks if the PDF is already downloaded and exists.
        val isAlreadyDownloaded = PSPDFConfig.getInstance().dataExchanger.isDownloaded

        // Must run before any processing or opening, because both read documentPassword.
        checkForPdfPassword()

        // The stored flag alone is not enough; the file must also still be on disk, otherwise it
        // is removed and fetched or rebuilt.
        if (isAlreadyDownloaded && pdfDownloadFile!!.exists()) {
            openPdf(pdfDownloadFile!!)
        } else {
            // if pdf download file exists then delete it
            if (pdfDownloadFile!!.exists()) {
                pdfDownloadFile!!.delete()
            }

            // Check if file already downloaded in Cache directory
            checkForAlreadyDownloadedBlob()
        }

        cancelDownloadBtn.setOnClickListener {
            // Same cancellation flag as the back button; it has effect only while bytes are being
            // read.
            cancelDownloadCheck = true
        }

        // RESULT_OK is set up front; errors are reported through dataExchanger.onError rather than
        // the result code.
        setResult(Activity.RESULT_OK)
    }

    /**
     * Updates the progress for the view.
     */
    private fun updateProgress() = downloadProgressBar.setProgress(progressTrackerList.map { it.progress() }.sum())

    /**
     * Checks if the pdf file blob is already downloaded in the cache directory
     */
    private fun checkForAlreadyDownloadedBlob() {
        handleStateChange(State.Initialized)
        val cacheFile = File(cacheDir, "$documentId.tmp")
        // Download and processing block, so they run on a fresh worker thread; every view change
        // goes back through mainHandler.
        Executors.newSingleThreadExecutor().execute {
            // An empty or missing cache file is downloaded again; a non-empty one is assumed
            // complete and goes straight to encryption, with the download half of the bar set to
            // full.
            if (cacheFile.exists() && cacheFile.length() > 0) {
                downloadTracker.progressChange(100)

                try {
                    processFile(cacheFile)
                } catch (exception: IOException) {
                    // Only an IOException from processing triggers a fresh download into the same
                    // cache file; any other exception ends the worker thread.
                    downloadFile(cacheFile)
                }
            } else {
                downloadFile(cacheFile)
            }
        }
    }

    /**
     * Downloads the file from the server. This method is executed on a background thread so it will
     * block.
     */
    private fun downloadFile(tmpFile: File) {
        handleStateChange(State.Downloading)

        val service = createService(FileDownloadService::class.java, PSPDFConfig.getInstance().downloadUrl)
        val call = service.downloadFile(libraryId, patronId, documentId, authToken)

        try {
            val response = call.execute()

            if (response.isSuccessful) {
                Log.d(TAG, "Got the body for the file")

                // A missing or empty header leaves expectedSize at 0; a non-numeric value throws
                // NumberFormatException, which the IOException handler below does not catch.
                var expectedSize = response.headers().values("x-content-size").firstOrNull()?.toInt() ?: 0
                response.body()?.let { responseBody ->
                    writeResponseBodyToDisk(responseBody, tmpFile, expectedSize)
                }
            } else {
                Log.d(TAG, "Connection failed ${response.errorBody()}")
                tmpFile.delete()
                PSPDFConfig.getInstance().dataExchanger.onError("PDF download not successful")
                finish()
            }
        } catch (ioException: IOException) {
            ioException.printStackTrace()
            Log.e(TAG, "${ioException.message ?: ""}")
            tmpFile.delete()
            PSPDFConfig.getInstance().dataExchanger.onError(ioException.localizedMessage ?: "")
            finish()
        }
    }

    /**
     * Creates the Downloader service and initializes it.
     */
    private fun <T> createService(serviceClass: Class<T>, baseUrl: String): T {
        // Long timeouts because large documents may be slow to start or stream.
        val httpClient = OkHttpClient().newBuilder().readTimeout(2, TimeUnit.MINUTES).connectTimeout(2, TimeUnit.MINUTES).build()

        val builder = Retrofit.Builder().baseUrl(baseUrl).client(httpClient)
        return builder.build().create(serviceClass)

    }

    /**
     * Writes the responseBody (returned from the server) to the provided file.
     */
    private fun writeResponseBodyToDisk(responseBody: ResponseBody, tmpFile: File, expectedContentSize: Int) {
        var inputStream: InputStream? = null
        var outputStream: OutputStream? = null

        try {
            var fileSizeDownloaded = 0
            inputStream = responseBody.byteStream()
            outputStream = FileOutputStream(tmpFile)

            val fileReader = ByteArray(BUFFER_SIZE)

            while (true) {
                // Checked before each read, so cancelling takes effect within one buffer of data;
                // the partial file is removed and never processed.
                if (cancelDownloadCheck) {
                    // if the download was cancelled then delete the partially downloaded file and close the activity
                    tmpFile.delete()
                    // Called from the worker thread; finish is posted to the main thread.
                    onCancelDownload()
                    return
                }

                val read = inputStream.read(fileReader)

                if (read == -1) {
                    break
                }
                outputStream.write(fileReader, 0, read)

                fileSizeDownloaded += read

                // With no x-content-size header expectedContentSize is 0 and no download progress
                // is reported; with a header, 3 MB read of 6 MB reports 50, which
                // the 0.5 scale turns into 25 of the bar.
                if (expectedContentSize > 0)
                    downloadTracker.progressChange(((fileSizeDownloaded.toDouble() / expectedContentSize) * 100).roundToInt())
            }

            outputStream.flush()

            Log.d(TAG, tmpFile.parent)

            processFile(tmpFile)
        } catch (e: IOException) {
            e.printStackTrace()
            tmpFile.delete()
            Log.d(TAG, "Failed to save file")
            // Rethrown after cleanup so downloadFile reports the error and closes the activity.
            throw e
        } finally {
            inputStream?.close()
            outputStream?.close()
        }
    }

    /**
     * This method to encrypt a PDF file with a password using PSPDFKit.
     *
     * @param fileToProcess Plain PDF file
     */
    private fun processFile(fileToProcess: File) {
        handleStateChange(State.Processing)
        val protectedPdf = pdfDownloadFile!!


        val pdfDocument = PdfDocumentLoader.openDocument(applicationContext, Uri.fromFile(fileToProcess))
        // Create a task which saves the document.
        val task = PdfProcessorTask.fromDocument(pdfDocument)
        // Encrypt document with provided password.
        val saveOptions = pdfDocument.defaultDocumentSaveOptions
        saveOptions.password = documentPassword

        // Create the encryption task
        PdfProcessor.processDocumentAsync(task, protectedPdf, saveOptions).observeOn(Schedulers.from { mainHandler.post(it) }).subscribeOn(Schedulers.computation()).onBackpressureDrop().doOnNext { processorProgress ->
            encryptionTracker.progressChange(((processorProgress.pagesProcessed.toDouble() / processorProgress.totalPages) * 100).roundToInt())
            Log.d(TAG, "Pass: " + encryptionTracker.progress() + ", page " + processorProgress.pagesProcessed + " from " + processorProgress.totalPages)
        }.doOnComplete {
            completeProcessing(protectedPdf, fileToProcess)
        }.doOnError{
                // Failure takes the same path as success; completeProcessing only opens the result
                // if the protected file exists, and finishes either way.
                completeProcessing(protectedPdf, fileToProcess)
            }.subscribe({ }, { })
    }

    /**
     * Runs on the Main [Handler]'s thread and completes the processing by deleting the [fileToProcess]
     * and opening the [protectedPdf] file.
     */
    private fun completeProcessing(protectedPdf: File, fileToProcess: File) {
        handleStateChange(State.Complete)

        if (protectedPdf.exists()) {
            // The plain temporary copy is deleted only once the protected file exists, so a failed
            // run keeps the cache for a retry.
            fileToProcess.delete()

            // Report the downloaded file path and open the document
            PSPDFConfig.getInstance().dataExchanger.downloadComplete(protectedPdf.path)

            openPdf(protectedPdf)
        }

        // Close current activity
        finish()
    }

    /**
     * this method to show PDF document with the specified configuration
     *
     * @param uri file uri to open
     */
    private fun showPdfDocument(uri: Uri) {
        // Create configuration
        val configuration: PdfActivityConfiguration = PdfActivityConfiguration.Builder(applicationContext).scrollDirection(PageScrollDirection.HORIZONTAL).showPageNumberOverlay().showPageLabels().hideThumbnailGrid().setThumbnailBarMode(ThumbnailBarMode.THUMBNAIL_BAR_MODE_SCROLLABLE).hideNavigationButtons().enableDocumentEditor().fitMode(PageFitMode.FIT_TO_SCREEN).setEnabledShareFeatures(ShareFeatures.none())
                .disablePrinting().disableAnnotationEditing().disableAnnotationList().disableAnnotationRotation().disableDocumentEditor().disableDocumentInfoView().hideSettingsMenu().hideDocumentTitleOverlay().title("").build()

        //  Create new Intent to open PdfActivity.
        if (PSPDFKit.isOpenableUri(this, uri)) {

            // The same password used for encryption is passed so the viewer can open the protected
            // file.
            val intent: Intent = PdfActivityIntentBuilder.fromUri(this, uri).configuration(configuration).passwords(documentPassword).activityClass(ExtendedPdfActivity::class.java).build()
            // Forwarded so the viewer can keep the screen on as this activity does.
            intent.putExtra(DISABLE_DEVICE_LOCK, isDisableDeviceLock)
            startActivity(intent)

        } else
            Log.i(TAG, "error starting intent")

        // Close current activity
        finish()
    }

    /**
     * open file to show in PSPDFKit
     *
     * @param file file to open
     */
    private fun openPdf(file: File) {
        // Open pdf if sdk has already downloaded it
        if (file.exists()) {
            Log.i(TAG, "File exists")
            val uri = Uri.fromFile(file)
            showPdfDocument(uri)

        } else
            Log.i(TAG, "File not found")
    }

    /**
     * lock screen orientation
     */
    private fun lockScreenOrientation() {

        val currentOrientation: Int = resources.configuration.orientation

        requestedOrientation = when (currentOrientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
            else -> {
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
        }
    }

    /**
     * unlock screen orientation
     */
    private fun unlockScreenOrientation() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
    }

    /**
     * Called when onBackPressed click on device
     */
    override fun onBackPressed() {
        // Back does not close the activity directly; it only requests cancellation, which the
        // download loop acts on.
        cancelDownloadCheck = true
    }

    /**
     * Closes the activity after the download was cancelled.
     */
    private fun onCancelDownload() {
        mainHandler.post {
            // Close current activity
            finish()
        }
    }

    /**
     * Changes the state machine and updates the view based on the new information received.
     */
    private fun handleStateChange(newState: State) {
        // All state changes run on the main thread, since callers include the worker and the
        // progress callbacks.
        mainHandler.post {
            state = newState

            when (newState) {
                // Orientation is locked for the whole process so the activity is not recreated
                // mid-download; Complete unlocks it.
                State.Initialized -> {
                    lockScreenOrientation()
                }

                State.Downloading -> {
                    progressDownloadTextView.text = getString(R.string.downloading_text)
                }

                State.Processing, State.Encrypting -> {
                    // Processing implies the download is done, so its half of the bar is forced to
                    // full even when the cached file was used.
                    downloadTracker.progressChange(100)

                    progressDownloadTextView.text = getString(R.string.processing_text)
                }

                State.Complete -> {
                    unlockScreenOrientation()
                }
            }
        }
    }

    /**
     * checking for the passwords for the specified pdf file
     */
    private fun checkForPdfPassword() {
        // Check if the documentId has a password
        documentPassword = PSPDFConfig.getInstance().dataExchanger.getPdfPassword(documentId!!)
        // An empty stored password is treated like none, so a new one is generated and stored for
        // this document.
        if (documentPassword == null || documentPassword!!.isEmpty()) {
            documentPassword = generatePdfPassword()
        }
    }

    /**
     * Generates PDF password from UUID and set it to the specified pdf file
     */
    private fun generatePdfPassword(): String {
        val password = UUID.randomUUID().toString()
        // Stored before encryption so the same password can open the file on later launches.
        PSPDFConfig.getInstance().dataExchanger.setPdfPassword(documentId!!, password)
        return password
    }
}
