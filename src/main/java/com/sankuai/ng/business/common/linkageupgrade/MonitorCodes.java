/*
 * String keys for the analysis reporter; the private constructor prevents instances.
 * BasePosVersionLowEventHandler passes CODE_J8FY9ZSJ_MV and CODE_RTLRZZJV when it reports a
 * low-version event.
 */
package com.sankuai.ng.business.common.linkageupgrade;

public final class MonitorCodes {

    public static final String CODE_J8FY9ZSJ_MV = "b_eco_j8fy9zsj_mv";
    public static final String CODE_RTLRZZJV = "c_eco_rtlrzzjv";
    public static final String CODE_56Z1W1WH_MC = "b_eco_56z1w1wh_mc";
    public static final String CODE_7PM99FCU_MV = "b_eco_7pm99fcu_mv";
    public static final String CODE_D62ORKNM_MC = "b_eco_d62orknm_mc";

    private MonitorCodes() {

    }
}
