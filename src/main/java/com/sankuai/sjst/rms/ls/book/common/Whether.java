/*
 * Yes/no flags and two cross-shift chargeback markers, each carrying a public int code and
 * description.
 */
package com.sankuai.sjst.rms.ls.book.common;

public enum Whether {
    NO(1, "否"),
    YES(2, "是"),
    YES_SKIP_CHARGEBACK(101, "跨班次退单"),
    NOT_SKIP_CHARGEBACK(102, "非跨班次退单");

    /**
     * These statics run after every enum constant is built, so reading YES.code and the others
     * here is valid.
     */
    public static final int YES_VALUE = YES.code;
    public static final int NO_VALUE = NO.code;
    public static final int YES_SKIP_CHARGEBACK_VALUE = YES_SKIP_CHARGEBACK.code;
    public static final int NO_SKIP_CHARGEBACK_VALUE = NOT_SKIP_CHARGEBACK.code;
    public final int code;
    public final String description;

    Whether(int code, String description) {
        this.code = code;
        this.description = description;
    }
}
