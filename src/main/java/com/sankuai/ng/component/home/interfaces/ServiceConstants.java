/*
 * Shared service constants: the site and feedback URLs, each passed through HostSetting.url, a
 * hotline display text and three integer type codes.
 */
package com.sankuai.ng.component.home.interfaces;

import com.sankuai.ng.common.env.HostSetting;

public final class ServiceConstants {
    /**
     * Computed once when the class initializes, so later host setting changes do not alter it.
     */
    public static final String posWebsiteUrl = HostSetting.url("https://pos.example");
    public static final String hotlinePhone = "7*24小时热线：400-555-0100";
    public static final String smartPosFeedbackUrl = HostSetting.url("https://kf.example/csCenter/access/Android_shouyinzhineng_smart_ZHINENG_POS");
    public static final String smartPortalFeedbackUrl = HostSetting.url("https://kf.example/csCenter/access/shouyinzhinengban_smart_portal_POS");

    public static final int typeCodeFive = 5;
    public static final int typeCodeSix = 6;
    public static final int typeCodeSeven = 7;

    /**
     * The private constructor blocks instances.
     */
    private ServiceConstants(){}
}
