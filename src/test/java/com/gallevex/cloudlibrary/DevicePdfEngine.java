package com.gallevex.cloudlibrary;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The device's PDF engine behind android.graphics.pdf.PdfRenderer, which is native and which the host
 * (Robolectric) lacks; a shadow of every run and test (robolectric.properties). The page count is read
 * from the file's page objects; pages are letter size, and page n draws the text of the file's n-th (uncompressed)
 * content stream: its text runs ("size Tf x y Td (text) Tj") in black on what the caller filled.
 */
@Implements(PdfRenderer.class)
public class DevicePdfEngine {
    private static final Pattern TEXT_RUN = Pattern.compile("/\\w+\\s+([\\d.]+)\\s+Tf\\s+([\\d.]+)\\s+([\\d.]+)\\s+Td\\s*\\(([^)]*)\\)\\s*Tj");
    private int pageCount;
    private final List<String> contents = new ArrayList<>();

    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        byte[] bytes = new FileInputStream(input.getFileDescriptor()).readAllBytes(); // the descriptor stays open
        Matcher page = Pattern.compile("/Type\\s*/Page\\b").matcher(new String(bytes, StandardCharsets.ISO_8859_1));
        while (page.find()) {
            pageCount++;
        }
        Matcher stream = Pattern.compile("stream\\r?\\n(.*?)endstream", Pattern.DOTALL).matcher(new String(bytes, StandardCharsets.ISO_8859_1));
        while (stream.find()) {
            contents.add(stream.group(1));
        }
    }

    @Implementation
    protected int getPageCount() {
        return pageCount;
    }

    @Implementation
    protected PdfRenderer.Page openPage(int index) {
        PdfRenderer.Page page = Shadow.newInstanceOf(PdfRenderer.Page.class);
        ((Page) Shadow.extract(page)).content = index < contents.size() ? contents.get(index) : "";
        return page;
    }

    @Implementation
    protected void close() {
    }

    /** A page of the device's PDF engine: letter size. */
    @Implements(PdfRenderer.Page.class)
    public static class Page {
        private String content = "";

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
            Canvas canvas = new Canvas(destination);
            if (transform != null) {
                canvas.concat(transform);
            } else {
                canvas.scale(destination.getWidth() / (float) getWidth(), destination.getHeight() / (float) getHeight());
            }
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.BLACK);
            for (Matcher run = TEXT_RUN.matcher(content); run.find(); ) { // PDF y runs up from the page's foot
                paint.setTextSize(Float.parseFloat(run.group(1)));
                canvas.drawText(run.group(4), Float.parseFloat(run.group(2)), getHeight() - Float.parseFloat(run.group(3)), paint);
            }
        }

        @Implementation
        protected void close() {
        }
    }
}
