package io.audioengine.mobile.crypt;

import io.audioengine.mobile.codec.binary.Base64;

import java.io.IOException;
import java.util.Formatter;

/**
 * Key manager
 */
public class KeyMangler {

    /**
     * Convert a key to bytes
     *
     * @param keyStr key string
     * @return the converted bytes for the key string
     */
    public static byte[] keyStringToBytes(String keyStr) {
        // Two hex digits per byte, so an odd-length string drops its last digit, e.g. "0a1" gives
        // one byte.
        byte[] val = new byte[keyStr.length() / 2];
        for (int i = 0, j=0 ; i < keyStr.length(); i+=2, j++) {
            // Throws NumberFormatException on a non-hex pair.
            val[j] = (byte) Integer.parseInt(keyStr.substring(i,i+2), 16);
        }

        return val;
    }

    /**
     * Convert key to bates
     *
     * @param keyStr key string
     * @return bytes
     * @throws IOException
     */
    public static byte[] keyToBytes(String keyStr) throws IOException {
        // Key given as Base64 text, decoded from the platform default charset bytes.
        return Base64.decodeBase64(keyStr.getBytes());
    }

    /**
     * Convert bytes to key formatted as string
     *
     * @param bytes bytes
     * @return the string
     */
    public static String bytesToKeyString(byte[] bytes) {
        StringBuilder ret = new StringBuilder();
        Formatter formatter = new Formatter(ret);
        for (int i = 0; i<bytes.length; i++) {
            // Masking with 0xFF keeps negative bytes as two digits, e.g. -1 becomes "ff" rather
            // than a sign-extended value.
            formatter.format("%02x", bytes[i] & 0xFF);
        }
        formatter.flush();
        formatter.close();
        return ret.toString();
    }
}
