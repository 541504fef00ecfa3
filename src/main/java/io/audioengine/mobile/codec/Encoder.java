package io.audioengine.mobile.codec;

/**
 * Provides the highest level of abstraction for Encoders.
 * <p/>
 * This is the sister interface of {@link Decoder}. Every implementation of Encoder provides
 * this common generic interface which Allows a user to pass a generic Object to any Encoder's encode()
 * method.
 *
 */
public interface Encoder {

    /**
     * Encodes an "Object" and returns the encoded content as an Object. The Objects used here may be
     * dependant upon the implementation.
     * <p>
     * Typically, an implementation of the
     * {@link Decoder} interface will assume that an "Object" is a byte array , if at all possible, and the
     * {@link Encoder} implementation will encode the byte source to a byte[], returning the encoded byte
     * array as an Object.
     * </p>
     *
     * @param pObject
     *            An object to encode
     * @return An "encoded" Object
     * @throws EncoderException
     *             An encoder exception is thrown if the encoder experiences a failure condition during the encoding
     *             process.
     */
    Object encode(Object pObject) throws EncoderException;
}
