/*
 * Wraps a lambda as a LiveData Observer that passes each changed value straight to it.
 */
package com.gallevex.cloudlibrary.ui.magazines

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class MagazineCategoryFunctionObserver(private val function: (any: Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    /**
     * Equality and hash go by the wrapped function, so two wrappers around the same lambda compare
     * equal.
     */
    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun getFunctionDelegate(): Function<*> {
            return function
        }

    override fun onChanged(value: Any?) {
        function(value)
    }
}
