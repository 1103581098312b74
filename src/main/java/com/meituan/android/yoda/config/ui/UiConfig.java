package com.meituan.android.yoda.config.ui;

import org.json.JSONObject;

/**
 * UI settings a caller hands to Yoda for one verification: the UI level, a theme, the captcha
 * view's title and subtitle, theme extras and an optional style option.
 */
public interface UiConfig {

    /**
     * UI level, DefaultUiConfig.KIND_PRIMARY or KIND_SECONDARY.
     */
    int getType();

    /**
     * Theme resource id, -1 for none.
     */
    int getStyleRes();

    String getTitle();

    String getSubtitle();

    /**
     * Theme extras; may be null.
     */
    JSONObject getExtras();

    /**
     * Style option; null when the config supplies none.
     */
    UiConfigOption getOption();

    /**
     * A style option carried by a config.
     */
    interface UiConfigOption {
    }
}
