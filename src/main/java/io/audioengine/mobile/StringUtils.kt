package io.audioengine.mobile

import kotlin.jvm.JvmStatic

object StringUtils {

    /**
     * Method for combining multiple elements of a [List] of [String] with a ", " between them.
     * @param list The [List] of [String] to be combined into a single [String].
     * @return The combined [String].
     */
    @JvmStatic fun concatAttributeList(
            list: List<String>
    ): String {
        val sb = StringBuffer()
        for (s in list) {
            sb.append(", ".plus(s))
        }
        // Drops the leading ", " added before the first item; an empty list gives "".
        return (if (sb.isNotEmpty()) sb.substring(2) else sb.toString())
    }

    @JvmStatic fun getTimeString(
            timeMs: Long
    ): String {
        val sb = StringBuffer()
        // Example: 3,725,000 ms gives 1 hour, 2 minutes, 5 seconds, so "01:02:05".
        val hours = (timeMs / (60 * 60 * 1000)).toInt()
        val minutes = ((timeMs % (60 * 60 * 1000)) / (60 * 1000)).toInt()
        val seconds = (((timeMs % (60 * 60 * 1000)) % (60 * 1000)) / (1000)).toInt()
        // Hours appear only when nonzero, so 65,000 ms gives "01:05".
        if (hours != 0) {
            sb.append(String.format("%02d", hours)).append(":")
        }
        sb.append(String.format("%02d", minutes)).append(":").append(String.format("%02d", seconds))
        return sb.toString()
    }
}
