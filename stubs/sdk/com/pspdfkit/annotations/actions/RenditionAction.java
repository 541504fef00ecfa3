/*
 * Stand-in for the PSPDFKit PDF SDK (com.pspdfkit.annotations.actions.RenditionAction): an action
 * that plays the media of a screen annotation. The stand-in renderer reads no annotations from
 * a document, so the lookup finds none (an empty Maybe).
 */
package com.pspdfkit.annotations.actions;

import com.pspdfkit.annotations.ScreenAnnotation;
import com.pspdfkit.document.PdfDocument;

import io.reactivex.Maybe;

public class RenditionAction extends Action {
    public Maybe<ScreenAnnotation> getScreenAnnotationAsync(PdfDocument document) {
        return Maybe.empty();
    }
}
