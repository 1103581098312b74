package com.meituan.android.yoda;

import android.support.annotation.StyleRes;

import com.meituan.android.yoda.config.ui.UiConfig;

import org.json.JSONObject;

/**
 * Default ui config data, use {@link #create()} to get an instance of this class.
 */
@SuppressWarnings({"SameParameterValue", "WeakerAccess", "unused"})
public final class DefaultUiConfig implements UiConfig {
    /* UI levels for Yoda. */
    public static final int KIND_PRIMARY = 0;
    public static final int KIND_SECONDARY = 1;

    // Starts at the secondary level, and no setter here changes it.
    private int type = KIND_SECONDARY;
    // -1 means no theme; YodaConfirm uses the same sentinel.
    private int styleRes = -1;
    private String title = null;
    private String subtitle = null;
    // Starts empty, but setExtras can replace it with null. ActionFactory checks for null before
    // reading it.
    private JSONObject extras = new JSONObject();

    private DefaultUiConfig() {
    }

    public static DefaultUiConfig create() {
        return new DefaultUiConfig();
    }

    /**
     * Sets theme resource.
     */
    public DefaultUiConfig setStyleRes(@StyleRes int styleRes) {
        this.styleRes = styleRes;
        return this;
    }

    /**
     * Sets title of captcha view.
     */
    public DefaultUiConfig setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * Sets subtitle of captcha view.
     */
    public DefaultUiConfig setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    @Override
    public int getStyleRes() {
        return styleRes;
    }

    @Override
    public String getTitle() {
        return title;
    }

    /**
     * Sets theme extras for Yoda.
     */
    public DefaultUiConfig setExtras(JSONObject extras) {
        this.extras = extras;
        return this;
    }

    @Override
    public JSONObject getExtras() {
        return extras;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public UiConfig.UiConfigOption getOption() {
        // Always null: this config supplies no option.
        return null;
    }

    @Override
    public String getSubtitle() {
        return subtitle;
    }
}
