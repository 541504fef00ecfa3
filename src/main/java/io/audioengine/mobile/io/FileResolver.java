package io.audioengine.mobile.io;

import io.audioengine.mobile.AudioEngineException;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Resolves files location on source
 */
public interface FileResolver {
    /**
     * Get the file's length
     *
     * @param filePath file path
     * @return the file's length.
     * @throws FileNotFoundException
     */
    long getLength(String filePath) throws FileNotFoundException;

    /**
     * Get seekable input stream
     *
     * @param path file location path
     * @return the input stream
     * @throws IOException
     * @throws AudioEngineException
     */
    SeekableInputStream getSeekableInputStream(String path) throws IOException, AudioEngineException;
}
