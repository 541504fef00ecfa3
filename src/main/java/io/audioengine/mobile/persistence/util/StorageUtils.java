/*
 * Works out where database, audio and cover-art files live, preferring the app's external files
 * directory when its storage is mounted and falling back to internal storage otherwise. Chapter
 * audio sits in one folder per content id under the audio directory. The delete methods remove a
 * single chapter file, one content folder or the whole audio tree by recursing through
 * directories.
 */
package io.audioengine.mobile.persistence.util;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import io.audioengine.mobile.Chapter;
import io.audioengine.mobile.Content;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

import timber.log.Timber;

public class StorageUtils {

    /**
     * 1024 * 1024 * 10 = 10,485,760 bytes.
     */
    public static final long LOW_STORAGE_THRESHOLD = 1024 * 1024 * 10; //  10MB
    public static final String DB_DIR = "db";
    public static final String AUDIO_DIR = "audio";
    public static final String THUMBS_DIR = "thumbnails";

    private final Context context;

    @Inject
    public StorageUtils(Context context) {
        this.context = context;
    }

    public String getDBDir() {
        // The mount check runs on every call, so the returned path can switch between external and
        // internal storage if the storage state changes.
        if (sdCardMounted(context.getExternalFilesDir(null))) {
            return  context.getExternalFilesDir(null) + File.separator + DB_DIR;
        } else {
            return context.getFilesDir().getAbsolutePath() +  File.separator + DB_DIR;
        }
    }

    public boolean sdCardMounted(File path){
        // From Lollipop the state of the given path is checked and a null path counts as
        // unmounted; older versions only ask for the primary external storage state and ignore the
        // path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if(path != null) {
                return Environment.getExternalStorageState(path).equals(Environment.MEDIA_MOUNTED);
            } else {
                return false;
            }
        } else {
            return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        }
    }

    public String getCoverArtDir() {
        // Thumbnails sit inside the audio directory, so deleteAllContent removes them too.
        return getAudioDir() + File.separator + THUMBS_DIR;
    }

    public String getAudioDir() {
        if (sdCardMounted(context.getExternalFilesDir(null))) {
            return  context.getExternalFilesDir(null) + File.separator + AUDIO_DIR;
        } else {
            return context.getFilesDir().getAbsolutePath() +  File.separator + AUDIO_DIR;
        }
    }



    public File getAudioDir(String folder) {
        return new File(getAudioDir() + File.separator + folder);
    }


    public File getChapterFile(Content content, Chapter chapter) {

        // For content id "abc", part 1 and chapter 3 this gives <audio dir>/abc/abc-1-3.mp3; the
        // parent folder is created if missing, so even chapterExists leaves the folder behind.
        File chapterFile = new File(getAudioDir(content.id()) + File.separator +
                content.id() + "-" + chapter.part() + "-" + chapter.chapter() + ".mp3");
        if (!chapterFile.getParentFile().exists()) {
            chapterFile.getParentFile().mkdirs();
        }
        return chapterFile;
    }

    public boolean chapterExists(Content content, Chapter chapter) throws IOException {
        Timber.d("Checking for existence of %s", getChapterFile(content, chapter).getAbsolutePath());
        return getChapterFile(content, chapter).exists();
    }

    public void delete(Content content, Chapter chapter) {
        File file = getChapterFile(content, chapter);
        delete(file);
    }

    /**
     * Deletes a file. If the file is a directory then delete the directory and all contents, including recursive calls for contents.
     * @param file the file/directory to delete
     */
    public void delete(File file) {

        if (file.exists()) {
            if (file.isDirectory()) {
                //file is actually a directory, recursively delete files
                for (File subFile: file.listFiles()) {
                    if (subFile != null) {
                        delete(subFile);
                    }
                }
                file.delete();
            }
            // A directory removed above no longer exists, so this branch only acts on plain files.
            if (file.isFile()) {
                file.delete();
            }
        }
    }
    public void delete(Content content) {
        delete(getAudioDir(content.id()));
    }

    public void deleteAllContent() {
        delete(new File(getAudioDir()));
    }
}
