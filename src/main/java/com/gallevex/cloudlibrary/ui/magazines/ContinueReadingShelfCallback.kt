/*
 * Handles the continue-reading shelf result. Each Shelf is turned into a ContinueReadingIssue, and
 * a non-empty list becomes a swimlane that is added to the activity's categories and shown through
 * loadUI. After that, the chain moves on to loadFavs with the same sdk and language in every case
 * except a Loading result.
 */
package com.gallevex.cloudlibrary.ui.magazines

import com.gallevex.cloudlibrary.R
import com.gallevex.cloudlibrary.model.Language
import com.gallevex.cloudlibrary.ui.magazines.utils.ContinueReadingIssue
import com.gallevex.cloudlibrary.ui.magazines.utils.MagazinesSwimlane
import com.gallevex.cloudlibrary.ui.magazines.utils.transform
import com.evrorex.gallevex.MagazineSDK
import com.evrorex.gallevex.models.Shelf
import com.evrorex.gallevex.utils.Result
import timber.log.Timber

internal class ContinueReadingShelfCallback(private val activity: MagazinesActivity, private val sdk: MagazineSDK, private val language: Language?) : Function1<Result<List<Shelf>>?, Unit> {
    override operator fun invoke(result: Result<List<Shelf>>?) {
        result?.data?.let {
            Timber.d(it.toString())
            val magazines = it.map { item -> item.transform() } as MutableList<ContinueReadingIssue>
            // An empty list adds no swimlane and goes straight on to loadFavs.
            if (magazines.isNotEmpty()) {
                MagazinesSwimlane(activity.getString(R.string.ContinueReading),
                                  MagazinesActivity.MagazinesSections.continueReading.index,
                                  null,
                                  999,
                                  magazines,
                                  null).apply{
                    activity.categories.add(this)
                    // loadFavs is passed to loadUI as its completion, so the next step starts from
                    // loadUI's callback and not right after the add.
                    activity.loadUI(this) {
                        activity.loadFavs(sdk, language)
                    }
                }
            } else activity.loadFavs(sdk, language)
            // A null result or data falls through to loadFavs below, so the chain goes on; the
            // Loading result sent before the answer is skipped, or the chain would run twice.
            Unit
        } ?: run { if (result !is Result.Loading) activity.loadFavs(sdk, language) }
    }
}
