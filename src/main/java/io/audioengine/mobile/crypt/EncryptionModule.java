/*
 * Supplies one caller-built EncryptionConfig to the dependency graph: the constructor stores it,
 * and the singleton provider method returns that same instance on every request.
 */
package io.audioengine.mobile.crypt;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * Encryption dependency injection
 */
@dagger.Module
@Singleton
public class EncryptionModule {
    /**
     * 1024 * 20 = 20480 bytes.
     */
    public static final int CHUNK_SIZE = 1024 * 20; // 20k
    private final EncryptionConfig encryptionConfig;

    /**
     * Constructor
     *
     * @param encryptionConfig encryption config
     */
    public EncryptionModule(EncryptionConfig encryptionConfig) {
        this.encryptionConfig = encryptionConfig;

    }

    @Provides
    @Singleton
    EncryptionConfig provideEncryptionConfig() {
        return encryptionConfig;
    }

}
