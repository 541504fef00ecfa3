package com.gallevex.cloudlibrary;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The device's PDF engine behind android.graphics.pdf.PdfRenderer, which is native and which the host
 * (Robolectric) lacks; a shadow of every run and test (robolectric.properties). The page count is read
 * from the file's page objects; pages are letter size and drawn as the caller filled them (a plain page).
 */
@Implements(PdfRenderer.class)
public class DevicePdfEngine {
    private int pageCount;

    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        byte[] bytes = new FileInputStream(input.getFileDescriptor()).readAllBytes(); // the descriptor stays open
        Matcher page = Pattern.compile("/Type\\s*/Page\\b").matcher(new String(bytes, StandardCharsets.ISO_8859_1));
        while (page.find()) {
            pageCount++;
        }
    }

    @Implementation
    protected int getPageCount() {
        return pageCount;
    }

    @Implementation
    protected PdfRenderer.Page openPage(int index) {
        return Shadow.newInstanceOf(PdfRenderer.Page.class);
    }

    @Implementation
    protected void close() {
    }

    /** A page of the device's PDF engine: letter size. */
    @Implements(PdfRenderer.Page.class)
    public static class Page {
        @Implementation
        protected int getWidth() {
            return 612;
        }

        @Implementation
        protected int getHeight() {
            return 792;
        }

        @Implementation
        protected void render(Bitmap destination, Rect destClip, Matrix transform, int renderMode) {
        }

        @Implementation
        protected void close() {
        }
    }
}
