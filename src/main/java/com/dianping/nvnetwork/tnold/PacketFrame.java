/*
 * Represents one received frame and fills a SecureProtocolData from raw bytes. Secure frames
 * allocate the data object in the constructor and are filled by parseHeader followed by
 * parsePayload. Plain frames leave secureProtocolData null and report a length of 1, so the parse
 * methods apply to secure frames only.
 */
package com.dianping.nvnetwork.tnold;

import com.dianping.nvnetwork.tunnel.Encrypt.SecureProtocolData;
import com.dianping.nvtunnelkit.logger.Logger2;

import java.nio.ByteBuffer;

import org.json.JSONException;
import org.json.JSONObject;

public class PacketFrame {

    public final static int TYPE_PLAIN = 0;
    public final static int TYPE_SECURE = 1;

    private int type;
    private SecureProtocolData secureProtocolData;
    private int length;

    public PacketFrame(int type) {
        this.type = type;
        if (this.type == TYPE_SECURE) {
            secureProtocolData = new SecureProtocolData();
        } else {
            length = 1;
        }
    }

    public int getType() {
        return type;
    }

    public int getLength() {
        return length;
    }

    public SecureProtocolData getSecureProtocolData() {
        return secureProtocolData;
    }

    /**
     * Consumes exactly four bytes, each read as unsigned. The fourth byte marks the frame secure
     * only when it equals 1.
     */
    void parseHeader(ByteBuffer readByteBuffer) {
        secureProtocolData.version = readByteBuffer.get() & 0xff;
        secureProtocolData.deviceType = readByteBuffer.get() & 0xff;
        secureProtocolData.flag = readByteBuffer.get() & 0xff;
        secureProtocolData.isSecure = (readByteBuffer.get() & 0xff) == 1;
    }

    /**
     * Capacity, not remaining, is taken as the frame length, so the buffer must hold just this
     * payload. The layout is a 2-byte length, that many bytes of header text, then the body.
     */
    void parsePayload(ByteBuffer readByteBuffer) {
        length = readByteBuffer != null ? readByteBuffer.capacity() : 0;
        if (length <= 0) return;
        if (readByteBuffer.remaining() < 2) return;

        short noSecureLength = readByteBuffer.getShort();
        // A negative length, or one longer than what is left, stops parsing with the data only
        // partly filled.
        if (noSecureLength < 0 || noSecureLength > readByteBuffer.remaining()) return;
        if (noSecureLength > 0) {
            byte[] header = new byte[noSecureLength];
            readByteBuffer.get(header, 0, noSecureLength);
            secureProtocolData.noSecureLength = noSecureLength;
            secureProtocolData.payload = new String(header);
            try {
                JSONObject jsonObject = new JSONObject(secureProtocolData.payload);
                // If the header is not valid JSON the error is only logged, and zip keeps its
                // earlier value.
                if (jsonObject.has("z")) {
                    secureProtocolData.zip = jsonObject.getInt("z");
                }
            } catch (JSONException e) {
                Logger2.logThrowable(e);
            }
        }
        int payloadLength = length - noSecureLength - 2;
        if (payloadLength > readByteBuffer.remaining()) return;
        if (payloadLength > 0) {
            byte[] array = new byte[payloadLength];
            readByteBuffer.get(array, 0, array.length);
            secureProtocolData.array = array;
        }
    }
}
