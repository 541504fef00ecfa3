/*
 * Dagger module that provides the EncryptionConfig passed to its constructor; CHUNK_SIZE is 20 *
 * 1024, which is 20480.
 */
package io.audioengine.mobile

import dagger.Module
import dagger.Provides

@Module
class EncryptionModule(val encryptionConfig: EncryptionConfig) {

    @Provides
    fun provideEncryptionConfig(): EncryptionConfig {
        return encryptionConfig
    }

    companion object {
        const val CHUNK_SIZE = 20 * 1024
    }
}
