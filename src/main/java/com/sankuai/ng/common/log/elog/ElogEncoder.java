/*
 * Encrypts a JSON string with RC4 under the given key and frames it as a four-byte big-endian
 * length followed by the cipher bytes.
 */
package com.sankuai.ng.common.log.elog;

import com.sankuai.ng.common.cipher.rc4.Rc4Cipher;

import java.nio.Buffer;
import java.nio.ByteBuffer;

@Deprecated
public final class ElogEncoder {
    private ElogEncoder() {
    }

    public static ByteBuffer encodePacket(final String json, final String key) {
        byte[] body = Rc4Cipher.encryptUtf8(json, key);
        // Four extra bytes hold the int length prefix written before the body.
        ByteBuffer buffer = ByteBuffer.allocate(body.length + 4);

        buffer.putInt(body.length);
        buffer.put(body);
        ((Buffer) buffer).flip();

        return buffer;
    }
}
