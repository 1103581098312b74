/*
 * Holds named short constants whose names repeat their own values in decimal, written here in hex;
 * for example TYPE_950 is 0x3b6, which is 3*256 + 11*16 + 6 = 950.
 */
package com.sankuai.xm.base.proto.protobase;

/**
 * Only static constants are declared; there is no instance state and no method.
 */
public class ProtoTypes {
    /**
     * Each hex literal is an int constant expression within the short range, so Java narrows it
     * without a cast; the largest here, 0xfa6 = 4006, is well below 32767.
     */
    public static final short TYPE_26 = 0x1A;
    public static final short TYPE_27 = 0x1B;
    public static final short TYPE_28 = 0x1C;
    public static final short TYPE_32 = 0x20;
    public static final short TYPE_33 = 0x21;
    public static final short TYPE_34 = 0x22;
    public static final short TYPE_35 = 0x23;
    public static final short TYPE_36 = 0x24;
    public static final short TYPE_38 = 0x26;
    public static final short TYPE_99 = 0x63;
    public static final short TYPE_100 = 0x64;
    public static final short TYPE_101 = 0x65;
    public static final short TYPE_102 = 0x66;
    /**
     * Literals above 0x7FFF would not compile as short without a cast, so any new value has to
     * stay at or below 32767.
     */
    public static final short TYPE_200 = 0xC8;
    public static final short TYPE_401 = 0x191;
    public static final short TYPE_404 = 0x194;
    public static final short TYPE_950 = 0x3b6;

    public static final short TYPE_949 = 0x3b5;

    public static final short TYPE_948 = 0x3b4;

    public static final short TYPE_984 = 0x3d8;

    public static final short TYPE_987 = 0x3db;

    public static final short TYPE_988 = 0x3dc;

    public static final short TYPE_989 = 0x3dd;

    public static final short TYPE_990 = 0x3de;

    public static final short TYPE_991 = 0x3df;

    public static final short TYPE_992 = 0x3e0;

    /**
     * Declaration order does not follow value: TYPE_0 sits between TYPE_992 and TYPE_993, and
     * TYPE_1 to TYPE_25 come last.
     */
    public static final short TYPE_0 = 0x0;

    public static final short TYPE_993 = 0x3e1;

    public static final short TYPE_994 = 0x3e2;

    public static final short TYPE_995 = 0x3e3;

    public static final short TYPE_996 = 0x3e4;

    public static final short TYPE_997 = 0x3e5;

    public static final short TYPE_998 = 0x3e6;

    public static final short TYPE_999 = 0x3e7;

    public static final short TYPE_1000 = 0x3e8;

    public static final short TYPE_1001 = 0x3e9;

    public static final short TYPE_1002 = 0x3ea;

    public static final short TYPE_1003 = 0x3eb;

    /**
     * Values jump from 1003 to 3001 and from 3002 to 4001; the numbers in between have no
     * constant.
     */
    public static final short TYPE_3001 = 0xbb9;

    public static final short TYPE_3002 = 0xbba;

    public static final short TYPE_4001 = 0xfa1;

    public static final short TYPE_4002 = 0xfa2;

    public static final short TYPE_4003 = 0xfa3;

    public static final short TYPE_4004 = 0xfa4;

    public static final short TYPE_4005 = 0xfa5;

    public static final short TYPE_4006 = 0xfa6;
    /**
     * No two constants share a value, so each value maps back to exactly one name; a new entry
     * repeating an existing value would break that one-to-one mapping.
     */
    public static final short TYPE_1 = 0x1;
    public static final short TYPE_2 = 0x2;
    public static final short TYPE_3 = 0x3;
    public static final short TYPE_4 = 0x4;
    public static final short TYPE_5 = 0x5;
    public static final short TYPE_6 = 0x6;
    public static final short TYPE_7 = 0x7;
    public static final short TYPE_8 = 0x8;
    public static final short TYPE_9 = 0x9;
    public static final short TYPE_10 = 0xA;

    public static final short TYPE_11 = 0xB;
    public static final short TYPE_12 = 0xC;
    public static final short TYPE_13 = 0xD;
    public static final short TYPE_14 = 0xE;
    public static final short TYPE_15 = 0xF;
    public static final short TYPE_16 = 0x10;
    public static final short TYPE_17 = 0x11;
    public static final short TYPE_18 = 0x12;
    public static final short TYPE_19 = 0x13;
    public static final short TYPE_20 = 0x14;
    public static final short TYPE_21 = 0x15;
    public static final short TYPE_22 = 0x16;
    public static final short TYPE_23 = 0x17;
    public static final short TYPE_24 = 0x18;
    public static final short TYPE_25 = 0x19;
}
