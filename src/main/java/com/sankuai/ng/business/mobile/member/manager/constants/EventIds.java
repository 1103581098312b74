/*
 * Analytics ids: one page id plus exposure and click event ids for each module.
 */
package com.sankuai.ng.business.mobile.member.manager.constants;

/**
 * 埋点页面及模块的曝光(mv)、点击(mc)事件id
 */
public final class EventIds {

    /**
     * Each module's view and click ids share a token and differ only by suffix; the third module
     * has only a view id.
     */
    public static final class ClickEvents {

        public static final String pageId = "c_eco_awwmj67m";

        public static final String firstModuleView = "b_eco_c6kacmtq_mv";
        public static final String firstModuleClick = "b_eco_c6kacmtq_mc";

        public static final String secondModuleView = "b_eco_v0lijvs3_mv";
        public static final String secondModuleClick = "b_eco_v0lijvs3_mc";

        public static final String thirdModuleView = "b_eco_exv40jd6_mv";
    }
}
