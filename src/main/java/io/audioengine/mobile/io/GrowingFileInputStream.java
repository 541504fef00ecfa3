package io.audioengine.mobile.io;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * This class can be used to wrap a file on the local filesystem and it will _not_
 * fail when a read is performed past the current File.size ()  because the file is
 * still being downloaded
 */
public class GrowingFileInputStream extends InputStream implements SeekableInputStream {

    private static final String TAG = "GrowingFileInputStream";
    protected File file;
    protected long finalLength;
    protected byte[] buf;
    protected FileInputStream fis;
    protected long bytesRead;
    protected int mBufferIndex;
    private int readCount;

    /**
     * Constructor
     *
     * @param file         file to read
     * @param finalLength  final length
     * @param numOfBuffers size of the read buffer in bytes
     * @throws FileNotFoundException
     */
    public GrowingFileInputStream(File file, long finalLength, int numOfBuffers)
            throws FileNotFoundException {
        super();
        this.file = file;
        this.finalLength = finalLength;
        this.bytesRead = 0;
        this.readCount = 0;
        buf = new byte[numOfBuffers];
        mBufferIndex = buf.length;
        fis = new FileInputStream(this.file);
    }

    /**
     * Jump to location in stream
     *
     * @param bytesRead byte positions
     * @throws IOException
     */
    @Override
    public void seekTo(long bytesRead) throws IOException {
        /* Wait until the file has grown to the requested position */
        long streamLength = this.file.length();
        // Waits with no timeout, so this blocks until the download reaches the position.
        while (streamLength < bytesRead) {
            streamLength = this.file.length();
            try {
                // avoid spinning the cpu
                Thread.sleep(100);
            } catch (InterruptedException ie) {
                // An interrupt while waiting ends the seek with an IOException.
                Thread.currentThread().interrupt();
                throw new IOException(ie);
            }
        }

        // Sets the absolute file position and drops any bytes still held in the read buffer.
        this.fis.getChannel().position(bytesRead);
        mBufferIndex = buf.length;
        // Keeps the logical position that the end-of-stream check and isByteAvailable compare
        // against.
        this.bytesRead = bytesRead;
    }

    @Override
    public int read() throws IOException {
        // Check to see if we've come to the end of our stream
        if (this.bytesRead == getFinalLength()) {
            return -1;
        }
        if (!haveBufferedBytes()) {
            // Waits until a full buffer, or the rest of the file up to finalLength, is on disk.
            while (!isByteAvailable()) {
                try {
                    // avoid spinning the CPU
                    file.length();
                    Thread.sleep(100);
                } catch (InterruptedException ie) {
                    // An interrupt while waiting ends the read with an IOException.
                    throw new IOException(ie);
                }
            }
            fillBuffer();
        }

        bytesRead++;

        return readAByte();
    }

    /**
     * Read bytes from buffer
     *
     * @return buffered bytes
     * @throws IOException
     */
    protected int readAByte() throws IOException {
        return buf[mBufferIndex++] & 0xFF;
    }

    /**
     * byte buffer has bytes
     *
     * @return true if there are bytes buffered
     */
    protected boolean haveBufferedBytes() {
        return mBufferIndex < buf.length;
    }

    /**
     * Fill the buffer with stream bytes
     *
     * @throws IOException
     */

    protected void fillBuffer() throws IOException {
        // The number of bytes read is not checked; the wait in read is what ensures the buffer can
        // be filled.
        fis.read(buf);
        mBufferIndex = 0;
    }

    /**
     * Stream has enough bytes to fill buffer
     *
     * @return true if length availble is at least the length of buffer bytes
     */
    protected boolean isByteAvailable() {
        long diskLength = file.length();
        long idealLength = this.bytesRead + buf.length;
        // Requires a whole buffer past the current position, capped at finalLength. With a
        // 4096-byte buffer at position 0 and finalLength 1000, 1000 bytes on disk are enough.
        return diskLength >= (idealLength > finalLength ? finalLength : idealLength);
    }

    protected long getFinalLength() {
        return finalLength;
    }

    @Override
    public void close() throws IOException {
        super.close();
        this.fis.close();
    }

}
