/*
 * A language the magazines can be filtered by: its display text and its language code.
 */
package com.gallevex.cloudlibrary.model

data class Language(val languageLiteral: String?, val languageCode: String?)
