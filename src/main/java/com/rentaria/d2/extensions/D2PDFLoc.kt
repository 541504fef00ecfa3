/*
 * Pairs a location string with an optional page index, null by default.
 */
package com.rentaria.d2.extensions

data class D2PDFLoc(
    var str: String,
    var pageIndex: Int? = null
)
