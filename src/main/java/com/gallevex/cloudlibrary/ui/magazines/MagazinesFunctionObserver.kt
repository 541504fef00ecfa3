/*
 * A lifecycle Observer that forwards each change to a wrapped function. Equality and hash code
 * come from that function, so two wrappers around the same function count as one observer.
 */
package com.gallevex.cloudlibrary.ui.magazines

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class MagazinesFunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(t: T) {
        function(t)
    }

    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
