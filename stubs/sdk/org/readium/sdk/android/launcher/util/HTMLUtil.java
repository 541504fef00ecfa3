/*
 * Stand-in for the Readium SDK launcher (org.readium.sdk.android.launcher.util.HTMLUtil): rewrites
 * a content document's HTML before the reader's web view gets it.
 */
package org.readium.sdk.android.launcher.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HTMLUtil {
    private static final Pattern MEDIA_SRC = Pattern.compile("(<(?:audio|video|source)\\b[^>]*?\\ssrc\\s*=\\s*[\"'])([^\"':]+)([\"'])", Pattern.CASE_INSENSITIVE);
    private static final Pattern HEAD = Pattern.compile("<head[^>]*>", Pattern.CASE_INSENSITIVE);

    /**
     * Makes the relative src of audio, video and source elements absolute within the package
     * (resolved against the document's folder), so the media are asked of the package.
     */
    public static String htmlByReplacingMediaURLsInHTML(String html, String documentPath, String packageUUID) {
        int slash = documentPath.lastIndexOf('/');
        String folder = slash < 0 ? "" : documentPath.substring(0, slash + 1);
        if (!folder.startsWith("/")) {
            folder = "/" + folder;
        }
        Matcher matcher = MEDIA_SRC.matcher(html);
        StringBuffer result = new StringBuffer();
        while (matcher.find()) {
            String src = matcher.group(2);
            String absolute = src.startsWith("/") ? src : folder + src;
            matcher.appendReplacement(result, Matcher.quoteReplacement(matcher.group(1) + absolute + matcher.group(3)));
        }
        matcher.appendTail(result);
        return result.toString();
    }

    /** Gives the document navigator.epubReadingSystem, as EPUB 3 content expects. */
    public static String updateScriptsForEpubReadingSystem(String html) {
        String script = "<script type=\"text/javascript\">navigator.epubReadingSystem = {name: \"Readium\", version: \"0\","
                + " layoutStyle: \"paginated\", hasFeature: function (feature) { return feature === \"dom-manipulation\" || feature === \"layout-changes\"; }};</script>";
        return insertIntoHead(html, script);
    }

    /** MathJax is not part of this build, so a document keeps its MathML as it is. */
    public static String updateScriptsForMathJax(String html) {
        return html;
    }

    private static String insertIntoHead(String html, String markup) {
        Matcher head = HEAD.matcher(html);
        if (head.find()) {
            return html.substring(0, head.end()) + markup + html.substring(head.end());
        }
        return markup + html;
    }
}
