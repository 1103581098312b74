/*
 * Builds string ids from the current epoch milliseconds written in base 64 over the ALPHABET
 * digits. The first id in a millisecond is the bare encoded time; later ids in the same
 * millisecond append a dot and an encoded sequence. nextId is synchronized because sequence and
 * lastTimestamp are shared static state.
 */
package com.sankuai.ng.business.xm.utils;

import java.util.Date;

public final class IdGenerator2 {
    private static char[] ALPHABET =
            "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz-_".toCharArray();
    private static int ALPHABET_LENGTH = ALPHABET.length;
    private static int sequence = 0;
    private static String lastTimestamp;

    private IdGenerator2() {
    }

    private static String encodeBase(long input) {
        StringBuilder encVal = new StringBuilder();
        do {
            // Digits come out least significant first and are inserted at the front; e.g. 65 gives
            // 65%64=1 -> "1", then 1 -> "11". The do-while makes 0 encode as "0".
            encVal.insert(0, ALPHABET[(int) (input % ALPHABET_LENGTH)]);
            input /= ALPHABET_LENGTH;
        } while (input > 0);
        return encVal.toString();
    }

    public static synchronized String nextId() {
        long timestamp = new Date().getTime();
        String baseTimestamp = encodeBase(timestamp);
        if (!baseTimestamp.equals(lastTimestamp)) {
            // new timestamp
            sequence = 0;
            lastTimestamp = baseTimestamp;
            return baseTimestamp;
        } else {
            // still in the last timestamp
            String baseSeq = encodeBase(sequence++);
            return baseTimestamp + "." + baseSeq;
        }
    }
}
