/*
 * String constants for tracking codes: one page-level code and eight pairs. The members of each
 * pair share an identifier and differ only in an _mv or _mc ending. The private constructor keeps
 * the class from being instantiated, so it serves only as a holder of constants.
 */
package com.sankuai.ng.common.posui.widgets.titlemenu;

/**
 * 标注符合规范标注的mv及mc 码
 */

public final class TrackingCodes {

    /**
     * The only code starting with c_; all the paired codes start with b_.
     */
    public static final String TRACK_CODE_1 = "c_eco_o5z8o52f";

    /**
     * Consecutive even and odd numbers form a pair. For example, TRACK_CODE_2 and TRACK_CODE_3
     * share b_eco_79zvb7e9 and differ only in _mv versus _mc. The same pattern holds through
     * TRACK_CODE_16 and TRACK_CODE_17.
     */
    public static final String TRACK_CODE_2 = "b_eco_79zvb7e9_mv";
    public static final String TRACK_CODE_3 = "b_eco_79zvb7e9_mc";

    public static final String TRACK_CODE_4 = "b_eco_xu4nh7pt_mv";
    public static final String TRACK_CODE_5 = "b_eco_xu4nh7pt_mc";

    public static final String TRACK_CODE_6 = "b_eco_puhtpfif_mv";
    public static final String TRACK_CODE_7 = "b_eco_puhtpfif_mc";

    /**
     * Paired with TRACK_CODE_9.
     */
    public static final String TRACK_CODE_8 = "b_eco_ugimacu9_mv";
    public static final String TRACK_CODE_9 = "b_eco_ugimacu9_mc";

    public static final String TRACK_CODE_10 = "b_eco_v49ws8zy_mv";
    public static final String TRACK_CODE_11 = "b_eco_v49ws8zy_mc";

    public static final String TRACK_CODE_12 = "b_eco_skwrstoy_mv";
    public static final String TRACK_CODE_13 = "b_eco_skwrstoy_mc";

    public static final String TRACK_CODE_14 = "b_eco_geowl675_mv";
    public static final String TRACK_CODE_15 = "b_eco_geowl675_mc";

    public static final String TRACK_CODE_16 = "b_eco_5ghvhnzr_mv";
    public static final String TRACK_CODE_17 = "b_eco_5ghvhnzr_mc";


    /**
     * No instances: the class only carries constants.
     */
    private TrackingCodes () {
    }
}
