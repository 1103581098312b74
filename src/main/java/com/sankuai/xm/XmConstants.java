/*
 * Groups result codes as short constants: minus one for unknown, zero for success, and four-digit
 * codes between 1001 and 1020.
 */
package com.sankuai.xm;

public class XmConstants {


    public static class ErrorCode2 {
        public static final short CODE_UNKNOWN = -1;
        public static final short CODE_SUCCESS = 0;

        /**
         * The numbering has gaps, for example no 1003 or 1007, so don't treat these codes as a
         * contiguous range.
         */
        public static final short CODE_1001 = 1001;
        public static final short CODE_1002 = 1002;
        public static final short CODE_1004 = 1004;
        public static final short CODE_1005 = 1005;
        public static final short CODE_1006 = 1006;
        public static final short CODE_1008 = 1008;
        public static final short CODE_1011 = 1011;
        public static final short CODE_1013 = 1013;
        public static final short CODE_1014 = 1014;
        public static final short CODE_1015 = 1015;
        public static final short CODE_1016 = 1016;
        public static final short CODE_1018 = 1018;
        public static final short CODE_1020 = 1020;
    }


}
