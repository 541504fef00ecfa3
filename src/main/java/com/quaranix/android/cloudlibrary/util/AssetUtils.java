package com.quaranix.android.cloudlibrary.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Locale;

import org.apache.commons.io.IOUtils;

@Instrumented
public class AssetUtils {
    /**
     * Reads a text asset, preferring a localized version if available.
     * Looks for "<language>/filePath" for the system language first and falls
     * back to filePath if that does not exist.
     *
     * @param context the current Context
     * @param filePath the name of the asset
     */
    public static String readTextAsset(Context context, String filePath) {
        // Tries the language-prefixed path first, e.g. "de/help.html", then the plain path.
        String localizedPath = Locale.getDefault().getLanguage() + "/" + filePath;
        String contents = AssetUtils.getAsset(context, localizedPath);
        // Null means the asset could not be opened or read in either location.
        if (contents == null) {
            contents = AssetUtils.getAsset(context, filePath);
        }
        return contents;
    }

    /**
     * Reads a bitmap asset, preferring a localized version if available.
     * Looks for "<language>/filePath" for the system language first and falls
     * back to filePath if that does not exist.
     *
     * @param context the current Context
     * @param filePath the name of the asset
     */
    public static Bitmap readBitmapAsset(Context context, String filePath) {
        String localizedPath = Locale.getDefault().getLanguage() + "/" + filePath;
        Bitmap contents = readBitmapAssetImpl(context, localizedPath);
        if (contents == null) {
            contents = readBitmapAssetImpl(context, filePath);
            if (contents == null) {
                contents = readBitmapAssetImpl(context, filePath);
            }
        }
        return contents;
    }
    /**
     * Tests whether a bundle asset exists.
     */
    public static boolean assetExists(Context context, String fileName) {
        InputStream is = null;
        try {
            is = context.getAssets().open(fileName);
            return true;
        } catch (IOException e) {
        } finally {
            closeQuietly(is);
        }
        try {
            // Try it as a directory
            while (fileName.length() > 0 && fileName.endsWith("/")) {
                fileName = fileName.substring(0, fileName.length() - 1);
            }
            String[] files = context.getAssets().list(fileName);
            return files.length > 0;
        } catch (IOException e) {
        } finally {
            closeQuietly(is);
        }
        return false;
    }

    /**
     * Returns the content of an asset file. Returns null if the file is not found. The file is read
     * as UTF-8 encoding format.
     */
    public static String getAsset(Context context, String fileName) {
        return getAsset(context, fileName, "UTF-8");
    }

    /**
     * Returns the content of an asset file. Returns null if the file is not found.
     */
    public static String getAsset(Context context, String fileName, String encoding) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName), encoding));
            StringBuilder builder = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                // Line endings are normalized to '\n', and a trailing newline is always appended.
                builder.append(line).append('\n');
            }
            return builder.toString();
        } catch (IOException e) {
            return null;
        } finally {
            closeQuietly(reader);
        }
    }

    private static Bitmap readBitmapAssetImpl(Context context, String filePath) {
        InputStream stream = null;
        try {
            stream = context.getAssets().open(filePath);
            // A stream that cannot be decoded returns null just like a missing file, so the caller
            // falls back either way.
            return BitmapFactoryInstrumentation.decodeStream(stream);
        } catch (IOException e) {
            return null;
        } finally {
            IOUtils.closeQuietly(stream);
        }
    }

    /**
     * Closes reader quietly.
     */
    public static void closeQuietly(Reader reader) {
        try {
            if (reader != null) {
                reader.close();
            }
        } catch (IOException e) {
        }
    }

    /**
     * Closes stream quietly.
     */
    private static void closeQuietly(InputStream stream) {
        try {
            if (stream != null) {
                stream.close();
            }
        } catch (IOException e) {
        }
    }
}
