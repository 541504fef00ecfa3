package io.audioengine.mobile.crypt;

import io.audioengine.mobile.AudioEngineException;

/**
 * Used if cryptographic functions fail.
 */
public class MrCryptoException extends AudioEngineException {

    /**
     * Fixed value so serialized instances stay compatible.
     */
    static final long serialVersionUID = -233823124229948L;

    /**
     * Construct with message
     *
     * @param message message
     */
    public MrCryptoException(String message) {
        super(message);
    }

    /**
     * Chain the exception
     * @param e cause
     */
    public MrCryptoException(Exception e) {
        super(e);
    }
}
