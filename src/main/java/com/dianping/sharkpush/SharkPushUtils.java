package com.dianping.sharkpush;

import com.dianping.networklog.LoganConfig;
import com.dianping.nvnetwork.NetworkConfig;
import com.dianping.nvnetwork.util.Logger2;

import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

class SharkPushUtils {
    /**
     * Random start; getAndIncrement wraps past Integer.MAX_VALUE, so sequences can be negative.
     */
    private static final AtomicInteger sequenceCounter = new AtomicInteger(new Random(System.nanoTime()).nextInt());

    public static int nextSequence() {
        return sequenceCounter.getAndIncrement();
    }


    /**
     * Converts a byte[] of length 8 into a long. The array must be in big endian.
     *
     * @param data byte[]
     * @return long value constructed from data
     */
    public static long bytesToLong(byte[] data) {
        long l = 0;
        for(int i = 0; i < 8; i++) {
            // Masking with 255 stops sign extension; byte -1 would otherwise OR in all ones.
            // Arrays shorter than 8 throw ArrayIndexOutOfBoundsException; extra bytes are ignored.
            l = (l << 8) | (data[i] & 255);
        }
        return l;
    }

    /**
     * Converts a byte[] of length 4 into an int. The array must be in big endian.
     *
     * @param data byte[]
     * @return the int value constructed from data
     */
    public static int bytesToInt(byte[] data) {
        // Each byte is masked for the same sign-extension reason; needs at least 4 bytes.
        return ((data[0] & 0xFF) << 24) |
                ((data[1] & 0xFF) << 16) |
                ((data[2] & 0xFF) << 8) |
                (data[3] & 0xFF);
    }

    public static byte[] longToBytes(long v) {
        byte[] data = new byte[8];
        for (int i = 7; i >= 0; --i) {
            // Fills from the last index backwards, giving big-endian output that bytesToLong
            // reverses, e.g. 0x0102 gives data[6]=1, data[7]=2.
            data[i] = (byte) (0xffL&v);
            v >>= 8;
        }
        return data;
    }

    /**
     * Converts a byte[] of length 2 into char. The array must be in big endian.
     *
     * @param data byte[]
     * @return the char value constructed from data
     */
    public static char bytesToChar(byte[] data) {
        return (char) (((data[0]&0xFF) << 8) | (data[1]&0xFF));
    }

    public static int hashString(String key) {
        int hashCode = key.hashCode();
        // Folds the high 16 bits into the low 16, giving a range of 0..65535, e.g. 0x12345678
        // gives 0x444C. A null key throws NullPointerException.
        int hash = (hashCode ^ (hashCode >>> 16)) & 0xFFFF;
        return hash;
    }

    public static void reportStat(String stat, int code, int usedTime) {
        // The monitor service may be absent; the log line is written either way.
        if (NetworkConfig.getMonitorService() != null) {
            NetworkConfig.getMonitorService().pv3(0, stat, 0, 2, code, 0, 0, usedTime, null, 1);
        }
        LoganConfig.write("SharkPushService-->" + stat + " code:" + code + " responseTime:" + usedTime, 11);
    }

    public static void reportStatWithExtra(String stat, int code, String extra, int usedTime) {
        if (NetworkConfig.getMonitorService() != null) {
            NetworkConfig.getMonitorService().pv4(0, stat, 0, 2, code, 0, 0, usedTime, null, extra, 1);
        }
        LoganConfig.write("SharkPushService-->" + stat + " code:" + code + " extra:" + extra + " responseTime:" + usedTime, 11);
    }

    public static void logMessage(String tag, String msg) {
        // Goes to Logger2 only in debug builds; LoganConfig always gets the message.
        if (SharkPushConfig.debug) {
            Logger2.debug(tag+":"+msg);
        }
        LoganConfig.write(tag + ":" + msg, 11);
    }
}
