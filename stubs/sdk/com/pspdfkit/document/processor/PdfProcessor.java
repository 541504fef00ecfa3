/*
 * Stand-in for the PSPDFKit PDF SDK (com.pspdfkit.document.processor.PdfProcessor): writes a
 * task's document to a file and reports its progress in pages. The stand-in has no PDF writer:
 * the document's bytes are written out as they are, so the save options' password is not put
 * into the file.
 */
package com.pspdfkit.document.processor;

import com.pspdfkit.document.DocumentSaveOptions;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

public class PdfProcessor {
    public static Flowable<ProcessorProgress> processDocumentAsync(PdfProcessorTask task, File outputFile, DocumentSaveOptions options) {
        return Flowable.create(emitter -> {
            File source = new File(task.document.getDocumentSource().getFileUri().getPath());
            int totalPages = task.document.getPageCount();
            File partial = new File(outputFile.getPath() + ".part");
            try (InputStream in = new java.io.FileInputStream(source); OutputStream out = new java.io.FileOutputStream(partial)) {
                byte[] buffer = new byte[64 * 1024];
                long copied = 0;
                long size = Math.max(1, source.length());
                int reported = -1;
                for (int read; (read = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, read);
                    copied += read;
                    int pages = (int) (totalPages * copied / size);
                    if (pages != reported) {
                        reported = pages;
                        emitter.onNext(new ProcessorProgress(pages, totalPages));
                    }
                }
            }
            Files.move(partial.toPath(), outputFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
            emitter.onComplete();
        }, BackpressureStrategy.LATEST);
    }

    public static class ProcessorProgress {
        private final int pagesProcessed;
        private final int totalPages;

        ProcessorProgress(int pagesProcessed, int totalPages) {
            this.pagesProcessed = pagesProcessed;
            this.totalPages = totalPages;
        }

        public int getPagesProcessed() {
            return pagesProcessed;
        }

        public int getTotalPages() {
            return totalPages;
        }
    }
}
