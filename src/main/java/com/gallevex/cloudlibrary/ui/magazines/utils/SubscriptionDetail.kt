/*
 * Holds one subscription's pricing, identifier and free-trial fields, any of which may be null, in
 * a form kotlinx.serialization can encode and decode.
 */
package com.gallevex.cloudlibrary.ui.magazines.utils

import kotlinx.serialization.Serializable

/**
 * No property has a default value, so default Json decoding needs every key present, though each
 * value may be null.
 */
@Serializable
data class SubscriptionDetail(
    val dur: Int?,
    val iosNewsFreeTrial: Int?,
    val newsIdentifier: String?,
    val price: String?,
    val androidFreeTrial: Int?,
    val androidIdentifier: String?,
    val iosFreeTrial: Int?,
    val magIdentifier: String?,
    val andNewsIdentifier: String?,
    val priceId: Int?,
    val androidMagFreeTrial: Int?,
    val numberOfIssues: String?
)
