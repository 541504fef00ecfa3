package com.gallevex.cloudlibrary.ui.magazines.utils

import kotlinx.serialization.Serializable

/**
 * The issues (editions) of one magazine, newest first.
 */
@Serializable
data class MagazineIssue(
    val editions: List<EditionDetail>? = null
)
