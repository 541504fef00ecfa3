package com.gallevex.cloudlibrary.ui.checkout.nfc;

import android.nfc.INfcTag;
import android.nfc.Tag;
import android.nfc.TransceiveResult;
import android.nfc.tech.TagTechnology;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

/**
 * The NFC checkout's tag read (TagCommandProcessor.readTagInformation) run through the
 * com.smartrac.nfc stand-in on a Robolectric Tag. The tag is an ISO 15693 label simulated behind
 * the platform's tag service: it answers Get System Information and Read Multiple Blocks from its
 * own memory (28 blocks of 4 bytes), so the read must come back in chunks of 8 blocks.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NfcTagReadTest {
    private static final byte[] UID = {0x11, 0x22, 0x33, 0x44, 0x55, 0x66, 0x04, (byte) 0xE0};
    private static final int BLOCKS = 28;
    private static final int BLOCK_SIZE = 4;
    private static final int AFI = 0x07;
    private static final int DSFID = 0x00;
    private static final int IC_REFERENCE = 0x01;

    private final byte[] memory = new byte[BLOCKS * BLOCK_SIZE];
    private final List<Integer> readRequests = new ArrayList<>();

    @Test
    public void readsSystemInformationAndEveryBlock() throws Exception {
        for (int i = 0; i < memory.length; i++) {
            memory[i] = (byte) (0xA0 + i);
        }
        Tag tag = new Tag(UID, new int[] {TagTechnology.NFC_V}, new Bundle[] {new Bundle()}, 1, 0L, tagService(this::answer));
        // Robolectric's ShadowBasicTagTechnology.connect does not record the connection on the Tag
        // as the platform does, so the tag is marked connected to NFC-V here.
        tag.setConnectedTechnology(TagTechnology.NFC_V);

        TagInformation information = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> TagCommandProcessor.INSTANCE.readTagInformation(tag, continuation));

        SystemInformation system = information.getSystemInformation();
        assertEquals(AFI, system.getAfi());
        assertEquals(DSFID, system.getDsfid());
        assertEquals(BLOCKS, system.getBlockCount());
        assertEquals(BLOCK_SIZE, system.getBlockSize());
        assertEquals(IC_REFERENCE, system.getIcReference());
        int[] expected = new int[memory.length];
        for (int i = 0; i < memory.length; i++) {
            expected[i] = memory[i] & 0xFF;
        }
        assertArrayEquals(expected, information.getDataBlocks());
        // 112 bytes do not fit one 64-byte transceive: blocks 0, 8 and 16 by eight, then 24 by four.
        assertEquals(List.of(0, 8, 8, 8, 16, 8, 24, 4), readRequests);
    }

    /** The platform's NFC tag service, its transceive answered by the tag. */
    static INfcTag tagService(UnaryOperator<byte[]> tag) {
        return (INfcTag) Proxy.newProxyInstance(INfcTag.class.getClassLoader(), new Class<?>[] {INfcTag.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "isTagUpToDate":
                        case "isPresent":
                            return true;
                        case "getMaxTransceiveLength":
                            return 64;
                        case "transceive":
                            return new TransceiveResult(TransceiveResult.RESULT_SUCCESS, tag.apply((byte[]) args[1]));
                        default:
                            Class<?> type = method.getReturnType();
                            return type == boolean.class ? Boolean.FALSE : type == int.class ? Integer.valueOf(0) : null;
                    }
                });
    }

    /** The tag's response to an addressed ISO 15693 request (flags, command, UID, parameters). */
    private byte[] answer(byte[] request) {
        int command = request[1] & 0xFF;
        if (command == 0x2B) { // Get System Information
            byte[] response = new byte[15];
            response[1] = 0x0F; // DSFID, AFI, memory size and IC reference present
            System.arraycopy(UID, 0, response, 2, UID.length);
            response[10] = DSFID;
            response[11] = AFI;
            response[12] = BLOCKS - 1;
            response[13] = BLOCK_SIZE - 1;
            response[14] = IC_REFERENCE;
            return response;
        }
        if (command == 0x23) { // Read Multiple Blocks
            int first = request[10] & 0xFF;
            int count = (request[11] & 0xFF) + 1;
            readRequests.add(first);
            readRequests.add(count);
            byte[] response = new byte[1 + count * BLOCK_SIZE];
            System.arraycopy(memory, first * BLOCK_SIZE, response, 1, count * BLOCK_SIZE);
            return response;
        }
        return new byte[] {0x01, 0x01}; // error: command not supported
    }
}
