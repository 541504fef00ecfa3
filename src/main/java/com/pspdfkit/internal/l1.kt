/*
 * Runs a rendition action by looking up its screen annotation in the view's current document
 * asynchronously, then passing the outcome, observed on the main thread, to the j1 and k1.a
 * callbacks.
 */
package com.pspdfkit.internal

import com.pspdfkit.annotations.actions.Action
import com.pspdfkit.annotations.actions.ActionSender
import com.pspdfkit.annotations.actions.RenditionAction
import com.pspdfkit.internal.views.document.DocumentView
import io.reactivex.android.schedulers.AndroidSchedulers

class l1(private val documentView: DocumentView) : y0 {

    override fun executeAction(action: Action, sender: ActionSender?): Boolean {
        val renditionAction = action as RenditionAction
        // Returns false without subscribing when no document is loaded; true only means the lookup
        // started, not that it succeeded.
        val document = documentView.document ?: return false

        renditionAction
            .getScreenAnnotationAsync(document)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(j1(this, renditionAction), k1.a)
        return true
    }
}
