/*
 * Translates a short result code into another small code through a fixed switch. Listed inputs get
 * a specific value, three of them map to DEFAULT_CODE (76), and every other input, including
 * negatives, falls through to 91.
 */
package com.sankuai.xm.base;

public class ResultCodeMapper {
    public static final int DEFAULT_CODE = 76;

    private static final int MAPPED_18 = 18;
    private static final int MAPPED_17 = 17;
    private static final int MAPPED_16 = 16;
    private static final int MAPPED_28 = 28;
    private static final int MAPPED_11 = 11;
    private static final int MAPPED_1 = 1;
    private static final int MAPPED_15 = 15;
    private static final int MAPPED_61 = 61;
    private static final int MAPPED_22 = 22;
    private static final int MAPPED_59 = 59;
    private static final int MAPPED_10 = 10;
    private static final int MAPPED_43 = 43;
    private static final int MAPPED_41 = 41;
    private static final int MAPPED_64 = 64;
    private static final int MAPPED_91 = 91;

    /**
     * The method returns short while the constants are int. Compile-time int constants that fit in
     * a short narrow implicitly in a return, so no casts are needed.
     */
    public static short mapCode(short resultCode) {
        switch (resultCode) {
            case 18:
                return MAPPED_18;
            case 17:
                return MAPPED_17;
            // Inputs do not keep their number: 14 becomes 16 and 19 becomes 28, while 18 and 17
            // stay the same.
            case 14:
                return MAPPED_16;
            case 19:
                return MAPPED_28;
            // Both 1 and 2 yield 41, so the mapping cannot be inverted.
            case 2:
                return MAPPED_41;
            case 3:
                return MAPPED_11;
            case 1:
                return MAPPED_41;
            case 4:
                return MAPPED_15;
            // 24, 29 and 28 map to 76 explicitly instead of reaching the default of 91.
            case 24:
                return DEFAULT_CODE;
            case 5:
                return MAPPED_61;
            case 6:
                return MAPPED_22;
            case 29:
                return DEFAULT_CODE;
            case 7:
                return MAPPED_10;
            case 8:
                return MAPPED_43;
            case 21:
                return MAPPED_1;
            case 28:
                return DEFAULT_CODE;
            case 22:
                return MAPPED_59;
            case 23:
                return MAPPED_64;
            // Any unlisted code, for example 0 or 100, returns 91.
            default:
            	return MAPPED_91;
        }
    }
}
