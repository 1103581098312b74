/*
 * Lists short message type codes from 1 to 41, each name carrying its own number as its value.
 * Codes 27 to 41 are declared ahead of 1 to 26, so the order of the fields says nothing about
 * numeric order.
 */
package com.sankuai.xm.base.proto.protobase;

public class MessageTypes {
    /**
     * Each value occurs once across both blocks, so a received type maps back to exactly one name.
     */
    public static final short TYPE_27 = 27;
    public static final short TYPE_28 = 28;
    public static final short TYPE_29 = 29;
    public static final short TYPE_30 = 30;
    public static final short TYPE_31 = 31;
    public static final short TYPE_32 = 32;
    public static final short TYPE_33 = 33;
    public static final short TYPE_34 = 34;
    public static final short TYPE_35 = 35;
    public static final short TYPE_36 = 36;
    public static final short TYPE_37 = 37;
    public static final short TYPE_38 = 38;
    public static final short TYPE_39 = 39;
    public static final short TYPE_40 = 40;
    public static final short TYPE_41 = 41;

    /**
     * The values stay far below Short.MAX_VALUE (32767), so new codes can extend either block
     * without overflow.
     */
    public static final short TYPE_1 = 1;
    public static final short TYPE_2 = 2;
    public static final short TYPE_3 = 3;
    public static final short TYPE_4 = 4;
    public static final short TYPE_5 = 5;
    public static final short TYPE_6 = 6;
    public static final short TYPE_7 = 7;
    public static final short TYPE_8 = 8;
    public static final short TYPE_9 = 9;
    public static final short TYPE_10 = 10;
    public static final short TYPE_11 = 11;
    public static final short TYPE_12 = 12;
    public static final short TYPE_13 = 13;
    public static final short TYPE_14 = 14;
    public static final short TYPE_15 = 15;
    public static final short TYPE_16 = 16;
    public static final short TYPE_17 = 17;
    public static final short TYPE_18 = 18;
    public static final short TYPE_19 = 19;
    public static final short TYPE_20 = 20;
    public static final short TYPE_21 = 21;
    public static final short TYPE_22 = 22;
    public static final short TYPE_23 = 23;
    public static final short TYPE_24 = 24;
    public static final short TYPE_25 = 25;
    public static final short TYPE_26 = 26;
}
