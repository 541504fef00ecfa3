/*
 * Mutable record of a favourite magazine; every field may be null.
 */
package com.evrorex.gallevex.models

data class Favourite(
    var magazineId: String? = null,
    var magazineName: String? = null,
    var thumb: String? = null,
    var lud: String? = null
)
