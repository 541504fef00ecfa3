/*
 * Holds one edition record for kotlinx.serialization, with every property nullable; four
 * properties read snake_case keys through @SerialName, and the rest use their own names as keys.
 */
package com.gallevex.cloudlibrary.ui.magazines.utils

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default value, so how a missing key decodes depends on the Json settings in
 * use, while an explicit null is accepted for every field.
 */
@Serializable
data class EditionDetail(
    val editionId: String?,
    val editionPriceIdentifierSph: String?,
    @SerialName("new_imgPath") val newImgPath: String?,
    val editionName: String?,
    @SerialName("is_sharing") val isSharing: Int?,
    val editionDescription: String?,
    val editionPriceIdentifierMynewsstand: String?,
    val editionImage: String?,
    val editionPriceIdentifier: String?,
    val editionPrice: String?,
    val editionPublished: Int?,
    val editionPriceIdentifierNewsstand: String?,
    @SerialName("format_type") val formatType: String?,
    @SerialName("number_pages") val numberPages: Int?,
    val editionPriceIdentifierNsAnd: String?
)
