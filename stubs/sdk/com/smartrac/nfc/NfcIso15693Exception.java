/*
 * Stand-in for the Smartrac NFC SDK (com.smartrac.nfc.NfcIso15693Exception): the tag refused a
 * command; rawResponse is what it answered.
 */
package com.smartrac.nfc;

import java.io.IOException;

public class NfcIso15693Exception extends IOException {
    private final byte[] rawResponse;

    public NfcIso15693Exception(String message, byte[] rawResponse) {
        super(message);
        this.rawResponse = rawResponse;
    }

    public byte[] getRawResponse() {
        return rawResponse;
    }
}
