package com.gallevex.cloudlibrary.ui.magazines

import com.evrorex.gallevex.MagazineSDK
import com.evrorex.gallevex.models.Favourite
import com.evrorex.gallevex.utils.Result
import com.gallevex.cloudlibrary.ui.magazines.utils.MagazineDetail

/**
 * Callback for adding or removing a favourite: the button is drawn again from the favourites now
 * stored.
 */
internal class MagazineFavoritesChangedCallback(
    private val activity: MagazineDetailActivity,
    private val magService: MagazineSDK,
    private val magazineDetail: MagazineDetail
) : (Result<List<Favourite>>) -> Unit {
    override fun invoke(result: Result<List<Favourite>>) {
        activity.runOnUiThread { activity.updateFavoriteButton(magService, magazineDetail) }
    }
}
