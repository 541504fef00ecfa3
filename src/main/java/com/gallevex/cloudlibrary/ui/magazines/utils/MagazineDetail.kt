/*
 * Holds one magazine's detail record, decoded by kotlinx.serialization, with every field nullable
 * and a nested list of subscription details; property names serve as the serialized keys, so
 * snake_case names such as edition_id must match exactly.
 */
package com.gallevex.cloudlibrary.ui.magazines.utils

import kotlinx.serialization.Serializable

/**
 * No field has a default value, so each key must be present in the input, even if null, unless the
 * Json instance is configured otherwise. SubscriptionDetail also needs a serializer for the list
 * field.
 */
@Serializable
data class MagazineDetail(
    val pubId: String?,
    val status: String?,
    val latestIssueName: String?,
    val country: String?,
    val magCatSlug: String?,
    val magId: String?,
    val notes: String?,
    val publisherSlug: String?,
    val notesHeader: String?,
    val pcat: String?,
    val publisherName: String?,
    val magCat: String?,
    val magazineName: String?,
    val magURL: String?,
    val relatedMagazines: String?,
    val edition_id: String?,
    val magazineDescription: String?,
    val baseEditionMid: Int?,
    val blockedPages: String?,
    val new_imgPath: String?,
    val scat: String?,
    val ageRate: Int?,
    val image: String?,
    val newsfeedID: String?,
    val magStatus: Int?,
    val keywords: String?,
    val langCode: String?,
    val subscriptionDetails: List<SubscriptionDetail>?,
    val magazine_language: String?
)
