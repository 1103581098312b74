/*
 * Shared constants for the kitefly package; the two sample types are the values of samplerate_type
 * that KiteFlyConfig compares against, and a missing field reads as 0, the user type.
 */
package com.meituan.android.common.kitefly;

class KiteFlyConstants {
    public static final int SAMPLE_TYPE_USER = 0;
    public static final int SAMPLE_TYPE_COUNT = 1;

    public static final int MAX_PERCENT = 100;

    public static final String RT = "rt";
    public static final String NRT = "nrt";
    public static final String P2 = "p2";
    public static final String VIP = "vip";

    public static final String ANR = "anr";
    public static final String LAG_LOG = "lag_log";
    public static final String FE_LOG_REPORT = "fe_log_report";
    public static final String MET_BABEL_ANDROID = "met_babel_android";
    public static final String SNIFFER = "sniffer";
    public static final String SNIFFER_SUCCESS_METRICS = "sniffer.success.metrics";
    public static final String SNIFFER_FAIL_METRICS = "sniffer.fail.metrics";
}
