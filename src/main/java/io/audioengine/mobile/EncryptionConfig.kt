/*
 * Supplies a Cipher together with a chunk size given as an Int.
 */
package io.audioengine.mobile

import javax.crypto.Cipher

interface EncryptionConfig {
    fun cipher(): Cipher
    fun chunckSize(): Int
}
