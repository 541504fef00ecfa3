package com.quaranix.android.cloudlibrary.util;

import android.os.Environment;

import com.utility.android.base.UtilityApplication;

import java.io.File;

public class FileMaintenance {

    /**
     * 
     * Return application data directory.
     * 
     * @param subDirectory
     *            sub-directory path (null for no sub-directory).
     * @return the folder if it exists or has been created.
     * @throws Exception
     */
    public static File getAppDataDirectory(String subDirectory) throws Exception {
        // Both methods fail with a plain Exception when no data directory is reported, so callers
        // must catch Exception.
        if (Environment.getDataDirectory() == null) {
            throw new Exception("Can't mount media.");
        }
        File path = new File(getAppDataDirectoryPath(subDirectory));
        // An existing path is returned as it is; mkdirs also creates any missing parent folders of
        // a nested subDirectory.
        if (!path.exists()) {
            if (!path.mkdirs()) {
                throw new Exception("Can't create directory.");
            }
        }
        return path;
    }

    /**
     * 
     * Gets the application data directory
     * 
     * @param subDirectory
     *            sub-directory path (null for no sub-directory).
     * @return The full application data directory
     * @throws Exception
     */
    public static String getAppDataDirectoryPath(String subDirectory) throws Exception {
        if (Environment.getDataDirectory() == null) {
            throw new Exception("Can't mount media.");
        }
        File file = UtilityApplication.getAppContext().getFilesDir();
        // For example subDirectory "audio" gives <app files dir>/mmm/audio, and null gives <app
        // files dir>/mmm.
        if (subDirectory != null) {
            return file.getAbsolutePath() + File.separator + "mmm" + File.separator + subDirectory;
        }
        return file.getAbsolutePath() + File.separator + "mmm";
    }
}
