/*
 * String constants for event tracking, held in a final class with a private constructor so it
 * cannot be instantiated. The constants are numbered 01 to 14 only by position. The names say
 * nothing about the event, so the string value is the only thing that tells two codes apart.
 */
package com.sankuai.ng.business.goods.common.constant;

/**
 * 事件追踪代码常量
 *
 */
public final class EventCodes {

    /**
     * 私有化构造函数，防止实例化
     */
    private EventCodes() {
        // 工具类防止实例化
    }

    public static final String TRACK_CODE_01 = "b_eco_ng020096_mc";
    public static final String TRACK_CODE_02 = "b_eco_ng020097_mc";
    /**
     * TRACK_CODE_03 and TRACK_CODE_04 share one stem and differ only in the final suffix, so they
     * are still two distinct values.
     */
    public static final String TRACK_CODE_03 = "b_eco_o8edqea9_mv";
    public static final String TRACK_CODE_04 = "b_eco_o8edqea9_mc";
    public static final String TRACK_CODE_05 = "b_eco_ng020098_mc";
    public static final String TRACK_CODE_06 = "b_eco_ng020100_mc";
    public static final String TRACK_CODE_07 = "b_eco_ng020099_mc";
    public static final String TRACK_CODE_08 = "b_eco_ng020223_mc";
    public static final String TRACK_CODE_09 = "b_eco_wt6uhxpr_mc";
    public static final String TRACK_CODE_10 = "b_eco_o3qoev0z_mc";
    public static final String TRACK_CODE_11 = "b_eco_ifj5i4af_mc";
    public static final String TRACK_CODE_12 = "b_eco_paz3qs7i_mv";
    public static final String TRACK_CODE_13 = "b_eco_9jqnt7ap_mc";
    public static final String TRACK_CODE_14 = "b_eco_odcz43x3_mc";
}
