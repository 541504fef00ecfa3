/*
 * Stand-in for the Smartrac NFC SDK (com.smartrac.nfc.NfcIso15693): an ISO 15693 (NFC-V) tag
 * reached through android.nfc.tech.NfcV. Every command goes to the tag in addressed mode, and the
 * answers are read from the tag's responses; a response with the error flag raises
 * NfcIso15693Exception carrying the raw response.
 */
package com.smartrac.nfc;

import android.nfc.Tag;
import android.nfc.tech.NfcV;

import java.io.IOException;
import java.util.Arrays;

public class NfcIso15693 {
    private static final byte FLAGS_ADDRESSED = 0x22; // addressed, high data rate
    private static final byte CMD_READ_MULTIPLE_BLOCKS = 0x23;
    private static final byte CMD_WRITE_AFI = 0x27;
    private static final byte CMD_GET_SYSTEM_INFORMATION = 0x2B;

    private final Tag tag;
    private final NfcV nfcV;

    private NfcIso15693(Tag tag, NfcV nfcV) {
        this.tag = tag;
        this.nfcV = nfcV;
    }

    /** Null when the tag is not an ISO 15693 tag. */
    public static NfcIso15693 get(Tag tag) {
        NfcV nfcV = NfcV.get(tag);
        return nfcV == null ? null : new NfcIso15693(tag, nfcV);
    }

    public Tag getTag() {
        return tag;
    }

    public void connect() throws IOException {
        nfcV.connect();
    }

    public void close() throws IOException {
        nfcV.close();
    }

    public int getMaxTransceiveLength() {
        return nfcV.getMaxTransceiveLength();
    }

    public SystemInformation getSystemInformation() throws IOException {
        return new SystemInformation(transceive(command(CMD_GET_SYSTEM_INFORMATION)));
    }

    /** The data of count blocks from firstBlock on. */
    public byte[] readMultipleBlocks(int firstBlock, int count) throws IOException {
        return transceive(command(CMD_READ_MULTIPLE_BLOCKS, (byte) firstBlock, (byte) (count - 1)));
    }

    public void writeAFI(byte afi) throws IOException {
        transceive(command(CMD_WRITE_AFI, afi));
    }

    /** The response after its flags byte (empty when the tag answers with its flags only). */
    public byte[] transmitCustomCommand(NfcIso15693CustomCommand customCommand) throws IOException {
        byte[] request = command(customCommand.getCommand());
        // A custom command carries the IC manufacturer code right after the command code.
        byte[] frame = new byte[request.length + 1];
        frame[0] = request[0];
        frame[1] = request[1];
        frame[2] = customCommand.getManufacturerCode();
        System.arraycopy(request, 2, frame, 3, request.length - 2);
        return transceive(frame);
    }

    /** flags, command code, the tag's UID, then the parameters. */
    private byte[] command(byte code, byte... parameters) {
        byte[] uid = tag.getId();
        byte[] frame = new byte[2 + uid.length + parameters.length];
        frame[0] = FLAGS_ADDRESSED;
        frame[1] = code;
        System.arraycopy(uid, 0, frame, 2, uid.length);
        System.arraycopy(parameters, 0, frame, 2 + uid.length, parameters.length);
        return frame;
    }

    /** The response without its flags byte. */
    private byte[] transceive(byte[] frame) throws IOException {
        byte[] response = nfcV.transceive(frame);
        if (response == null || response.length == 0) {
            throw new NfcIso15693Exception("No response from the tag", response == null ? new byte[0] : response);
        }
        if ((response[0] & 0x01) != 0) {
            throw new NfcIso15693Exception("The tag answered with an error", response);
        }
        return Arrays.copyOfRange(response, 1, response.length);
    }

    /** The answer to Get System Information. */
    public static class SystemInformation {
        private int dsfid;
        private int afi;
        private int numBlocks;
        private int blockSize;
        private int icRef;

        SystemInformation(byte[] data) throws NfcIso15693Exception {
            if (data.length < 9) {
                throw new NfcIso15693Exception("Short system information", data);
            }
            int infoFlags = data[0];
            int i = 9; // info flags and the UID
            if ((infoFlags & 0x01) != 0) dsfid = data[i++] & 0xFF;
            if ((infoFlags & 0x02) != 0) afi = data[i++] & 0xFF;
            if ((infoFlags & 0x04) != 0) {
                numBlocks = (data[i++] & 0xFF) + 1;
                blockSize = (data[i++] & 0x1F) + 1;
            }
            if ((infoFlags & 0x08) != 0) icRef = data[i] & 0xFF;
        }

        public int getDsfid() {
            return dsfid;
        }

        public int getAfi() {
            return afi;
        }

        public int getNumBlocks() {
            return numBlocks;
        }

        public int getBlockSize() {
            return blockSize;
        }

        public int getIcRef() {
            return icRef;
        }
    }
}
