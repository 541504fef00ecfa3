/*
 * Tags a result as SUCCESS, ERROR or LOADING: Success sets data, Error adds a message and
 * ErrorCode with optional data, and Loading holds neither.
 */
package com.evrorex.gallevex.utils

// Wrapper class for response (success, error, loading)
sealed class Result<T>(
    val status: Status,
    val data: T? = null,
    val message: String? = null,
    val errorType: ErrorCode? = null) {

    class Success<T>(data: T) : Result<T>(Status.SUCCESS, data = data)
    class Error<T>(message: String?, data: T?, errorCode: ErrorCode) : Result<T>(Status.ERROR, data = data, message = message, errorType = errorCode)
    class Loading<T> : Result<T>(Status.LOADING)
}
