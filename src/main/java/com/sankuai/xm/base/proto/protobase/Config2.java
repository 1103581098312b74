/*
 * Groups numeric settings and small enumerations as compile-time constants: two buffer sizes, flag
 * values, and nested classes that each hold one family of codes. The nested classes are inner
 * rather than static, yet their fields are static constants, so code reads them as
 * Config2.Mode.MODE_A without creating any instance.
 */
package com.sankuai.xm.base.proto.protobase;

public class Config2 {
    /**
     * 256000 + 6 * 1024 is 256000 + 6144 = 262144, which is exactly 256 * 1024 and twice
     * DEFAULT_BUFFER_SIZE (131072).
     */
    public static final int MAX_BUFFER_SIZE = 256000 + 6 * 1024;
    public static final int DEFAULT_BUFFER_SIZE = 128 * 1024;
    /**
     * The int and byte flags share the values 1 and 4 in two widths; the byte forms can be used
     * directly wherever a byte is expected.
     */
    public static final int FLAG_ONE = 1;
    public static final int FLAG_FOUR = 4;
    public static final int FLAG_FIVE = 5;
    public static final byte BYTE_FLAG_ONE = 1;
    public static final byte BYTE_FLAG_FOUR = 4;
    public class ModeFlags {
        public static final short MODE_1 = 1;
        public static final short MODE_2 = 2;
        public static final short MODE_4 = 4;
        public static final short MODE_7 = 7;
    }
    public class ByteKind {
        public static final byte KIND_1 = 1;
        public static final byte KIND_2 = 2;
    }
    public class Categories {
        public class CategoryStatus {
            public static final short STATUS_1 = 1;
            public static final short STATUS_2 = 2;
            public static final short STATUS_3 = 3;
        }
        public class CategoryLevel {
            public static final short LEVEL_1 = 1;
            public static final short LEVEL_2 = 2;
        }
        public class CategoryMode {
            public static final short CATEGORY_MODE_1 = 1;
            public static final short CATEGORY_MODE_2 = 2;
        }
    }
    public class Limits {
        public static final short LIMIT_1 = 1;
        public static final short LIMIT_10 = 10;
        public static final short LIMIT_50 = 50;
        public static final short LIMIT_100 = 100;
    }
    public class Options {
        public static final int OPTION_1 = 1;
        public static final int OPTION_2 = 2;
        public static final int OPTION_3 = 3;
        public static final int OPTION_100 = 100;
        /**
         * OPTION_ALT_1, OPTION_ALT_2 and OPTION_ALT_100 repeat the values of OPTION_1, OPTION_2
         * and OPTION_100, so a received value cannot tell the two name sets apart, and matching
         * pairs cannot both label cases in one switch.
         */
        public static final int OPTION_ALT_1 = 1;
        public static final int OPTION_ALT_2 = 2;
        public static final int OPTION_ALT_100 = 100;
    }
    public class Priority2 {
        public static final byte PRIORITY_1 = 1;
        public static final byte PRIORITY_2 = 2;
    }
    public class Mode {
        public static final int MODE_A = 1;
        public static final int MODE_B = 2;
        public static final int MODE_C = 3;
    }
    public class State2 {
        /**
         * STATE_0 equals the default of an unset short field, so a field that was never assigned
         * reads as STATE_0.
         */
        public static final short STATE_0 = 0;
        public static final short STATE_1 = 1;
        public static final short STATE_2 = 2;
        public static final short STATE_3 = 3;
        public static final short STATE_4 = 4;
    }
    public class Toggle {
        public static final int TOGGLE_OFF = 0;
        public static final int TOGGLE_ON = 1;
    }
    public class Phase {
        public static final int PHASE_0 = 0;
        public static final int PHASE_1 = 1;
        public static final int PHASE_2 = 2;
        public static final int PHASE_3 = 3;
        public static final int PHASE_4 = 4;
    }
    public class Result2 {
        /**
         * This is the one negative value in the class; every other constant is 0 or above.
         */
        public static final int RESULT_NEG_1 = -1;
        public static final int RESULT_0 = 0;
        public static final int RESULT_1 = 1;
        public static final int RESULT_2 = 2;
        public static final int RESULT_3 = 3;
        public static final int RESULT_4 = 4;
    }
    public class Direction {
        public static final int DIRECTION_1 = 1;
        public static final int DIRECTION_2 = 2;
    }
}
