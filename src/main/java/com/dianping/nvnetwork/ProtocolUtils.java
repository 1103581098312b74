/*
 * Static helpers for the tunnel protocol: pick a connection timeout from the current network type,
 * take timestamps and string hashes through NetUtils2, and encode, decode and hex-print byte data.
 * encodeVarint and decodeVarint are inverses for values 0 to 268435455, writing seven bits per
 * byte with the lowest group first. Nothing here keeps state, and the shared empty array and
 * buffer avoid allocating for empty results.
 */
package com.dianping.nvnetwork;

import android.support.annotation.NonNull;

import com.dianping.nvtunnelkit.conn.ConnectionConfig;
import com.dianping.nvtunnelkit.utils.NetUtils2;
import com.dianping.nvtunnelkit.utils.NetworkUtils;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

public final class ProtocolUtils {
    public static final byte[] EMPTY_BYTES = new byte[0];
    public static final ByteBuffer EMPTY_BUFFER = ByteBuffer.allocate(0);

    /**
     * Largest value that fits in four 7-bit groups (2^28 - 1); encodeVarint refuses anything above
     * it.
     */
    private static final int MAX_VARINT_VALUE = 268435455;
    /**
     * 2^28, the place value a fifth byte would get; decodeVarint throws once its multiplier passes
     * this.
     */
    private static final int VARINT_OVERFLOW_LIMIT = 268435456;

    private ProtocolUtils() {
    }

    /**
     * Maps NetworkUtils.getNetworkType3() to one of the connection's configured values. Type 2
     * takes the heartbeat timeout, type 3 the reconnect delay, and any other type the retry delay.
     * The overload below does the same for the other BaseConnection class.
     */
    public static long selectTimeout(com.dianping.nvnetwork.tnold.BaseConnection connection) {
        ConnectionConfig config = connection.getConnectionConfig();
        switch (NetworkUtils.getNetworkType3()) {
            case 2:
                return config.getHeartbeatTimeout();
            case 3:
                return config.getReconnectDelay();
            default:
                return config.getRetryDelay();
        }
    }

    public static long selectTimeout(com.dianping.nvnetwork.tn.BaseConnection connection) {
        ConnectionConfig config = connection.getConnectionConfig();
        switch (NetworkUtils.getNetworkType3()) {
            case 2:
                return config.getHeartbeatTimeout();
            case 3:
                return config.getReconnectDelay();
            default:
                return config.getRetryDelay();
        }
    }

    /**
     * Timestamps come from NetUtils2.elapsedMillis, not System.currentTimeMillis.
     * TunnelRequest.createTime is set with this, so times compared against it should come from
     * here too.
     */
    public static long currentTimeMillis() {
        return NetUtils2.elapsedMillis();
    }

    public static int stringHash(String v) {
        return NetUtils2.getIpLowBits(v);
    }

    // Variant-Int encoder
    public static byte[] encodeVarint(int value) {
        if (value < 0 || value > MAX_VARINT_VALUE) {
            return EMPTY_BYTES;
        }
        ByteArrayOutputStream varintBuffer = new ByteArrayOutputStream();
        int temp = value;
        do {
            byte b = (byte) (temp & 0x7F);
            temp >>>= 7;
            if (temp != 0) {
                b |= 0x80;
            }
            varintBuffer.write(b);
        } while (temp != 0);
        return varintBuffer.toByteArray();
    }

    /**
     * Adds each byte's low 7 bits times 128^i, so {0xAC, 0x02} gives 44 + 2*128 = 300. The
     * continuation bit is masked away rather than read, so every byte in the array counts, and an
     * empty array yields 0.
     */
    public static int decodeVarint(@NonNull byte[] bytes) throws Exception {
        int value = 0;
        long shift = 1;
        for (int i = 0; i < bytes.length; i++) {
            value += (bytes[i] & 0x7F) * shift;
            shift *= (2 << 6);
            // After four bytes the multiplier is exactly 2^28 and passes. A fifth byte pushes it
            // to 2^35 and throws, so arrays longer than four bytes are rejected and the sum stays
            // within int range.
            if (shift > VARINT_OVERFLOW_LIMIT) {
                throw new Exception();
            }
        }
        return value;
    }

    /**
     * Produces upper-case hex, two characters per byte: {0x0A, (byte) 0xFF} gives "0AFF", and an
     * empty array gives an empty string.
     */
    public static String toHexString(byte[] bytes) {
        final char[] LEGAL_HEX = {'0', '1', '2', '3', '4', '5', '6', '7', '8',
                '9', 'A', 'B', 'C', 'D', 'E', 'F'};
        char[] ret = new char[2 * bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF turns negative bytes into 0-255. Without it, (byte) 0xFF would be
            // -1 and value >>> 4 would index past the table.
            int value = bytes[i] & 0xFF;
            ret[i * 2] = LEGAL_HEX[value >>> 4];
            ret[i * 2 + 1] = LEGAL_HEX[value & 0xF];
        }
        String hex = new String(ret);
        return hex;
    }
}
