/*
 * Process-wide singleton that holds the DataExchanger and download URL; all callers share one
 * instance, created lazily on the first getInstance call.
 */
package com.pspdfkit.reader

import com.pspdfkit.reader.util.DataExchanger

class PSPDFConfig private constructor() {

    private var _dataExchanger: DataExchanger? = null

    // Public getter for dataExchanger
    var dataExchanger: DataExchanger
        get() = _dataExchanger ?: throw IllegalArgumentException("DataExchanger not set in PSPDFConfig")
        set(value) {
            _dataExchanger = value
        }

    var downloadUrl: String = ""

    companion object {
        // Public method to get the singleton instance
        @JvmStatic
        fun getInstance(): PSPDFConfig {
            return SingletonHelper.INSTANCE
        }
    }

    private object SingletonHelper {
        val INSTANCE = PSPDFConfig()
    }
}
