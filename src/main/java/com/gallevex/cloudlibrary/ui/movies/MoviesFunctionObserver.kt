/*
 * Adapts a one-argument function into a LiveData Observer that passes each value to it.
 */
package com.gallevex.cloudlibrary.ui.movies

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class MoviesFunctionObserver(
        private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function
    /**
     * Observers are equal when they wrap the same function, and hashCode matches this.
     */
    override fun equals(other: Any?) =
            other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    override fun hashCode() = getFunctionDelegate().hashCode()
    override fun onChanged(value: Any?) { function(value) }
}
