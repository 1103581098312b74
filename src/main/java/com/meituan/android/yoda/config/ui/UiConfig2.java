package com.meituan.android.yoda.config.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorRes;
import android.support.annotation.Nullable;

import com.meituan.android.yoda.R;
import com.meituan.android.yoda.util.YodaUtils;

import org.json.JSONObject;

/**
 * The look of the verification pages, read from the UI config in force (UiConfigManager): with a
 * theme (style resource) the colours and drawables come from its YodaUIBusinessConfig and YodaBase
 * attributes, falling back to Yoda's default colours; without one the default style is used.
 * Read afresh on every call, so a config set for a new verification is seen at once.
 */
public final class UiConfig2 {

    private static final UiConfig2 INSTANCE = new UiConfig2();

    private UiConfig2() {
    }

    public static UiConfig2 getInstance() {
        return INSTANCE;
    }

    /**
     * The theme of the config; -1 for none.
     */
    public int getThemeRes() {
        UiConfig config = UiConfigManager.getConfig();
        return config.getStyleRes() > 0 ? config.getStyleRes() : -1;
    }

    /**
     * The theme to wrap view contexts in; 0 (the context's own theme) for none.
     */
    public int getThemeResId() {
        int theme = getThemeRes();
        return theme == -1 ? 0 : theme;
    }

    /**
     * True while no theme is configured (the default style).
     */
    public boolean isDefaultStyle() {
        return getThemeRes() == -1;
    }

    public boolean isDefault() {
        return isDefaultStyle();
    }

    public boolean isDefaultTheme() {
        return isDefaultStyle();
    }

    public boolean usesDefaultStyle() {
        return isDefaultStyle();
    }

    /**
     * True when the caller configured its own theme.
     */
    public boolean isCustomUi() {
        return !isDefaultStyle();
    }

    /**
     * The config's extras; never null.
     */
    public JSONObject getOtherConfig() {
        JSONObject extras = UiConfigManager.getConfig().getExtras();
        return extras != null ? extras : new JSONObject();
    }

    /**
     * The config's extras; null when it has none.
     */
    @Nullable
    public JSONObject getConfigData() {
        return UiConfigManager.getConfig().getExtras();
    }

    public int getPrimaryColor() {
        return businessColor(R.styleable.YodaUIBusinessConfig_yoda_background_active_color, R.color.yoda_default_cursor_color);
    }

    public int getHighlightColor() {
        return getPrimaryColor();
    }

    public int getLoadingColor() {
        return getPrimaryColor();
    }

    public int getProgressColor() {
        return getPrimaryColor();
    }

    public int getButtonTextColor() {
        return getPrimaryColor();
    }

    public int getTextColor() {
        return businessColor(R.styleable.YodaUIBusinessConfig_yoda_text_color, R.color.yoda_default_cursor_color);
    }

    public int getTipTextColor() {
        return getTextColor();
    }

    public int getFrameColor() {
        return businessColor(R.styleable.YodaUIBusinessConfig_yoda_frame_color, R.color.yoda_default_frame_color);
    }

    /**
     * The cursor colour of the theme; -1 with the default style, so views read their own
     * attributes.
     */
    public int getCursorColor() {
        if (isDefaultStyle()) {
            return -1;
        }
        return businessColor(R.styleable.YodaUIBusinessConfig_yoda_cursor_color, R.color.yoda_default_cursor_color);
    }

    public int getArrowColor() {
        return getNavigationIconColor();
    }

    public int getNavigationIconColor() {
        return businessColor(R.styleable.YodaUIBusinessConfig_yoda_status_backArrow_color, R.color.yoda_img_tint_color);
    }

    public int getDefaultNavigationIconColor() {
        return YodaUtils.getColor(R.color.yoda_img_tint_color);
    }

    public Drawable getToolbarBackground() {
        return new ColorDrawable(businessColorOr(R.styleable.YodaUIBusinessConfig_yoda_status_background_color,
                Color.WHITE));
    }

    /**
     * The nine-diagram divider of the theme; null for none.
     */
    @Nullable
    public Drawable getDividerBackground() {
        return baseDrawable(R.styleable.YodaBase_yodaNineDiagramDividerDrawable);
    }

    /**
     * The nine-diagram close button of the theme; null for none.
     */
    @Nullable
    public Drawable getCloseBackground() {
        return baseDrawable(R.styleable.YodaBase_yodaNineDiagramCloseDrawable);
    }

    private int businessColor(int index, @ColorRes int fallback) {
        return businessColorOr(index, YodaUtils.getColor(fallback));
    }

    private int businessColorOr(int index, int def) {
        Context context = YodaUtils.getAppContext();
        int theme = getThemeRes();
        if (context == null || theme == -1) {
            return def;
        }
        TypedArray array = null;
        try {
            array = context.obtainStyledAttributes(theme, R.styleable.YodaUIBusinessConfig);
            return array.getColor(index, def);
        } catch (Exception e) {
            return def;
        } finally {
            if (array != null) {
                array.recycle();
            }
        }
    }

    @Nullable
    private Drawable baseDrawable(int index) {
        Context context = YodaUtils.getAppContext();
        int theme = getThemeRes();
        if (context == null || theme == -1) {
            return null;
        }
        TypedArray array = null;
        try {
            array = context.obtainStyledAttributes(theme, R.styleable.YodaBase);
            return array.getDrawable(index);
        } catch (Exception e) {
            return null;
        } finally {
            if (array != null) {
                array.recycle();
            }
        }
    }
}
