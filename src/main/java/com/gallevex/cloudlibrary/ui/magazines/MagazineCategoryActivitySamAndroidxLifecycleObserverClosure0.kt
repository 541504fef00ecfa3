package com.gallevex.cloudlibrary.ui.magazines

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class MagazineCategoryActivitySamAndroidxLifecycleObserverClosure0(private val function: (any: Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    /**
     * Two wrappers are equal when they wrap the same function, so removing an observer with a
     * fresh wrapper of that lambda still matches the registered one.
     */
    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()

    override val functionDelegate: Function<*>
        get() {
            return function as Function<*>
        }

    override fun onChanged(value: Any?) {
        function(value)
    }
}
