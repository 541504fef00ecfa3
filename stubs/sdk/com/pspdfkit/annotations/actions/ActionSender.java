/*
 * Stand-in for the PSPDFKit PDF SDK (com.pspdfkit.annotations.actions.ActionSender): what set an
 * action off.
 */
package com.pspdfkit.annotations.actions;

public interface ActionSender {
}
