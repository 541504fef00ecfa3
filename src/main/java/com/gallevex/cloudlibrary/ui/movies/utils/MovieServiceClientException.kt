/*
 * Exception subclass carrying only the message given to its constructor.
 */
package com.gallevex.cloudlibrary.ui.movies.utils

class MovieServiceClientException(message: String) : Exception(message)
