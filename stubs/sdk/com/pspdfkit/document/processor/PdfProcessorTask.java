/*
 * Stand-in for the PSPDFKit PDF SDK (com.pspdfkit.document.processor.PdfProcessorTask): the
 * document a processor run writes out.
 */
package com.pspdfkit.document.processor;

import com.pspdfkit.document.PdfDocument;

public class PdfProcessorTask {
    final PdfDocument document;

    private PdfProcessorTask(PdfDocument document) {
        this.document = document;
    }

    public static PdfProcessorTask fromDocument(PdfDocument document) {
        return new PdfProcessorTask(document);
    }
}
