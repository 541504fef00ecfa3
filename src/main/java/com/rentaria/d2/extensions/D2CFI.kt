/*
 * Holds a string with optional spine position, range flag, base and path components and untyped
 * start and end values, plus SHA-256 helpers.
 */
package com.rentaria.d2.extensions

import java.security.MessageDigest

data class D2CFI(
    var str: String,
    var spinePos : Int? = null,
    var range:Boolean = false,
    var base: Component? = null,
    var path: Component? = null,
    var start: Any? = null,
    var end: Any? = null
)

fun String.sha256(): String {
    return hashString(this)
}

/**
 * Both functions compile to a static sha256(String), so this one needs another JVM name.
 */
@JvmName("sha256Of")
fun sha256(input: String): String = hashString(input)

private fun hashString(input: String): String {
    val bytes = MessageDigest
        .getInstance("SHA-256")
        .digest(input.toByteArray())
    var result = ""
    bytes.forEach {
        // Kotlin encodes the input as UTF-8, and each digest byte becomes two lowercase hex
        // digits, giving 64 characters.
        result += String.format("%02x", it)
    }
    return result
}
