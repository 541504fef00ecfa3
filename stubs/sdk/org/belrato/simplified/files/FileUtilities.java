/*
 * Stand-in for the Adobe DRM connector (org.belrato.simplified.files.FileUtilities): file helpers.
 */
package org.belrato.simplified.files;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class FileUtilities {
    public static byte[] fileReadBytes(File file) throws IOException {
        return Files.readAllBytes(file.toPath());
    }

    public static void fileCopy(File from, File to) throws IOException {
        Files.copy(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }

    /**
     * Writes the buffer's remaining bytes to tmp, then renames tmp to file, so file is never half written. The buffer's
     * position is left as it was.
     */
    public static void fileWriteBytesAtomically(File file, File tmp, ByteBuffer data) throws IOException {
        byte[] bytes = new byte[data.remaining()];
        data.duplicate().get(bytes);
        try (FileOutputStream out = new FileOutputStream(tmp)) {
            out.write(bytes);
            out.getFD().sync();
        }
        Files.move(tmp.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
    }
}
