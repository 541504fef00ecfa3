package com.gallevex.cloudlibrary.ui.checkout.nfc

import com.gallevex.cloudlibrary.db.model.LibraryCard
import com.gallevex.cloudlibrary.repository.libraryCard.LibraryCardRepository
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Continuation callback for loading the current library card
 *
 * @param continuation - continuation to resume with either the Library Card (if successful) or an IOException (if not successful)
 */
class CurrentLibraryCardCallback(private val continuation: Continuation<LibraryCard>) :
    LibraryCardRepository.GetLibraryCardCallback {

    @Suppress("unused")
    override fun onLibraryCardLoaded(libraryCard: LibraryCard) {
        // The continuation must be resumed exactly once, so the repository must call only one of
        // these callbacks once.
        continuation.resume(libraryCard)
    }

    @Suppress("unused")
    override fun onLibraryCardNotLoaded() {
        // A missing card is raised as an IOException, so the suspended caller sees it as a thrown
        // exception rather than null.
        val e = IOException("Library Card info not available!")

        continuation.resumeWithException(e)
    }
}
