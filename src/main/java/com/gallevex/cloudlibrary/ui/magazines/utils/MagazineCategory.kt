package com.gallevex.cloudlibrary.ui.magazines.utils

import kotlinx.serialization.Serializable

/**
 * One magazine category of the service; is_fav is sent as text ("0", "1", ...), higher first.
 */
@Serializable
data class MagazineCategory(
    val category_id: String? = null,
    val name: String? = null,
    val is_fav: String? = null
)
