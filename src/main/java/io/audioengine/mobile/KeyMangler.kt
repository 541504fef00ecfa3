/*
 * Converts keys between byte arrays and text: hex strings both ways, and base64 strings into bytes
 * with Android's Base64.
 */
package io.audioengine.mobile

import android.util.Base64
import androidx.annotation.Keep
import java.io.IOException
import java.util.Formatter
import kotlin.jvm.JvmStatic

@Keep
object KeyMangler {
    @Keep
    @JvmStatic
    fun keyStringToBytes(keyString: String): ByteArray {
        // Expects an even number of hex digits; each pair becomes one byte, so "0aff" gives 10 and
        // -1.
        val ba = ByteArray(keyString.length / 2)
        var i = 0
        var j = 0
        while (i < keyString.length) {
            val byteString = keyString.substring(i, i + 2)
            val byteValue = Integer.parseInt(byteString, 16)
            ba[j] = byteValue.toByte()
            i += 2
            j++
        }
        return ba
    }

    @JvmStatic
    @Throws(IOException::class)
    fun keyToBytes(key: String): ByteArray {
        return Base64.decode(key.toByteArray(), Base64.DEFAULT)
    }

    @JvmStatic
    fun bytesToKeyString(ba: ByteArray): String {
        val sb = StringBuilder()
        val f = Formatter(sb)
        for (b in ba) {
            // Each byte prints as two lowercase hex digits, negative ones included, so -1 becomes
            // "ff" and keyStringToBytes reverses the result.
            f.format("%02x", (b.toInt() and 0xFF).toByte())
        }
        f.flush()
        f.close()
        return sb.toString()
    }
}
