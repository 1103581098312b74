/*
 * Packs two flags into the lowest two bits of an int and tests each bit. For example, flags 3
 * gives true for both tests, and flags 2 gives false for the first and true for the second.
 */
package com.meituan.mtrace.instrument.model;

/**
 * 方法标签，flags的二进制表示的最低两位作为标签位
 */
public class MethodFlags {
    public final static int FLAG_FIRST = 0x01;
    public final static int FLAG_SECOND = 0x02;
    public final static int FLAG_BOTH = FLAG_FIRST | FLAG_SECOND;

    private MethodFlags() {

    }

    public static boolean hasFirstFlag(int flags) {
        // lowestOneBit returns 1 only when bit 0 is set, so any odd value has the first flag.
        return FLAG_FIRST == Integer.lowestOneBit(flags);
    }

    public static boolean hasSecondFlag(int flags) {
        // Shifting right by one moves bit 1 into bit 0, so the same test then checks the second
        // flag.
        return FLAG_FIRST == Integer.lowestOneBit(flags >> 1);
    }
}
