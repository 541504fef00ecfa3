/*
 * Stand-in for Anko's coroutine listeners (org.jetbrains.anko.sdk25.coroutines.onClick): a click
 * starts the handler as a coroutine in the given context (the main thread by default).
 */
package org.jetbrains.anko.sdk25.coroutines

import android.view.View
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

fun View?.onClick(
    context: CoroutineContext = Dispatchers.Main,
    handler: suspend CoroutineScope.(v: View?) -> Unit
) {
    this?.setOnClickListener { v ->
        GlobalScope.launch(context) { handler(v) }
    }
}
