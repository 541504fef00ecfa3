/*
 * Turns a plain function into a LiveData Observer: each onChanged value is passed to the wrapped
 * function. Equality and hash follow that function, so two adapters built from the same function
 * count as the same observer.
 */
package com.gallevex.cloudlibrary.ui.checkout.nfc

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer delegating every change to the wrapped function; equality follows the wrapped function
 */
internal class CheckoutNfcFunctionObserver(private val function: Function1<@ParameterName(name = "param") Any?, Unit>) :
    Observer<Any?>, FunctionAdapter {
    override fun onChanged(invoke: Any?) {
        function.invoke(invoke)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        // Only another Observer that is also a FunctionAdapter can be equal; any other object
        // gives false.
        return if (other is Observer<*> && other is FunctionAdapter)
            getFunctionDelegate() == other.getFunctionDelegate() else false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

}
