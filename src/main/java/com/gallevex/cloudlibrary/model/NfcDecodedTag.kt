/*
 * Gson-mapped NFC tag data: tag id and format, checked-out and EAS flags, and AFI values; every
 * field is nullable and stays null when the JSON omits it.
 */
package com.gallevex.cloudlibrary.model

import com.google.gson.annotations.SerializedName

class NfcDecodedTag {
    @SerializedName("afiCheckedIn")
    var afiCheckedIn: String? = null
    @SerializedName("afiCheckedOut")
    var afiCheckedOut: String? = null
    @SerializedName("checkedOut")
    var checkedOut: Boolean? = null
    @SerializedName("afi")
    var afi: String? = null
    @SerializedName("tagId")
    var tagId: String? = null
    @SerializedName("tagFormat")
    var tagFormat: String? = null
    @SerializedName("useEas")
    var useEas: Boolean? = null
}
