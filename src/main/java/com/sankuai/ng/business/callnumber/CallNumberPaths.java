/*
 * String constants for the route paths under /kds_call and for the hd and not_hd extras; the
 * private constructor prevents instances.
 */
package com.sankuai.ng.business.callnumber;

final public class CallNumberPaths {
    private CallNumberPaths() {
    }

    /**
     * The HD pair uses different text for its key and value ("is_hd" and "hd"), while the not_hd
     * pair uses the same text for both.
     */
    public static final String IS_HD_KEY = "is_hd";
    public static final String HD_VALUE = "hd";
    public static final String NOT_HD_KEY = "not_hd";
    public static final String NOT_HD_VALUE = "not_hd";

    public static final String HOME_PATH = "/kds_call/home";
    public static final String CALLING_PATH = "/kds_call/calling";
    // 取餐记录表
    public static final String CALL_HISTORY_PATH = "/kds_call/call_history";
    // 制作时间
    public static final String TIMER_PATH = "/kds_call/timer";

}
