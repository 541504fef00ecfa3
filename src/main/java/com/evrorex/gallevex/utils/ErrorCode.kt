package com.evrorex.gallevex.utils

/**
 * Why a Result is an error.
 */
enum class ErrorCode {
    ERROR
}
