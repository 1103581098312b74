package com.sankuai.erp.hid.protocol;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Frames of the zero-head card protocol (version 0) as the card reader measures them while reading. */
public class ZeroHeadProtocolTest {

    // A frame head announcing a 200-byte payload gives the frame's full length, 3 + 2 + 200 + 2 bytes.
    @Test
    public void aLongPayloadGivesTheFullFrameLength() {
        // three zero bytes, version 0 with plain cipher, then the length byte
        byte[] head = {0, 0, 0, ProtocolCodec.buildHeadByte(0, ProtocolCodec.CIPHER_PLAIN), (byte) 200};

        assertEquals(207, ProtocolCodec.getFrameLength(head));
    }
}
