package com.evrorex.gallevex.utils

/**
 * The state a Result reports.
 */
enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
