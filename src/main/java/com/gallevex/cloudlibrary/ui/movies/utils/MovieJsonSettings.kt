package com.gallevex.cloudlibrary.ui.movies.utils

import kotlinx.serialization.json.JsonBuilder

/**
 * Settings of the movie client's Json: keys the data classes don't declare are skipped.
 */
internal object MovieJsonSettings : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
    }
}
