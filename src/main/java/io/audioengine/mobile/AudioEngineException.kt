/*
 * Exception that only passes its message to the Exception superclass.
 */
package io.audioengine.mobile

class AudioEngineException(message: String?) : Exception(message)
