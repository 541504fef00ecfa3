/*
 * Stand-in for the Adobe DRM connector (org.belrato.simplified.files.DirectoryUtilities): directory helpers.
 */
package org.belrato.simplified.files;

import java.io.File;
import java.io.IOException;

public class DirectoryUtilities {
    /** Creates the directory and its parents; an existing directory is fine. */
    public static void directoryCreate(File directory) throws IOException {
        if (!directory.isDirectory() && !directory.mkdirs()) {
            throw new IOException("Could not create directory " + directory);
        }
    }
}
