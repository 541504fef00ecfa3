/*
 * A serializable swimlane record that groups magazines with continue-reading and favorite issue
 * lists.
 */
package com.gallevex.cloudlibrary.ui.magazines.utils

import kotlinx.serialization.Serializable

/**
 * Absent fields decode to null, except the two issue lists, which default to empty lists.
 */
@Serializable
data class MagazinesSwimlane(
    val name: String? =null,
    val id: Int? = null,
    val contents: List<Magazine>? = null,
    val is_fav: Int? = null,
    var continueReadingContents: List<ContinueReadingIssue>? = arrayListOf(),
    var favoritesContents: List<ContinueReadingIssue>? = arrayListOf()
)
