/*
 * Adapts a Kotlin function to a LiveData Observer by forwarding each changed value to it. Equality
 * and hashing go through the wrapped function, so two wrappers around the same function are equal.
 */
package com.gallevex.cloudlibrary.ui.browse

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class SubcategoryFunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    public override fun onChanged(o: Any?) {
        function.invoke(o)
    }

    public override fun equals(other: Any?): Boolean {
        return (other is Observer<*>) && (other is FunctionAdapter) && getFunctionDelegate() == other.getFunctionDelegate()
    }

    public override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    public override fun getFunctionDelegate(): Function<*> = function
}
