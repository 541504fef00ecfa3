/*
 * A serializable token record whose three strings are all required, with no defaults.
 */
package com.gallevex.cloudlibrary.ui.movies.utils

import kotlinx.serialization.Serializable

@Serializable
data class BToken(val type : String, val token : String, val refreshToken : String)
