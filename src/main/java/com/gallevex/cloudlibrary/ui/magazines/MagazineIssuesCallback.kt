package com.gallevex.cloudlibrary.ui.magazines

import androidx.lifecycle.lifecycleScope
import com.evrorex.gallevex.MagazineSDK
import com.evrorex.gallevex.utils.Status
import com.gallevex.cloudlibrary.ui.magazines.utils.MagazineDetail
import com.gallevex.cloudlibrary.ui.magazines.utils.MagazineIssue
import com.gallevex.cloudlibrary.ui.magazines.utils.magazinesClient
import com.squareup.picasso.Picasso
import jp.wasabeef.picasso.transformations.BlurTransformation
import kotlinx.coroutines.launch

/**
 * Callback for a magazine's issues: fills the detail screen from the detail and the newest
 * edition. Read puts that edition on the shelf (logged as a read), remove takes it off the shelf.
 */
internal class MagazineIssuesCallback(
    private val activity: MagazineDetailActivity,
    private val magazineDetail: MagazineDetail
) : (MagazineIssue?, String?) -> Unit {
    override fun invoke(issue: MagazineIssue?, error: String?) {
        activity.magazineIssue = issue
        activity.editions = issue?.editions ?: emptyList()
        activity.runOnUiThread {
            val binding = activity.binding
            binding.name.text = magazineDetail.magazineName
            binding.publisher.text = magazineDetail.publisherName
            binding.language.text = magazineDetail.magazine_language ?: magazineDetail.langCode
            binding.detail.text = magazineDetail.magazineDescription
            (activity.editions.firstOrNull()?.newImgPath ?: magazineDetail.new_imgPath ?: magazineDetail.image)?.let {
                Picasso.get().load(it).into(binding.coverImageView)
                Picasso.get().load(it).fit().transform(BlurTransformation(activity, 20, 8)).into(binding.backgroundImageView)
            }
            val magService = MagazineSDK.getInstance()
            activity.updateFavoriteButton(magService, magazineDetail)
            val editionId = activity.editions.firstOrNull()?.editionId ?: return@runOnUiThread
            binding.magazine.setOnClickListener {
                val magId = activity.magazine?.objectID ?: magazineDetail.magId ?: ""
                magazinesClient.logMagazinesOpenAnalytics(magId, editionId)
                // insertIntoShelf hands its values on in the service's order: Authorization, item,
                // user, magazine, issue, library, publisher flag, device id and name, os, download
                // type, token, page. Once it is on the shelf, the screen offers to remove it.
                activity.lifecycleScope.launch {
                    val credentials = MagazineSDK.credentials
                    val result = magService.insertIntoShelf(credentials.getToken(), "1", credentials.getUid(), magId, editionId,
                        credentials.getLibId(), "0", MagazineSDK.deviceUdid, MagazineSDK.deviceName, "android", "pdf", credentials.getToken(), 0)
                    if (result.status == Status.SUCCESS) {
                        activity.onReadButtonTapped(editionId)
                    }
                }
            }
            binding.trailer.setOnClickListener {
                magService.deleteMyShelf(editionId, MagazineShelfDeleteCallback(activity))
                activity.onRemoveButtonTapped(editionId)
            }
        }
    }
}
