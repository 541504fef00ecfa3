/*
 * Stand-in for the Adobe DRM connector (org.belrato.simplified.files.FileUtilities): file helpers.
 */
package org.belrato.simplified.files;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class FileUtilities {
    public static byte[] fileReadBytes(File file) throws IOException {
        return Files.readAllBytes(file.toPath());
    }

    public static void fileCopy(File from, File to) throws IOException {
        Files.copy(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }

    /** Writes the bytes to tmp, then renames tmp to file, so file is never half written. */
    public static void fileWriteBytesAtomically(File file, File tmp, byte[] data) throws IOException {
        try (FileOutputStream out = new FileOutputStream(tmp)) {
            out.write(data);
            out.getFD().sync();
        }
        Files.move(tmp.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
    }
}
