/*
 * Stand-in for the Smartrac NFC SDK (com.smartrac.nfc.NfcIso15693CustomCommand): a custom
 * ISO 15693 command, given by its command code and the IC manufacturer code it is meant for.
 */
package com.smartrac.nfc;

public class NfcIso15693CustomCommand {
    private final byte command;
    private final byte manufacturerCode;

    public NfcIso15693CustomCommand(byte command, byte manufacturerCode) {
        this.command = command;
        this.manufacturerCode = manufacturerCode;
    }

    public byte getCommand() {
        return command;
    }

    public byte getManufacturerCode() {
        return manufacturerCode;
    }
}
