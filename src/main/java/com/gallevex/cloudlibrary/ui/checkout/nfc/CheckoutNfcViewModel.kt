/*
 * Runs the NFC checkout of one tag as a chain of steps: read the tag, decode it, look up the book,
 * borrow it, then write security protection. The _scannedItems mediator watches _scannedItem and
 * starts the first step whose field is still null. That step's coroutine posts a new ScannedItem
 * with one more field filled and state Loading, which triggers the next step, or posts an Error
 * state, which stops the chain. The last step posts Loaded, and the item is then added to the
 * scannedItems list. The repository calls wait on libraryCardJob, because they all share the
 * library card that loads at construction.
 */
package com.gallevex.cloudlibrary.ui.checkout.nfc

import android.nfc.Tag
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gallevex.cloudlibrary.api.model.BorrowRequest
import com.gallevex.cloudlibrary.api.model.NfcTagDecodeResponse
import com.gallevex.cloudlibrary.core.NetworkState
import com.gallevex.cloudlibrary.db.model.LibraryCard
import com.gallevex.cloudlibrary.db.model.ScannedBook
import com.gallevex.cloudlibrary.repository.books.BooksApiRepository
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardDbRepository
import com.gallevex.cloudlibrary.repository.nfc.NfcApiRepository
import com.gallevex.cloudlibrary.ui.checkout.nfc.tagDecoder.DecodedTag
import com.gallevex.cloudlibrary.ui.checkout.nfc.tagDecoder.DecoderUtils
import com.gallevex.cloudlibrary.ui.checkout.nfc.tagDecoder.EncodedTag
import com.gallevex.cloudlibrary.utils.BookStatus
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import javax.inject.Inject
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class CheckoutNfcViewModel @Inject constructor(
    private val booksApiRepository: BooksApiRepository,
    private val libraryCardDbRepository: LibraryCardDbRepository,
    private val nfcApiRepository: NfcApiRepository) : ViewModel() {

    /**
     * Set only by the init coroutine, so any read must come after libraryCardJob.join(), or it
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var libraryCard : LibraryCard

    /**
     * Completes once libraryCard is assigned; scanImpl, borrowImpl and decodeTagImpl join it
     * before they touch the card.
     */
    private val libraryCardJob: Job

    /**
     * Holds the item currently moving through the chain. Every step posts a new instance rather
     * than mutating the old one, so each post is a fresh emission that drives the next step.
     */
    internal val _scannedItem: MutableLiveData<ScannedItem?> = MutableLiveData()
    /**
     * Counts repeated presentations of the same tag in a row, resetting to 0 when a different tag
     * or a fresh session starts.
     */
    private val _retriesCount: MutableLiveData<Int?> = MutableLiveData()

    val retriesCount: LiveData<Int?> = _retriesCount

    /**
     * The mapping from the item to a state is done by OverallStateForwarder. process also posts
     * Loaded here directly when a tag is already in the list.
     */
    private val _overallState: MediatorLiveData<NetworkState> = MediatorLiveData<NetworkState>().apply {
        addSource(_scannedItem, OverallStateForwarder(this))
    }

    val overallState: LiveData<NetworkState> = _overallState

    /**
     * MediatorLiveData only observes its sources while it has an active observer, so the chain
     * advances only while scannedItems is observed. A null item (after reset) and Error states
     * fall through both branches and start nothing.
     */
    private val _scannedItems: MediatorLiveData<List<ScannedItem>> = MediatorLiveData<List<ScannedItem>>().apply {
        addSource(_scannedItem) { scannedItem ->
            // The first step whose result is still missing is run next
            if (scannedItem?.overallState == NetworkState.Loading) {
                // The checks follow the pipeline order, so an item carrying tagInformation and
                // decodedTag but no scannedBook runs scanBook next.
                when {
                    scannedItem.tagInformation == null -> readTagInformation(scannedItem)
                    scannedItem.decodedTag == null -> decodeTag(scannedItem)
                    scannedItem.scannedBook == null -> scanBook(scannedItem)
                    scannedItem.borrowState == null -> borrowBook(scannedItem)
                    scannedItem.securityProtectionWritten == null -> writeSecurityProtection(scannedItem)
                }
            } else if (scannedItem?.overallState == NetworkState.Loaded) {
                // Only a Loaded item reaches the list, and only writeSecurityProtection posts
                // Loaded.
                addToScannedItems(scannedItem)
            }
        }
    }

    val scannedItems: LiveData<List<ScannedItem>> = _scannedItems

    /**
     * A non-null BorrowState marks the borrow step as done even when the server returned no due
     * date, so the chain moves on to writing protection.
     */
    data class BorrowState(val borrowDueDate: Date?)

    /**
     * Only tag and overallState are in the primary constructor, so the generated equals, hashCode
     * and copy ignore the step fields declared in the body.
     */
    data class ScannedItem(
        val tag: Tag,
        val overallState: NetworkState) {

        /**
         * Each field is the result of one step; null means that step has not yet succeeded.
         */
        var tagInformation: TagInformation? = null
        var decodedTag: DecodedTag? = null
        var scannedBook: ScannedBook? = null
        var borrowState: BorrowState? = null
        var securityProtectionWritten: Boolean? = null

        /**
         * Each secondary constructor fills one more step than the last, in pipeline order, which
         * lets a step post its result with all earlier results carried over.
         */
        constructor(
            tag: Tag,
            tagInformation: TagInformation,
            overallState: NetworkState) : this(tag, overallState) {
            this.tagInformation = tagInformation
        }

        constructor(
            tag: Tag,
            tagInformation: TagInformation,
            decodedTag: DecodedTag,
            overallState: NetworkState) : this(tag, overallState) {
            this.tagInformation = tagInformation
            this.decodedTag = decodedTag
        }

        constructor(
            tag: Tag,
            tagInformation: TagInformation,
            decodedTag: DecodedTag,
            scannedBook: ScannedBook,
            overallState: NetworkState) : this(tag, overallState) {
            this.tagInformation = tagInformation
            this.decodedTag = decodedTag
            this.scannedBook = scannedBook
        }

        constructor(
            tag: Tag,
            tagInformation: TagInformation,
            decodedTag: DecodedTag,
            scannedBook: ScannedBook,
            borrowDueDate: Date?,
            overallState: NetworkState) : this(tag, overallState) {
            this.tagInformation = tagInformation
            this.decodedTag = decodedTag
            this.scannedBook = scannedBook
            this.borrowState = BorrowState(borrowDueDate)
        }

        constructor(
            tag: Tag,
            tagInformation: TagInformation,
            decodedTag: DecodedTag,
            scannedBook: ScannedBook,
            borrowDueDate: Date?,
            securityProtectionWritten: Boolean,
            overallState: NetworkState) : this(tag, overallState) {
            this.tagInformation = tagInformation
            this.decodedTag = decodedTag
            this.scannedBook = scannedBook
            this.borrowState = BorrowState(borrowDueDate)
            this.securityProtectionWritten = securityProtectionWritten
        }

        /**
         * True only when the book was scanned and borrowed but the protection write failed;
         * process uses this to resume at the write step instead of borrowing again.
         */
        fun isFailedAtSecurityProtectionPhase(): Boolean {
            return (overallState is NetworkState.Error &&
                    scannedBook != null &&
                    borrowState != null && securityProtectionWritten == null)
        }

        /**
         * Compares tag IDs by content. The !! throws if this item's tag has a null id.
         */
        fun isTagEquals(tag: Tag): Boolean {
            return this.tag.id!!.contentEquals(tag.id)
        }
    }

    /**
     * The library card loads asynchronously. libraryCard is lateinit and is read by scanImpl,
     * borrowImpl and decodeTagImpl, so those wait for this to complete.
     */
    init {
        libraryCardJob = viewModelScope.launch {
            libraryCard = getCurrentLibraryCard()
        }
    }

    /**
     * Throws when the previous item failed at the protection write and a different tag is
     * presented. The throw happens while the argument to postValue is being built, so nothing is
     * posted. prev is the last delivered value, so a post still pending is not seen.
     */
    @Throws(NfcException::class)
    fun process(tag: Tag) {
        Timber.tag(TAG).d(">>>>>>>>>>>> Starting the checkout process....")
        val scannedItem = findInScannedItems(tag)
        if (scannedItem == null) {
            val prev = _scannedItem.value
            _scannedItem.postValue(
                if (prev != null && prev.isFailedAtSecurityProtectionPhase()) {
                    // Same tag after a protection-write failure: the scanned book and due date are
                    // kept and securityProtectionWritten stays null, so the mediator goes straight
                    // to writeSecurityProtection.
                    if (prev.isTagEquals(tag)) {
                        ScannedItem(
                            tag,
                            prev.tagInformation!!,
                            prev.decodedTag!!,
                            prev.scannedBook!!,
                            prev.borrowState!!.borrowDueDate,
                            overallState = NetworkState.Loading,
                        )
                    } else {
                        throw NfcException("Can not resume writing the security protection on a different book/tag!")
                    }
                } else {
                    ScannedItem(tag, overallState = NetworkState.Loading)
                }
            )
            // Presenting the same tag three times in a row posts 0, 1, then 2. A different tag
            // posts 0.
            _retriesCount.postValue(if (prev != null && prev.isTagEquals(tag)) _retriesCount.value!! + 1 else 0)
        } else {
            // A tag already in the list is not processed again; only Loaded is reported.
            _overallState.postValue(NetworkState.Loaded)
        }
    }

    /**
     * Posting a null item makes the mediator start nothing, so any chain stops at its next step.
     */
    fun reset() {
        _scannedItem.postValue(null)
        _retriesCount.postValue(0)
    }

    /**
     * Also clears the list, so tags checked out earlier can be processed again.
     */
    fun clearScannedItems() {
        reset()
        _scannedItems.postValue(listOf())
    }

    /**
     * Feedback is sent only when the item, step and message are all present; otherwise the call
     * does nothing.
     */
    fun logError(scannedItem: ScannedItem?, nfcStep: String?, message: String?) {
        if (scannedItem != null && nfcStep != null && message != null) {
            booksApiRepository.sendNFCFeedback(scannedItem, nfcStep, message)
        }
    }

    /**
     * Suspends until CurrentLibraryCardCallback resumes the continuation with the card.
     */
    private suspend fun getCurrentLibraryCard() : LibraryCard =
        suspendCoroutine { continuation -> libraryCardDbRepository.getCurrentLibraryCard(
            CurrentLibraryCardCallback(
                continuation
            )
        )
        }

    private fun readTagInformation(scannedItem: ScannedItem) {
        Timber.tag(TAG).d("Reading tag information...")

        viewModelScope.launch {
            // 0..RETRY_LIMIT is inclusive, so there are up to 26 attempts with a 200 ms pause
            // after each failure except the last, about 5 seconds of waiting in all.
            for (retry in 0..RETRY_LIMIT) {
                try {
                    val tagInfo =
                        withContext(Dispatchers.Default, ReadTagInformationBlock(scannedItem))

                    Timber.tag(TAG).d("Tag System Info ===>")
                    Timber.tag(TAG).d("AFI: ${tagInfo.systemInformation.afi}")
                    Timber.tag(TAG).d("DSFID: ${tagInfo.systemInformation.dsfid}")
                    Timber.tag(TAG).d("IC Reference: ${tagInfo.systemInformation.icReference}")
                    Timber.tag(TAG).d("Block Count: ${tagInfo.systemInformation.blockCount}")
                    Timber.tag(TAG).d("Block Size: ${tagInfo.systemInformation.blockSize}")
                    Timber.tag(TAG).d("Data Blocks: ${tagInfo.dataBlocks.convertToString()}")

                    // Only the tag and its information are carried, so the mediator runs decodeTag
                    // next.
                    _scannedItem.postValue(
                        ScannedItem(
                            scannedItem.tag,
                            tagInfo,
                            overallState = NetworkState.Loading
                        )
                    )
                    break
                } catch (ex: Exception) {
                    // After the last attempt the Error item holds only the tag. A later tap starts
                    // from the beginning, because this failure is not resumable.
                    if (retry == RETRY_LIMIT) {
                        _scannedItem.postValue(
                            ScannedItem(
                                scannedItem.tag,
                                overallState = NetworkState.Error(
                                    NfcException("Error reading the NFC tag!", ex),
                                    nfcStep = "ReadTagInformation",
                                    scannedItem = scannedItem
                                )
                            )
                        )
                    } else {
                        // The pause keeps the loop from spinning while the tag is read again.
                        delay(RETRY_DELAY_MS.toLong())
                    }
                }
            }
        }
    }

    private fun scanBook(scannedItem: ScannedItem) {
        Timber.tag(TAG).d("Scanning book...")

        // A single attempt with no retry loop, unlike the tag read and the protection write.
        viewModelScope.launch {
            try {
                val scannedBook = withContext(Dispatchers.IO, ScanDecodedTagBlock(this@CheckoutNfcViewModel, scannedItem))

                Timber.tag(TAG).d("Scanned Book ===>")
                Timber.tag(TAG).d("ID: ${scannedBook.id}")
                Timber.tag(TAG).d("Item ID: ${scannedBook.itemId}")
                Timber.tag(TAG).d("Title: ${scannedBook.title}")
                Timber.tag(TAG).d("ISBN: ${scannedBook.isbn}")
                Timber.tag(TAG).d("Media Type: ${scannedBook.mediaType}")
                Timber.tag(TAG).d("Status: ${scannedBook.status}")

                _scannedItem.postValue(
                    ScannedItem(
                        scannedItem.tag,
                        scannedItem.tagInformation!!,
                        scannedItem.decodedTag!!,
                        scannedBook,
                        overallState = NetworkState.Loading)
                )
            } catch (ex: Exception) {
                // The Error item keeps the tag information and decoded tag but no book.
                // isFailedAtSecurityProtectionPhase is false for it, so a new tap of the tag
                // restarts the chain from the read.
                _scannedItem.postValue(
                    ScannedItem(
                        scannedItem.tag,
                        scannedItem.tagInformation!!,
                        scannedItem.decodedTag!!,
                        overallState = NetworkState.Error(ex,
                            errorMessage = "Book can not be scanned due to an error!",
                            nfcStep = "ScanBook",
                            scannedItem = scannedItem)
                    )
                )
            }
        }
    }

    /**
     * Posts the due date on success, which fills borrowState so the protection write runs next. On
     * error, borrowState stays null, so the failure is not resumable and a new tap starts the
     * whole chain again.
     */
    private fun borrowBook(scannedItem: ScannedItem) {
        Timber.tag(TAG).d("Borrowing book...")

        viewModelScope.launch {
            try {
                val dueDate = withContext(Dispatchers.IO, BorrowScannedBookBlock(this@CheckoutNfcViewModel, scannedItem))

                _scannedItem.postValue(
                    ScannedItem(
                        scannedItem.tag,
                        scannedItem.tagInformation!!,
                        scannedItem.decodedTag!!,
                        scannedItem.scannedBook!!,
                        dueDate,
                        overallState = NetworkState.Loading)
                )
            } catch (ex: Exception) {
                _scannedItem.postValue(
                    ScannedItem(
                        scannedItem.tag,
                        scannedItem.tagInformation!!,
                        scannedItem.decodedTag!!,
                        scannedItem.scannedBook!!,
                        overallState = NetworkState.Error(
                            ex,
                            errorMessage = "Book can not be borrowed due to an error!",
                            nfcStep = "BorrowBook",
                            scannedItem = scannedItem
                        )
                    )
                )
            }
        }
    }

    /**
     * Retries on the same schedule as readTagInformation. Success posts Loaded with
     * securityProtectionWritten true, and the mediator then adds the item to the list.
     */
    private fun writeSecurityProtection(scannedItem: ScannedItem) {
        Timber.tag(TAG).d("Writing security protection...")

        viewModelScope.launch {
            for (retry in 0..RETRY_LIMIT) {
                try {
                    withContext(Dispatchers.Default, WriteSecurityProtectionBlock(scannedItem))

                    _scannedItem.postValue(
                        ScannedItem(
                            scannedItem.tag,
                            scannedItem.tagInformation!!,
                            scannedItem.decodedTag!!,
                            scannedItem.scannedBook!!,
                            scannedItem.borrowState!!.borrowDueDate,
                            true,
                            NetworkState.Loaded
                        )
                    )
                    break
                } catch (ex: Exception) {
                    if (retry == RETRY_LIMIT) {
                        // This Error item keeps the book and borrowState with
                        // securityProtectionWritten null, which is exactly the state process
                        // resumes from when the same tag is presented again.
                        _scannedItem.postValue(
                            ScannedItem(
                                scannedItem.tag,
                                scannedItem.tagInformation!!,
                                scannedItem.decodedTag!!,
                                scannedItem.scannedBook!!,
                                scannedItem.borrowState!!.borrowDueDate,
                                overallState = NetworkState.Error(
                                    NfcException("Could not write the tag protection due to an error!", ex),
                                    nfcStep = "WriteSecurityProtection",
                                    scannedItem = scannedItem
                                )
                            )
                        )
                    } else {
                        delay(RETRY_DELAY_MS.toLong())
                    }
                }
            }
        }
    }

    /**
     * Returns null when the list has never been posted or holds no item with this tag's id.
     */
    private fun findInScannedItems(tag: Tag): ScannedItem? =
        _scannedItems.value?.find { scannedItem -> scannedItem.isTagEquals(tag) }

    /**
     * Reads the list's current value, so a list change posted but not yet delivered is not seen
     * here.
     */
    private fun addToScannedItems(scannedItem: ScannedItem) {
        _scannedItems.postValue(
            if (findInScannedItems(scannedItem.tag) == null) {
                // New items are inserted at index 0, so the list is ordered newest first.
                val clonedList = _scannedItems.value?.toMutableList() ?: mutableListOf()
                clonedList.add(0, scannedItem)
                clonedList
            } else {
                // An item whose tag is already listed replaces its entry in place, keeping the
                // list's length and order.
                _scannedItems.value!!.map { scannedItemFromList ->
                    if (scannedItemFromList.isTagEquals(scannedItem.tag)) scannedItem else scannedItemFromList
                }
            }
        )
    }

    /**
     * The join result is discarded; let is there only so the join completes before the card is
     * read inside suspendCoroutine.
     */
    internal suspend fun scanImpl(decodedTag: DecodedTag) : ScannedBook =
        libraryCardJob.join().let {
        suspendCoroutine { continuation -> booksApiRepository.scanBook(
            libraryCard,
            decodedTag.itemId,
            ScannedBookContinuationCallback(
                continuation
            )
        )
        }
        }

    internal suspend fun borrowImpl(book: ScannedBook): Date? =
        libraryCardJob.join().let {
        suspendCoroutine { continuation ->
            val request = BorrowRequest()
            // An empty PIN is sent as null rather than an empty string.
            request.patronPin = if (!libraryCard.pin.isNullOrEmpty()) libraryCard.pin else null
            // The fee is marked accepted only when the book's status equals
            // BookStatus.ERROR.statusValue.
            request.feeAccepted = (BookStatus.ERROR.statusValue == book.status)
            request.patronBarcode = libraryCard.barcodeNumber
            // A new batch ID is generated on every call, so each borrow attempt carries a distinct
            // one.
            request.batchId = generateBatchId()
            booksApiRepository.borrow(
                libraryCard,
                book.itemId,
                request,
                BorrowDueDateCallback(continuation)
            )
        }
        }

    /**
     * The step's work is in DecodeScannedTagBlock, which receives the view model as well as the
     * item.
     */
    private fun decodeTag(scannedItem: ScannedItem) {
        Timber.tag(TAG).d("Decoding tag...")

        viewModelScope.launch(block = DecodeScannedTagBlock(scannedItem, this))
    }

    /**
     * Waits for the card, then sends the tag's UID, AFI, DSFID and data blocks, each passed
     * through DecoderUtils.toHex, with the card's library ID and auth token.
     */
    internal suspend fun decodeTagImpl(encodedTag: EncodedTag): NfcTagDecodeResponse? =
        libraryCardJob.join().let {
        suspendCoroutine { continuation ->
            nfcApiRepository.decodeTag(
                libraryCard.libraryId,
                libraryCard.authToken,
                DecoderUtils.toHex(encodedTag.uid),
                DecoderUtils.toHex(encodedTag.afi),
                DecoderUtils.toHex(encodedTag.dsfid),
                DecoderUtils.toHex(encodedTag.dataBlocks),
                DecodeTagResponseCallback(
                    continuation
                )
            )
        }
        }

    private fun generateBatchId(): String {
        val batchId = UUID.randomUUID().toString()
        return batchId
    }

    /**
     * Used only to log data blocks as a bracketed, comma-separated list.
     */
    private fun IntArray.convertToString(): String {
        return this.joinToString(separator = ", ", prefix = "[", postfix = "]")
    }

    companion object {
        private const val TAG = "CheckoutNfcViewModel"
        /**
         * Pause between retries in readTagInformation and writeSecurityProtection.
         */
        private const val RETRY_DELAY_MS = 200L
        /**
         * The last retry index rather than the attempt count; the loops run RETRY_LIMIT + 1 times.
         */
        private const val RETRY_LIMIT = 25
        /**
         * Parses or formats with 24-hour time and an English locale, independent of the device's
         * language.
         */
        internal val DUE_DATE_FORMAT: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
    }
}
