package io.audioengine.mobile

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import timber.log.Timber

/**
 * [InputStream] implementation which utilizes the [MrCrypto]
 * interface to decrypt bytes and return them as they are being read.
 */
internal class CryptoFileInputStream @Throws(FileNotFoundException::class, AudioEngineException::class) constructor(
  f: File, crypto: MrCrypto, skey: String) : InputStream(),
  SeekableInputStream {
  protected var crypto: MrCrypto
  private val fileInputStream: FileInputStream
  private val decryptedBuf: ByteArray
  private var decryptedIndex: Int
  private var endOfChunk: Int
  private var remainingSeekOffset: Int

  /**
   * Maps a plaintext offset to the start of its encrypted chunk on disk and keeps the offset
   * inside that chunk. For example, with chunkSize 1024 and chunkOnDiskSize 1040, n 3000 gives
   * index 2, actual position 2080 and remaining 952. The remainder is applied at the next chunk
   * refill in read().
   */
  @Throws(IOException::class)
  override fun seekTo(n: Long) {
    val chunkSize = crypto.chunkSize
    val chunkSizeOnDisk = crypto.chunkOnDiskSize
    val overhead = chunkSizeOnDisk - chunkSize
    val index = n / chunkSize
    remainingSeekOffset = (n - index * chunkSize).toInt()
    val actualPosition = ((chunkSize + overhead) * index)
    Timber.d("Seeking to position: %s actual position: %s remaining: %s",
        n,
        actualPosition,
        remainingSeekOffset)
    fileInputStream.skip(actualPosition)
  }

  @Throws(IOException::class)
  override fun read(): Int {
    // The buffer holds one decrypted chunk, and reaching its end means the next chunk must be
    // decrypted.
    if (decryptedIndex >= decryptedBuf!!.size) {
      decryptedIndex = 0
      // seek to the decrypted offset if remaining offset is not zero. This is
      // usually the case with the first chunk if seek was called before this.
      if (remainingSeekOffset != 0) {
        decryptedIndex = remainingSeekOffset
        remainingSeekOffset = 0
      }
      try {
        val read = crypto!!.read(decryptedBuf, 0)
        if (read == -1) {
          Timber.d("got -1 from crypto. returning -1")
          return -1
        }
        // A short read marks the last chunk, and later calls stop at endOfChunk.
        if (read < decryptedBuf.size) {
          endOfChunk = read
        }
      } catch (e: AudioEngineException) {
        // InputStream callers only expect IOException.
        throw IOException(e)
      }
    } else if (decryptedIndex >= endOfChunk) {
      Timber.d("endOflastChunk returning -1")
      return -1
    }
    // Masking to 0..255 keeps a data byte from being mistaken for -1.
    return decryptedBuf[decryptedIndex++].toInt() and 255
  }

  @Throws(IOException::class)
  override fun close() {
    fileInputStream.close()
  }

  /**
   * Initializes a [CryptoFileInputStream] using the given file and the associated
   * [MrCrypto] to perform decryption.
   *
   * @param f the file to be decrypted
   * @param crypto the decryptor
   * @param skey the key passed to the decryptor
   */
  init {
    this.crypto = crypto
    fileInputStream = FileInputStream(f)
    try {
      this.crypto.decryptFrom(fileInputStream, skey)
    } catch (e: Throwable) {
      fileInputStream.close()
      throw e
    }
    decryptedBuf = ByteArray(this.crypto.chunkSize)
    // Starting at the buffer end forces the first read() to decrypt a chunk. Setting endOfChunk to
    // the full size means there is no limit until a short chunk arrives.
    decryptedIndex = decryptedBuf.size
    endOfChunk = decryptedBuf.size
    remainingSeekOffset = 0
  }
}
