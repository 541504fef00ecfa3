package io.audioengine.mobile.io;

import io.audioengine.mobile.crypt.MrCrypto;
import io.audioengine.mobile.crypt.MrCryptoException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Provides an InputStream that will _not_ fail if the underlying data represented
 * by the passed in file is itself a file that is actively growing, but warning -
 * it is connected to the asynchronous downloading & encrypting of streamed data.
 * It cannot handle non-streamed or stand alone encrypted data.
 */
public class CryptoGrowingFileInputStream extends InputStream implements SeekableInputStream {

    protected MrCrypto crypto;
    private byte[] decryptedBuf;
    private int decryptedIndex;
    private int remainingSeekOffset;
    private int endOfChunk;
    private GrowingFileInputStream gfis;

    /**
     * Constructor
     *
     * @param file         input file
     * @param finalLength  final length of data
     * @param crypto       MrCrypto instance
     * @param key          encrypion key
     * @param numOfBuffers size of the read buffer in bytes
     * @throws FileNotFoundException if input file does not exist
     * @throws MrCryptoException     if encryption fails
     */
    public CryptoGrowingFileInputStream(File file, long finalLength,
                                        MrCrypto crypto, String key, int numOfBuffers)
            throws FileNotFoundException, MrCryptoException {
        super();
        gfis = new GrowingFileInputStream(file, finalLength, numOfBuffers);
        this.crypto = crypto;
        this.crypto.decryptFrom(gfis, key);
        // Holds one decrypted chunk. An index equal to the length marks it as empty so the first
        // read decrypts.
        decryptedBuf = new byte[crypto.getChunkSize()];
        decryptedIndex = decryptedBuf.length;
        endOfChunk = decryptedBuf.length;
        remainingSeekOffset = 0;
    }

    @Override
    public void seekTo(long bytesRead) throws IOException {
        int chunkSize = crypto.getChunkSize();
        // The bytes added per chunk on disk, the 16-byte IV.
        int encryptionOverhead = crypto.getChunkOnDiskSize() - chunkSize;
        long chunkNum = bytesRead / (long) chunkSize;
        // Offset inside the target chunk. With chunk 20480, position 50000 gives chunk 2,
        // remainder 9040, and disk position 2 * 20496 = 40992.
        remainingSeekOffset = (int) (bytesRead - (chunkNum * (long) chunkSize));
        long actualPosition = chunkNum * (long) (chunkSize + encryptionOverhead);

        System.out.println("Seeking to position:" + bytesRead + " actual position: " +
                actualPosition + " remaining: " + remainingSeekOffset);

        // The next read decrypts the whole chunk and then skips remainingSeekOffset bytes of it.
        decryptedIndex = decryptedBuf.length;
        endOfChunk = decryptedBuf.length;
        gfis.seekTo(actualPosition);
    }

    @Override
    public int read() throws IOException {
        // The buffer is used up, so the next chunk is decrypted.
        if (decryptedIndex >= decryptedBuf.length) {
            decryptedIndex = 0;
            if (remainingSeekOffset != 0) {
                // The first read after a seek starts inside the chunk instead of at its start.
                decryptedIndex = remainingSeekOffset;
                remainingSeekOffset = 0;
            }
            try {
                int cryptoRead = crypto.read(decryptedBuf, 0);
                if (cryptoRead == -1) {
                    System.out.println("got -1 from crypto. returning -1");
                    return -1;
                }
                if (cryptoRead < decryptedBuf.length) {
                    // Only a short chunk changes endOfChunk, so end of stream is detected once the
                    // index reaches it.
                    endOfChunk = cryptoRead;
                }
            } catch (MrCryptoException e) {
                throw new IOException(e);
            }
        } else {
            // decryptedIndex is less than the length of the buffer. This could mean we are at the end of the file or
            // just using seek. Check the 'endOfChunk' value to verify we are actually at the end of the file.
            if (decryptedIndex >= endOfChunk) {
                System.out.println("endOflastChunk returning -1");
                return -1;
            }
        }
        return decryptedBuf[decryptedIndex++] & 0xFF;
    }

    @Override
    public void close() throws IOException {
        gfis.close();
    }

}
