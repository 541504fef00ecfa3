/*
 * Stand-in for an obfuscated class of the PSPDFKit PDF SDK (com.pspdfkit.internal.y0): runs one
 * kind of action.
 */
package com.pspdfkit.internal;

import com.pspdfkit.annotations.actions.Action;
import com.pspdfkit.annotations.actions.ActionSender;

public interface y0 {
    boolean executeAction(Action action, ActionSender sender);
}
