/*
 * Runs off the main thread to pull one embedded file out of an issue PDF, write it into the
 * activity's PDF directory and open that copy in the video player. doInBackground opens the
 * document with a key chosen from the activity's state and walks the names array of object 1 for a
 * name equal to params[0], ignoring case. It decodes the file stream that follows the name, writes
 * it, and returns the written path, or an empty string. onPostExecute starts the player only for a
 * non-empty path, and the document is closed on every outcome.
 */
package app.pages;

import android.content.Intent;
import android.os.AsyncTask;

import com.evrorex.gallevex.pdf.PDFActivity;
import com.evrorex.gallevex.pdf.VideoPlayer;

import cos.CosArray;
import cos.CosDictionary;
import cos.CosDocument;
import cos.CosName;
import cos.CosObject;
import cos.CosReference;
import cos.CosStream;
import cos.CosString;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

// Extracts the embedded file named params[0] from the issue PDF params[1] and opens it in the video player.
public class ContentFetchTask extends AsyncTask<String, Void, String> {

    /**
     * Supplies the PDF directory, the key sources and the context for starting the player; it is
     * read on both the worker and the main thread.
     */
    public final PDFActivity activity;

    public ContentFetchTask(PDFActivity activity) {
        this.activity = activity;
    }

    @Override
    public String doInBackground(String... params) {
        String path = "";
        CosDocument doc = null;
        try {
            // When lastBookmark is exactly "1" the fallback key opens the document, and any other
            // value uses the key from keyValues.
            String password = activity.lastBookmark.equals("1") ? activity.fallbackKey : activity.keyValues.getKey();
            doc = new CosDocument(activity.pdfDir
                    + "/" + params[1] + ".pdf", password.getBytes());
            FileOutputStream fos = null;

            // Object 1 of the pool is taken as the catalog; if it is not a dictionary the cast
            // throws, the catch logs it and the path stays empty.
            CosDictionary catalog = (CosDictionary) CosDocument.resolve(doc.objectPool.get(1));
            if (catalog.entries.containsKey(CosName.NAMES)) {
                CosArray namesArray = catalog.getArray(CosName.NAMES);
                path = "";
                for (int i = 0; i < namesArray.items.size(); i++) {
                    CosObject object1 = namesArray.items.get(i);
                    object1 = CosDocument.resolve(object1);
                    CosDictionary embeddedFiles = null;
                    if (object1 != null && object1.isDictionary())
                        embeddedFiles = (CosDictionary) object1;
                    // If the entry did not resolve to a dictionary, embeddedFiles is still null
                    // here and the entry is skipped.
                    if (embeddedFiles != null && embeddedFiles.entries.containsKey(CosName.EMBEDDED_FILES)) {
                        CosDictionary kids = embeddedFiles.getDictionary(CosName.EMBEDDED_FILES).getDictionary(CosName.KIDS);
                        CosArray names1 = (CosArray) kids.getObject(CosName.NAMES_ARRAY);
                        ArrayList<CosObject> arrayList = names1.items;
                        // key holds the most recent name string seen, so each dictionary or stream
                        // entry is paired with the name just before it; in ["clip.mp4", {spec}],
                        // spec pairs with clip.mp4.
                        String key = "";
                        for (int j = 0; j < arrayList.size(); j++) {
                            CosObject cosObject = arrayList.get(j);
                            if (cosObject.isDictionary() || cosObject.isStream()) {
                                if (key.equalsIgnoreCase(params[0])) {
                                    CosDictionary dict = (CosDictionary) CosDocument.resolve(arrayList.get(j));
                                    dict = dict.getDictionary(CosName.EF);
                                    // F under EF must resolve through a reference to a stream; any
                                    // other shape throws a ClassCastException and the task returns
                                    // the path found so far.
                                    dict = (CosDictionary) CosDocument.resolve((CosReference) dict.get(CosName.F));
                                    byte[] bytes = CosDocument.decodeStream((CosStream) dict);
                                    if (bytes != null && bytes.length > 0) {
                                        String target = activity.pdfDir
                                                + "/" + key;
                                        // The bytes are written only when pdfDir joined with the
                                        // name still lies inside pdfDir after canonicalisation;
                                        // otherwise nothing is written for this match.
                                        if (isInside(new File(activity.pdfDir + "/"), new File(target))) {
                                            path = target;
                                            fos = new FileOutputStream(path);
                                            try {
                                                fos.write(bytes);
                                                fos.flush();
                                            } finally {
                                                fos.close();
                                            }
                                        }
                                    }
                                    // Ends the scan of this names array at the first matching
                                    // name, written or not, while the outer loop still examines
                                    // later entries.
                                    break;
                                }
                            } else if (cosObject.type == 3)
                                // type 3 entries are the file name strings
                                key = ((CosString) arrayList.get(j)).getString();
                        }

                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (doc != null) {
                doc.close();
            }
        }
        return path;
    }

    /**
     * Canonical paths resolve "." and ".." first, and the appended separator blocks sibling
     * prefixes: with base /d/pdf, /d/pdf/a gives true, /d/pdfx/a gives false, and /d/pdf/../a
     * becomes /d/a and gives false.
     */
    private static boolean isInside(File base, File file) throws IOException {
        String basePath = base.getCanonicalPath();
        if (!basePath.endsWith(File.separator)) {
            basePath += File.separator;
        }
        return file.getCanonicalPath().startsWith(basePath);
    }

    @Override
    public void onPostExecute(String path) {
        super.onPostExecute(path);
        if (path != null && !path.isEmpty()) {
            Intent i = new Intent(activity, VideoPlayer.class);
            i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            i.putExtra("path", path);
            i.putExtra("duration", 0);
            i.putExtra("source", 0);
            activity.startActivity(i);
        }
    }
}
