package com.gallevex.cloudlibrary.ui.checkout.nfc.tagDecoder

import java.math.BigInteger

/**
 * Turns a ByteArray read from the tag into its unsigned byte values.
 */
fun ByteArray.convertToUnsignedIntArray(): IntArray = IntArray(size) { this[it].toInt() and 0xff }

/**
 * Set information of a compacted tag: the part number within the set (pip) and the number of
 * parts in the set (pop).
 */
data class SetInfo(val pip: Int, val pop: Int)

/**
 * Helpers shared by the tag decoders: hex text, fixed-position item ids, and the ISO 28560-2
 * compacted data sets (precursor byte = offset flag, 3-bit compaction code, 4-bit relative OID).
 */
object DecoderUtils {

    fun toHex(bytes: ByteArray): String = bytes.joinToString("") { String.format("%02X", it.toInt() and 0xff) }

    fun toHex(values: IntArray): String = values.joinToString("") { String.format("%02X", it and 0xff) }

    fun toHex(value: Int): String = String.format("%02X", value and 0xff)

    /**
     * ASCII item id of at most length bytes from offset, ending at the first zero byte; null when
     * the range is outside the data or holds no character.
     */
    fun extractAsciiItemId(data: IntArray, offset: Int, length: Int): String? {
        if (offset >= data.size) return null
        val builder = StringBuilder()
        for (i in offset until minOf(offset + length, data.size)) {
            if (data[i] == 0) break
            builder.append(data[i].toChar())
        }
        val itemId = builder.toString().trim()
        return if (itemId.isEmpty()) null else itemId
    }

    /**
     * Item id stored as an unsigned big-endian number in length bytes from offset; null when the
     * range is outside the data.
     */
    fun extractNumericItemId(data: IntArray, offset: Int, length: Int): String? {
        if (offset + length > data.size) return null
        var value = BigInteger.ZERO
        for (i in offset until offset + length) {
            value = value.shiftLeft(8).or(BigInteger.valueOf(data[i].toLong()))
        }
        return value.toString()
    }

    /**
     * Reads the data set starting at index. A zero precursor or the end of the data ends the data
     * sets (dataSet null).
     */
    internal fun getCompactedDataSet(data: IntArray, index: Int): CompactedDataSetResult {
        var position = index
        if (position >= data.size || data[position] == 0) {
            return CompactedDataSetResult(null, position)
        }
        val dataSet = EncodedDataSet()
        val precursor = data[position++]
        dataSet.precursorByte = precursor
        dataSet.isOffset = precursor and 0x80 != 0
        dataSet.compactionCode = (precursor shr 4) and 0x07
        dataSet.objectIdentifier = precursor and 0x0F
        if (dataSet.objectIdentifier == 0x0F) {
            if (position >= data.size) return CompactedDataSetResult(null, position)
            dataSet.objectIdentifier += data[position++]
        }
        if (dataSet.isOffset) {
            if (position >= data.size) return CompactedDataSetResult(null, position)
            dataSet.offsetLength = data[position++]
        }
        if (position >= data.size) return CompactedDataSetResult(null, position)
        dataSet.dataLength = data[position++]
        if (position + dataSet.dataLength > data.size) return CompactedDataSetResult(null, position)
        dataSet.compactedData = data.copyOfRange(position, position + dataSet.dataLength)
        position += dataSet.dataLength + dataSet.offsetLength
        return CompactedDataSetResult(dataSet, position)
    }

    /**
     * The data set's value as text, following its compaction code: 1 integer, 2 numeric (4-bit
     * digits), 3/4/5 packed 5-, 6- and 7-bit characters, 6 octets, 7 UTF-8; 0 (application
     * defined) is read as octets.
     */
    internal fun decompactDataset(dataSet: EncodedDataSet): String? {
        val bytes = dataSet.compactedData
        if (bytes.isEmpty()) return null
        return when (dataSet.compactionCode) {
            1 -> bytes.fold(BigInteger.ZERO) { acc, b -> acc.shiftLeft(8).or(BigInteger.valueOf(b.toLong())) }.toString()
            2 -> decodeNumeric(bytes)
            3 -> decodeBits(bytes, 5) { (it or 0x40).toChar() }
            4 -> decodeBits(bytes, 6) { (if (it < 0x20) it + 0x40 else it).toChar() }
            5 -> decodeBits(bytes, 7) { it.toChar() }
            else -> String(ByteArray(bytes.size) { bytes[it].toByte() }, Charsets.UTF_8)
        }
    }

    /**
     * Set information is a number whose first half of digits is the set size and second half the
     * part number, e.g. 0201 for part 1 of 2.
     */
    fun decompactSetInfo(data: IntArray): SetInfo {
        var digits = data.fold(BigInteger.ZERO) { acc, b -> acc.shiftLeft(8).or(BigInteger.valueOf(b.toLong())) }.toString()
        if (digits.length % 2 == 1) digits = "0$digits"
        val half = digits.length / 2
        val pop = digits.substring(0, half).toIntOrNull() ?: 0
        val pip = digits.substring(half).toIntOrNull() ?: 0
        return SetInfo(pip, pop)
    }

    private fun decodeNumeric(bytes: IntArray): String {
        val builder = StringBuilder()
        for (b in bytes) {
            for (nibble in intArrayOf(b shr 4, b and 0x0F)) {
                if (nibble <= 9) builder.append(('0' + nibble))
            }
        }
        return builder.toString()
    }

    /**
     * Characters of bitsPerChar bits, most significant first; leftover padding bits and zero
     * values are skipped.
     */
    private fun decodeBits(bytes: IntArray, bitsPerChar: Int, toChar: (Int) -> Char): String {
        val builder = StringBuilder()
        var buffer = 0
        var bitCount = 0
        for (b in bytes) {
            buffer = (buffer shl 8) or b
            bitCount += 8
            while (bitCount >= bitsPerChar) {
                bitCount -= bitsPerChar
                val value = (buffer shr bitCount) and ((1 shl bitsPerChar) - 1)
                if (value != 0) builder.append(toChar(value))
            }
            buffer = buffer and ((1 shl bitCount) - 1)
        }
        return builder.toString()
    }
}
