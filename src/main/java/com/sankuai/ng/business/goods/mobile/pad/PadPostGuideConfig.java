/*
 * Holds the constant names used for the pad guide: a preference file, the key for its show flag,
 * and a route path.
 */
package com.sankuai.ng.business.goods.mobile.pad;

/**
 * Pad引导页常量配置
 */
public final class PadPostGuideConfig {
    /**
     * 欢迎页面read/write key name
     */
    public static final String PREFERENCE_NAME = "PAD_POST_GUIDE_PREFERENCE";

    /**
     * 是否显示欢迎引导页的key name
     */
    public static final String SHOW_STATUS_KEY = "PAD_POST_GUIDE_SHOW_STATUS";

    /**
     * 欢迎页面的跳转路径
     */
    public static final String WELCOME_PATH = "/goods/pad/welcome";

    /**
     * Private so the constants class cannot be instantiated.
     */
    private PadPostGuideConfig() {

    }
}
