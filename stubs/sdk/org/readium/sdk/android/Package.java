/*
 * Stand-in for the Readium SDK (org.readium.sdk.android.Package): an EPUB package unpacked under a
 * base directory, with its manifest and spine; resources are read from the files under the base.
 */
package org.readium.sdk.android;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.List;

public class Package {
    private final String basePath;
    private final List<ManifestItem> manifestItems;
    private final List<SpineItem> spineItems;

    public Package(String basePath, List<ManifestItem> manifestItems, List<SpineItem> spineItems) {
        this.basePath = basePath;
        this.manifestItems = manifestItems;
        this.spineItems = spineItems;
    }

    public String getBasePath() {
        return basePath;
    }

    public List<SpineItem> getSpineItems() {
        return spineItems;
    }

    public ManifestItem getManifestItem(String relativePath) {
        String path = strip(relativePath);
        for (ManifestItem item : manifestItems) {
            if (item.getHref().equals(path)) {
                return item;
            }
        }
        return null;
    }

    /** The resource's bytes, or null when the package has no such file. */
    public byte[] getContent(String relativePath) {
        try {
            return Files.readAllBytes(file(relativePath).toPath());
        } catch (IOException e) {
            return null;
        }
    }

    /** A stream of the resource, or null when the package has no such file. */
    public InputStream getInputStream(String relativePath) {
        try {
            return new FileInputStream(file(relativePath));
        } catch (IOException e) {
            return null;
        }
    }

    /** The package as the reader's JavaScript takes it. */
    public JSONObject toJSON() throws JSONException {
        JSONArray items = new JSONArray();
        for (SpineItem spineItem : spineItems) {
            JSONObject item = new JSONObject().put("idref", spineItem.getIdRef());
            for (ManifestItem manifestItem : manifestItems) {
                if (manifestItem.getId().equals(spineItem.getIdRef())) {
                    item.put("href", manifestItem.getHref()).put("media_type", manifestItem.getMediaType());
                }
            }
            items.put(item);
        }
        return new JSONObject().put("rootUrl", basePath).put("spine", new JSONObject().put("items", items));
    }

    private File file(String relativePath) {
        return new File(basePath, strip(relativePath));
    }

    private static String strip(String path) {
        return path.startsWith("/") ? path.substring(1) : path;
    }
}
