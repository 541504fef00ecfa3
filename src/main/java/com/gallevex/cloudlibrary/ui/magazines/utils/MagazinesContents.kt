package com.gallevex.cloudlibrary.ui.magazines.utils

import kotlinx.serialization.Serializable

/**
 * One page of the magazine filter: the magazines (hits), this page's number and the page count.
 */
@Serializable
data class MagazinesContents(
    val hits: List<Magazine>? = null,
    val page: Int? = null,
    val nbPages: Int? = null
)
