/*
 * Models one magazine record, and every property is nullable, so explicit null values in the input
 * decode to null.
 */
package com.gallevex.cloudlibrary.ui.magazines.utils

import kotlinx.serialization.Serializable

/**
 * Serialized keys match the property names exactly, including case, and only objectID can be
 * changed after construction.
 */
@Serializable
data class Magazine(
    val pubName: String?,
    val AgeRat: Int?,
    val magName: String?,
    val Con: String?,
    val cat: List<String>?,
    val imgPath: String?,
    val isGold: Int?,
    val lang: List<String>?,
    val hasMasterImg: Int?,
    val slug: String?,
    var objectID: String?,
    val new_imgPath: String?
)
