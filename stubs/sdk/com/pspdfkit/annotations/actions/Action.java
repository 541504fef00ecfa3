/*
 * Stand-in for the PSPDFKit PDF SDK (com.pspdfkit.annotations.actions.Action): an action a PDF
 * can run (a link, a rendition...).
 */
package com.pspdfkit.annotations.actions;

public abstract class Action {
}
