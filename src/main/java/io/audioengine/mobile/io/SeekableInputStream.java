package io.audioengine.mobile.io;

import java.io.IOException;

/**
 * Any InputStream that can be seekTo's a particular postion.
 * <br>
 * When an input stream is jumped to position is it has to move its
 * file offset to a new location.
 * </br>
 */
public interface SeekableInputStream {
    /**
     * Jump to the given byte position
     *
     * @param position byte position
     * @throws IOException
     */
    void seekTo(long position) throws IOException;
}
