/*
 * Names every protocol command as one int that packs a service id and a command number, so senders
 * and handlers compare a single value. Services 401, 410, 415, 1101, 801, 2, 30000 and 3 appear,
 * and their commands are declared out of numeric order. Every field is a static final int set from
 * a literal, so it is a compile-time constant that Java copies into each class that reads it.
 * Changing a value here takes effect in those classes only after they are recompiled too.
 */
package com.sankuai.xm.base.proto.protobase;

// Each code is (service id << 16) | command number; names read CMD_<service>_<command>.
public class CommandCodes {
    /**
     * Worked example: 401 is 0x191 and 28 is 0x1C, so (0x191 << 16) | 0x1C gives 0x0191001C. Then
     * code >>> 16 recovers 401 and code & 0xFFFF recovers 28. A command number must fit in 16 bits
     * or it would spill into the service half.
     */
    public static final int CMD_401_28 = 0x0191001C;
    public static final int CMD_401_29 = 0x0191001D;
    public static final int CMD_401_30 = 0x0191001E;
    public static final int CMD_401_31 = 0x0191001F;
    public static final int CMD_401_32 = 0x01910020;
    public static final int CMD_401_33 = 0x01910021;
    public static final int CMD_401_34 = 0x01910022;
    public static final int CMD_401_35 = 0x01910023;
    public static final int CMD_401_36 = 0x01910024;
    public static final int CMD_401_37 = 0x01910025;
    public static final int CMD_401_38 = 0x01910026;
    public static final int CMD_401_39 = 0x01910027;
    public static final int CMD_401_40 = 0x01910028;
    public static final int CMD_401_41 = 0x01910029;
    /**
     * Declared between 41 and 44 although its value, 0x35, is 53; declaration order here carries
     * no meaning, so find a code by name or value, not by position.
     */
    public static final int CMD_401_53 = 0x01910035;
    public static final int CMD_401_44 = 0x0191002C;
    public static final int CMD_401_45 = 0x0191002D;
    public static final int CMD_401_46 = 0x0191002E;
    public static final int CMD_401_47 = 0x0191002F;
    public static final int CMD_401_48 = 0x01910030;
    /**
     * Service 410 is 0x19A in the high half and 60 is 0x3C; this service's codes are split between
     * this group and the larger block further down.
     */
    public static final int CMD_410_60 = 0x019A003C;
    public static final int CMD_410_56 = 0x019A0038;
    public static final int CMD_410_57 = 0x019A0039;
    public static final int CMD_410_58 = 0x019A003A;
    public static final int CMD_401_49 = 0x01910031;
    public static final int CMD_401_50 = 0x01910032;
    /**
     * Command 1 of service 401 sits here, apart from the lower 401 commands declared at the end of
     * the class.
     */
    public static final int CMD_401_1 = 0x01910001;
    public static final int CMD_401_51 = 0x01910033;
    public static final int CMD_401_52 = 0x01910034;
    /**
     * Command numbers above 255 still fit the low half: 301 is 0x12D, giving 0x0191012D.
     */
    public static final int CMD_401_301 = 0x0191012D;
    public static final int CMD_401_302 = 0x0191012E;
    public static final int CMD_401_303 = 0x0191012F;
    public static final int CMD_401_304 = 0x01910130;
    public static final int CMD_415_1 = 0x019F0001;
    public static final int CMD_415_2 = 0x019F0002;
    public static final int CMD_415_3 = 0x019F0003;
    public static final int CMD_415_4 = 0x019F0004;
    public static final int CMD_415_5 = 0x019F0005;
    public static final int CMD_415_6 = 0x019F0006;
    public static final int CMD_415_7 = 0x019F0007;
    public static final int CMD_415_8 = 0x019F0008;
    /**
     * Holds the same value as CMD_415_4, so the two names cannot both label cases in one switch
     * statement, because the compiler rejects duplicate case labels; a lookup from value to name
     * has two candidates for 0x019F0004.
     */
    public static final int CMD_415_4_ALIAS = 0x019F0004;

    public static final int CMD_415_9 = 0x019F0009;
    /**
     * Hex and decimal diverge from here: command 21 is written 0x15 and 22 is 0x16, so check the
     * low half in hex when adding a code.
     */
    public static final int CMD_415_21 = 0x019F0015;
    public static final int CMD_415_22 = 0x019F0016;
    public static final int CMD_415_23 = 0x019F0017;

    public static final int CMD_415_24 = 0x019F0018;

    public static final int CMD_415_25 = 0x019F0019;
    public static final int CMD_415_26 = 0x019F001A;
    public static final int CMD_415_27 = 0x019F001B;
    public static final int CMD_415_28 = 0x019F001C;
    public static final int CMD_415_29 = 0x019F001D;
    public static final int CMD_415_30 = 0x019F001E;
    public static final int CMD_415_31 = 0x019F001F;
    public static final int CMD_415_32 = 0x019F0020;
    public static final int CMD_415_33 = 0x019F0021;
    public static final int CMD_415_36 = 0x019F0024;
    /**
     * Start of the main 410 block; 0x019A0001 is (410 << 16) | 1.
     */
    public static final int CMD_410_1 = 0x019A0001;
    public static final int CMD_410_2 = 0x019A0002;
    public static final int CMD_410_3 = 0x019A0003;
    public static final int CMD_410_4 = 0x019A0004;
    public static final int CMD_410_5 = 0x019A0005;
    public static final int CMD_410_6 = 0x019A0006;
    public static final int CMD_410_7 = 0x019A0007;
    public static final int CMD_410_9 = 0x019A0009;
    public static final int CMD_410_10 = 0x019A000A;
    public static final int CMD_410_11 = 0x019A000B;
    public static final int CMD_410_12 = 0x019A000C;
    public static final int CMD_410_13 = 0x019A000D;
    public static final int CMD_410_14 = 0x019A000E;
    public static final int CMD_410_15 = 0x019A000F;
    public static final int CMD_410_16 = 0x019A0010;
    public static final int CMD_410_17 = 0x019A0011;
    public static final int CMD_410_18 = 0x019A0012;
    public static final int CMD_410_21 = 0x019A0015;
    public static final int CMD_410_22 = 0x019A0016;
    public static final int CMD_410_23 = 0x019A0017;
    public static final int CMD_410_24 = 0x019A0018;
    public static final int CMD_410_25 = 0x019A0019;
    public static final int CMD_410_26 = 0x019A001A;
    public static final int CMD_410_27 = 0x019A001B;
    public static final int CMD_410_28 = 0x019A001C;
    public static final int CMD_410_29 = 0x019A001D;
    public static final int CMD_410_30 = 0x019A001E;
    public static final int CMD_410_31 = 0x019A001F;
    public static final int CMD_410_32 = 0x019A0020;
    public static final int CMD_410_33 = 0x019A0021;
    public static final int CMD_410_34 = 0x019A0022;
    public static final int CMD_410_35 = 0x019A0023;
    public static final int CMD_410_36 = 0x019A0024;
    /**
     * Commands 51, 61 and 54 are declared out of order, ahead of 41 through 50.
     */
    public static final int CMD_410_51 = 0x019A0033;
    public static final int CMD_410_61 = 0x019A003D;
    public static final int CMD_410_54 = 0x019A0036;
    public static final int CMD_410_41 = 0x019A0029;
    public static final int CMD_410_42 = 0x019A002A;
    public static final int CMD_410_43 = 0x019A002B;
    public static final int CMD_410_44 = 0x019A002C;
    public static final int CMD_410_45 = 0x019A002D;
    public static final int CMD_410_46 = 0x019A002E;
    public static final int CMD_410_47 = 0x019A002F;
    public static final int CMD_410_48 = 0x019A0030;
    public static final int CMD_410_49 = 0x019A0031;
    public static final int CMD_410_50 = 0x019A0032;
    /**
     * Service 1101 is 0x44D; command 100 in the low half is 0x64.
     */
    public static final int CMD_1101_1 = 0x044D0001;
    public static final int CMD_1101_10 = 0x044D000A;
    public static final int CMD_1101_11 = 0x044D000B;
    public static final int CMD_1101_21 = 0x044D0015;
    public static final int CMD_1101_100 = 0x044D0064;
    /**
     * Service 801 is 0x321, so 0x03210064 is command 100 and 0x03210065 is command 101.
     */
    public static final int CMD_801_100 = 0x03210064;
    public static final int CMD_801_101 = 0x03210065;
    /**
     * Small service ids leave leading zeros: service 2 gives 0x0002 in the high half, and 21 is
     * 0x15.
     */
    public static final int CMD_2_21 = 0x00020015;
    /**
     * Service 30000 is 0x7530, the largest id here, and it stays below 0x8000, so these codes
     * remain positive ints. A service id of 0x8000 or more would set the sign bit, making the code
     * negative and needing >>> rather than >> to get the id back.
     */
    public static final int CMD_30000_26 = 0x7530001A;
    public static final int CMD_30000_27 = 0x7530001B;
    public static final int CMD_30000_28 = 0x7530001C;
    public static final int CMD_30000_29 = 0x7530001D;
    /**
     * Service 3 occupies 0x0003 in the high half; 111 is 0x6F.
     */
    public static final int CMD_3_111 = 0x0003006F;
    public static final int CMD_3_112 = 0x00030070;
    public static final int CMD_3_113 = 0x00030071;
    public static final int CMD_3_114 = 0x00030072;
    public static final int CMD_3_115 = 0x00030073;
    public static final int CMD_3_116 = 0x00030074;
    public static final int CMD_3_117 = 0x00030075;
    public static final int CMD_3_118 = 0x00030076;
    public static final int CMD_3_119 = 0x00030077;
    public static final int CMD_3_120 = 0x00030078;
    public static final int CMD_3_121 = 0x00030079;
    public static final int CMD_3_122 = 0x0003007A;
    public static final int CMD_3_123 = 0x0003007B;
    public static final int CMD_3_124 = 0x0003007C;
    public static final int CMD_3_125 = 0x0003007D;
    public static final int CMD_3_126 = 0x0003007E;
    public static final int CMD_3_127 = 0x0003007F;
    public static final int CMD_3_128 = 0x00030080;
    /**
     * Commands 101, 105, 107, 108 and 109 of service 3 are declared after 111 to 128 rather than
     * before them.
     */
    public static final int CMD_3_101 = 0x00030065;
    public static final int CMD_3_105 = 0x00030069;
    public static final int CMD_3_107 = 0x0003006B;
    public static final int CMD_3_108 = 0x0003006C;
    public static final int CMD_3_109 = 0x0003006D;

    /**
     * The lower commands of service 401, ending at 27 (0x1B), just before 28 at the top of the
     * class.
     */
    public static final int CMD_401_2 = 0x01910002;
    public static final int CMD_401_3 = 0x01910003;
    public static final int CMD_401_4 = 0x01910004;
    public static final int CMD_401_5 = 0x01910005;
    public static final int CMD_401_7 = 0x01910007;
    public static final int CMD_401_8 = 0x01910008;
    public static final int CMD_401_9 = 0x01910009;
    public static final int CMD_401_10 = 0x0191000A;
    public static final int CMD_401_11 = 0x0191000B;
    public static final int CMD_401_12 = 0x0191000C;
    public static final int CMD_401_13 = 0x0191000D;
    public static final int CMD_401_14 = 0x0191000E;
    public static final int CMD_401_15 = 0x0191000F;
    public static final int CMD_401_16 = 0x01910010;
    public static final int CMD_401_17 = 0x01910011;
    public static final int CMD_401_18 = 0x01910012;
    public static final int CMD_401_19 = 0x01910013;
    public static final int CMD_401_20 = 0x01910014;
    public static final int CMD_401_21 = 0x01910015;
    public static final int CMD_401_22 = 0x01910016;
    public static final int CMD_401_23 = 0x01910017;
    public static final int CMD_401_24 = 0x01910018;
    public static final int CMD_401_25 = 0x01910019;
    public static final int CMD_401_26 = 0x0191001A;
    public static final int CMD_401_27 = 0x0191001B;
}
