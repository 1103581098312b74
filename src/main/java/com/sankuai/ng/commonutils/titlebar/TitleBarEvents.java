/*
 * Holds the string ids used to report title bar analytics: one page id, plus a view (exposure) id
 * and a click event id for each of the first three slots. The fourth and fifth slots have no event
 * ids here.
 */
package com.sankuai.ng.commonutils.titlebar;

/**
 * 标题栏上报事件常量
 */

public final class TitleBarEvents {

    /**
     * 上报页面id
     */
    public static final String PAGE_ID = "c_eco_o5z8o52f";
    /**
     * 第一槽位的曝光事件id
     */
    public static final String FIRST_VIEW_EVENT = "b_eco_79zvb7e9_mv";
    /**
     * 第一槽位的点击事件id
     */
    public static final String FIRST_CLICK_EVENT = "b_eco_79zvb7e9_mc";
    /**
     * 第二槽位的曝光事件id
     */
    public static final String SECOND_VIEW_EVENT = "b_eco_xu4nh7pt_mv";
    /**
     * 第二槽位的点击事件id
     */
    public static final String SECOND_CLICK_EVENT = "b_eco_xu4nh7pt_mc";
    /**
     * 第三槽位的曝光事件id
     */
    public static final String THIRD_VIEW_EVENT = "b_eco_puhtpfif_mv";
    /**
     * 第三槽位的点击事件id
     */
    public static final String THIRD_CLICK_EVENT = "b_eco_puhtpfif_mc";

    /**
     * Private and empty so the class is only used for its constants.
     */
    private TitleBarEvents() {

    }
}
