/*
 * Talks to ISO 15693 tags through the NfcIso15693 wrapper. One call reads the chip's system
 * information and every data block, and returns them together as TagInformation. The other writes
 * the AFI and, for matching tags, sends a custom EAS command. Each call opens its own connection.
 * Once connected, it closes the connection both on success and before rethrowing any error, so
 * callers never hold it open.
 */
package com.gallevex.cloudlibrary.ui.checkout.nfc

import android.nfc.Tag
import com.gallevex.cloudlibrary.ui.checkout.nfc.tagDecoder.convertToUnsignedIntArray
import com.smartrac.nfc.NfcIso15693
import com.smartrac.nfc.NfcIso15693CustomCommand
import java.io.IOException
import java.net.ConnectException

object TagCommandProcessor {
    suspend fun readTagInformation(tag: Tag): TagInformation {
        val nfcNFCIso15693 = NfcIso15693.get(tag)
        nfcNFCIso15693.connect()

        try {
            val tagInfo = nfcNFCIso15693.systemInformation

            val nfcSystemInformation = SystemInformation(
                tagInfo.afi,
                tagInfo.dsfid,
                tagInfo.numBlocks,
                tagInfo.blockSize,
                tagInfo.icRef
            )

            val maxTransceiveLength = nfcNFCIso15693.maxTransceiveLength
            // Total tag memory, compared below against the transceive limit.
            val requiredLength = nfcSystemInformation.blockCount * nfcSystemInformation.blockSize

            var data = intArrayOf()

            // When the whole memory won't fit one transceive, it is read in chunks of 8 blocks:
            // blockCount 28 gives reads at 0, 8 and 16, then a final 4-block read at 24.
            if (maxTransceiveLength < requiredLength) {
                val aux = nfcSystemInformation.blockCount / 8
                val remainder = nfcSystemInformation.blockCount % 8

                for (i in 1..aux) {
                    data += nfcNFCIso15693.readMultipleBlocks((i - 1) * 8, 8).convertToUnsignedIntArray()
                }

                if (remainder != 0) {
                    data += nfcNFCIso15693.readMultipleBlocks(8 * aux, remainder).convertToUnsignedIntArray()
                }
            } else {
                data = nfcNFCIso15693.readMultipleBlocks(0, nfcSystemInformation.blockCount).convertToUnsignedIntArray()
            }

            nfcNFCIso15693.close()
            return TagInformation(nfcSystemInformation, data)
        } catch (e: Throwable) {
            nfcNFCIso15693.close()
            throw e
        }
    }

    suspend fun writeSecurityProtection(tag: Tag, isEas: Boolean, afiCO: Int) {
        val nfcNFCIso15693 = NfcIso15693.get(tag)

        // A connect failure is rethrown as ConnectException; toByte keeps only afiCO's low 8 bits
        // and does not throw.
        val afi: Byte = try {
            nfcNFCIso15693.connect()
            afiCO.toByte()
        } catch (e: Exception) {
            throw ConnectException("Could not connect to the tag to write the security protection!")
        }

        try {
            nfcNFCIso15693.writeAFI(afi)
            val uid7 = nfcNFCIso15693.tag.id[6]
            // The custom command is sent only for EAS items whose seventh UID byte is 4; a null
            // response fails the write.
            if (isEas && uid7 == 4.toByte()) {
                nfcNFCIso15693.transmitCustomCommand(NfcIso15693CustomCommand((-93).toByte(), uid7))
                    ?: throw IOException("Unsuccessful write-EAS!")
            }
            nfcNFCIso15693.close()
        } catch (e: Throwable) {
            nfcNFCIso15693.close()
            throw e
        }
    }
}
