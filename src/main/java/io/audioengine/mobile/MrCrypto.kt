/*
 * Encrypts and decrypts data in chunks with the cipher from EncryptionConfig, storing each chunk
 * as a fresh 16-byte random IV followed by ciphertext as long as the plaintext. An instance takes
 * one mode: encryptTo then write per chunk, or decryptFrom then read per chunk until it returns
 * -1; a second setup call throws. Both paths get their AES key from stringToKey, and the stream,
 * key, mode and done flag are per-instance state, so one instance serves one stream.
 */
package io.audioengine.mobile

import android.content.Context
import java.io.InputStream
import java.io.OutputStream
import java.security.SecureRandom
import java.util.regex.Pattern
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject
import kotlin.jvm.JvmStatic
import timber.log.Timber

internal class MrCrypto
@Inject
constructor(private val context: Context, private val encryptionConfig: EncryptionConfig) {
    // Holds one on-disk chunk during read; the body is stored from index 16 on while the IV goes
    // to its own array, so the first 16 slots stay unused.
    private val buf: ByteArray
    // Receives the ciphertext in write; its size of chunkSize bounds the length one write may
    // pass.
    private val out: ByteArray
    private var inputStream: InputStream? = null
    private val cipher: Cipher?
    private var os: OutputStream? = null
    val chunkSize: Int
    var done: Boolean = false
    private var key: SecretKey? = null
    private var mode: Short = 0
    private var mIv: IvParameterSpec? = null

    init {
        this.chunkSize = encryptionConfig.chunckSize()
        this.buf = ByteArray(this.chunkSize + 16)
        this.out = ByteArray(this.chunkSize)
        this.done = false
        this.cipher = encryptionConfig.cipher()
        this.mode = MODE_UNSET
    }

    // Adds 16 IV bytes per chunk, counting a trailing partial chunk as one: with chunkSize 1000,
    // 2500 bytes give 2 * 1016 + 500 + 16 = 2548, and 2000 bytes give 2032.
    fun encryptedSize(fileSize: Long): Long {
        return if (fileSize % chunkSize > 0) {
            fileSize / chunkSize * (chunkSize + 16) + fileSize % chunkSize + 16
        } else {
            fileSize / chunkSize * (chunkSize + 16)
        }
    }

    fun originalSize(encryptedSize: Long): Long {
        // Inverts encryptedSize by removing 16 bytes per started on-disk chunk: with chunkSize
        // 1000, 2548 / 1016 rounds up to 3, so 2548 - 48 = 2500.
        return encryptedSize - Math.ceil(encryptedSize.toDouble() / chunkOnDiskSize.toDouble()).toLong() * 16
    }

    val chunkOnDiskSize: Int
        get() = chunkSize + 16

    // Keys that are not 32 characters long are base64-decoded. A 32 character key is
    // base64-decoded if it looks base64 encoded and no playback error has been flagged
    // for it; otherwise it is parsed as a hex string.
    @Throws(Exception::class)
    fun stringToKey(key: String): SecretKeySpec {
        // Any 32-character run of letters and digits fits the base64 pattern, so a 32-character
        // hex key decodes as base64 into 24 bytes unless flagged, while the hex path gives 16
        // bytes. Any failure is logged and rethrown as AudioEngineException with the original
        // message.
        return try {
            if (key.length != 32) {
                SecretKeySpec(KeyMangler.keyToBytes(key), "AES")
            } else {
                // a playback error flagged in shared preferences for this key forces the hex form
                if (base64Encoded(key) && !context.getSharedPreferences("PLAYBACK_ERROR", 0).getBoolean(
                        key +
                                "-playback-error",
                        false
                    )
                ) {
                    SecretKeySpec(KeyMangler.keyToBytes(key), "AES")
                } else {
                    SecretKeySpec(KeyMangler.keyStringToBytes(key), "AES")
                }
            }
        } catch (e: Exception) {
            Timber.e(e, "Exception: %s", e.message)

            throw AudioEngineException(e.message)
        }
    }

    fun encryptTo(os: OutputStream, skey: String) {
        // The key is parsed and stored before the mode check, so a call on an instance that
        // already has a mode still replaces the key before throwing.
        key = stringToKey(skey)

        if (mode != MODE_UNSET) {
            throw AudioEngineException("Encryption or decryption mode as already been selected for this instance.")
        }

        this.os = os
        mode = ENCRYPT_MODE
    }

    fun randomIVBytes(): ByteArray {
        val ivbytes = ByteArray(16)
        val r = SecureRandom()

        for (i in 0..15) {
            ivbytes[i] = r.nextInt(255).toByte()
        }

        return ivbytes
    }

    @Throws(Exception::class)
    fun decryptFrom(inputStream: InputStream, skey: String) {
        key = stringToKey(skey)

        if (mode != MODE_UNSET) {
            throw AudioEngineException("Encryption or decryption mode as already been selected for this instance.")
        }

        this.inputStream = inputStream
        mode = DECRYPT_MODE
    }

    // Encrypts the slice as one chunk under a fresh IV, re-initialising the cipher with mode 1
    // (Cipher.ENCRYPT_MODE), and writes the IV and then length ciphertext bytes. It needs
    // encryptTo to have set key and stream; any error is printed and rethrown as
    // AudioEngineException.
    fun write(buf: ByteArray, off: Int, length: Int) {
        try {
            val ivbytes = randomIVBytes()
            val iv = IvParameterSpec(ivbytes)
            mIv = iv

            if (this.cipher != null) {
                this.cipher.init(1, this.key, iv)
                this.cipher.doFinal(buf, off, length, this.out)
                this.os!!.write(ivbytes, 0, ivbytes.size)
                this.os!!.write(this.out, 0, length)
            } else {
                throw AudioEngineException("Cipher not initialized.")
            }
        } catch (e: Exception) {
            val msg = "EXCEPTION writing to output: " + e.message
            println(msg)
            throw AudioEngineException(e.toString())
        }
    }

    @Throws(Exception::class)
    fun read(bytes: ByteArray, off: Int): Int {
        var bytesRead = -1
        if (mode != DECRYPT_MODE) {
            throw AudioEngineException(
                "This MrCrypto instance is not in decrypt mode. Did you rememeber to call decryptFrom ()?"
            )
        } else if (done) {
            return bytesRead
        } else {
            var nread = 0
            try {
                val ivbytes = ByteArray(16)
                val len = this.chunkSize + 16

                var read: Int
                // A stream that ends part way through a 16-byte header throws.
                while (nread < 16) {
                    read = inputStream!!.read()
                    if (read == -1) {
                        // No bytes of a new header means the previous chunk was the last.
                        if (nread == 0) {
                            done = true
                            return bytesRead
                        }
                        throw AudioEngineException("end of file during header")
                    }

                    ivbytes[nread] = read.toByte()
                    nread++
                }

                // the chunk body is read into buf after the 16 header positions
                while (nread < len) {
                    // Short reads loop until chunkSize + 16 bytes are in; an end of stream here
                    // marks a final, shorter chunk and sets done so the next call returns -1.
                    read = inputStream!!.read(this.buf, nread, len - nread)
                    if (read == -1) {
                        println("received -1 from underlying input stream")
                        done = true
                        break
                    }
                    nread += read
                }

                val iv = IvParameterSpec(ivbytes)
                mIv = iv

                if (this.cipher != null) {
                    this.cipher.init(2, this.key, iv)
                    // A full chunk decrypts chunkSize bytes, a short one only its body: with
                    // chunkSize 1000, a final 516-byte chunk gives nread 516 and 500 plaintext
                    // bytes.
                    if (nread == len) {
                        bytesRead = this.cipher.doFinal(this.buf, 16, this.chunkSize, bytes, off)
                    } else {
                        bytesRead = this.cipher.doFinal(this.buf, 16, nread - 16, bytes, off)
                    }
                } else {
                    throw AudioEngineException("Cipher not initialized.")
                }
            } catch (e: Exception) {
                // Every failure, including the AudioEngineExceptions thrown above, is rewrapped
                // with the exception's toString as its message.
                throw AudioEngineException(e.toString())
            }

            nread = bytesRead

            return nread
        }
    }

    // Matches the whole string as base64: groups of four from A-Z, a-z, 0-9, + and /, with the
    // last group allowed one or two = pads.
    private fun base64Encoded(key: String): Boolean {
        // we know that we can create a SecretKey with a 32 character long key
        // but we want to know if the string looks like it might have been encoded so we're regex matching
        val pattern = "^([A-Za-z0-9+/]{4})*([A-Za-z0-9+/]{4}|[A-Za-z0-9+/]{3}=|[A-Za-z0-9+/]{2}==)$"
        val p = Pattern.compile(pattern)
        val m = p.matcher(key)
        return m.matches()
    }

    @Throws(Exception::class)
    fun close() {
    }

    companion object {
        private var MODE_UNSET: Short = 3
        private var DECRYPT_MODE: Short = 2
        private var ENCRYPT_MODE: Short = 1

        @JvmStatic
        fun randomKey(): String {
            val keybytes = ByteArray(16)
            val r = SecureRandom()

            for (i in 0..15) {
                keybytes[i] = r.nextInt(255).toByte()
            }

            return KeyMangler.bytesToKeyString(keybytes)
        }
    }
}
