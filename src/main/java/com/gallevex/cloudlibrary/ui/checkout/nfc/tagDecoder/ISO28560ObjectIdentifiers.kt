/*
 * Object identifier values compared with a data set's objectIdentifier.
 */
package com.gallevex.cloudlibrary.ui.checkout.nfc.tagDecoder

enum class ISO28560ObjectIdentifiers(val oid: Int) {
    PRIMARYITEMID(0x01),
    CONTENTPARAMETER(0x02),
    SETINFORMATION(0x04)
}
