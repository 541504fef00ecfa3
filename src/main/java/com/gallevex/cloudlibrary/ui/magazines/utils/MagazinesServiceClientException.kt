package com.gallevex.cloudlibrary.ui.magazines.utils

/**
 * Carries only a message, like MovieServiceClientException.
 */
class MagazinesServiceClientException(message: String) : Exception(message)
