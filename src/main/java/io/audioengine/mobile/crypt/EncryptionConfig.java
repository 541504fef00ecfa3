package io.audioengine.mobile.crypt;

import javax.crypto.Cipher;

/**
 * Encryption Crypto configuration
 */
public interface EncryptionConfig {
    /**
     * File chuck size
     *
     * @return size
     */
    Integer chunckSize();
    /**
     * Cipher
     *
     * @return cipher
     */
    Cipher cipher();
}
