/*
 * Sets a toolbar's navigation icon and background from the UI configuration singleton and the
 * activity theme. Calls chain on the returned instance, so apply methods can be combined in any
 * order. The icon is chosen in priority order: the configured style first, then the theme's
 * Toolbar navigationIcon, then a chevron whose colour comes from the config key naviBarItemColor,
 * a non-white theme colour, or the default colour.
 */
package com.meituan.android.yoda.util;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.Toolbar;

import com.meituan.android.yoda.R;
import com.meituan.android.yoda.config.ui.UiConfig2;
import com.meituan.android.yoda.widget.drawable.ChevronDrawable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Toolbar的style工具类
 */
public class ToolbarStyler {

    private Activity activity;
    private Toolbar toolbar;

    private ToolbarStyler(Activity activity, Toolbar toolbar) {
        this.activity = activity;
        this.toolbar = toolbar;
    }

    public static ToolbarStyler create(Activity activity, Toolbar toolbar) {
        return new ToolbarStyler(activity, toolbar);
    }

    public ToolbarStyler applyNavigationIcon() {
        toolbar.setNavigationIcon(getNavigationIcon());
        return this;
    }

    public ToolbarStyler applyBackground() {
        // With the default style the toolbar keeps the background from its own layout or theme.
        if (!UiConfig2.getInstance().isDefaultStyle()) {
            toolbar.setBackground(UiConfig2.getInstance().getToolbarBackground());
        }
        return this;
    }

    public Drawable getNavigationIcon() {


        if (!UiConfig2.getInstance().isDefaultStyle()) {
            ChevronDrawable drawable = new ChevronDrawable()
                    .setColor(UiConfig2.getInstance().getNavigationIconColor())
                    .setArrowSize(20);
            // 配置中有naviBarItemColor时使用该颜色
            JSONObject otherConfig = UiConfig2.getInstance().getOtherConfig();
            // The configured colour overrides the navigation icon colour; a value without a
            // leading "#" gets one added before parsing.
            if (otherConfig.has("naviBarItemColor")) {
                try {
                    String colorResult = otherConfig.getString("naviBarItemColor");
                    // Color.parseColor throws IllegalArgumentException for a malformed value, and
                    // only JSONException is caught here, so that error reaches the caller.
                    drawable.setColor(Color.parseColor(!colorResult.startsWith("#") ? "#" + colorResult : colorResult));
                    return drawable;
                } catch (JSONException jsonException) {
                    jsonException.printStackTrace();
                }
            }
            return drawable;
        }


        // The theme's own navigation icon takes priority over any chevron built below.
        StyleAttributes toolbarAttributes = StyleAttributes.obtain(this.activity, R.styleable.Toolbar);
        Drawable navigationIcon = toolbarAttributes.getDrawable(R.styleable.Toolbar_navigationIcon);
        toolbarAttributes.recycle();
        if (navigationIcon != null) {
            return navigationIcon;
        }

        StyleAttributes styleAttributes = StyleAttributes.obtain(this.activity, R.styleable.YodaBase);
        // White doubles as the "unset" default, so a theme that sets pure white cannot be told
        // apart from one that sets nothing.
        int vitamin = styleAttributes.getInt(R.styleable.YodaBase_yodaToolbarNavigationIconColor, Color.WHITE);
        styleAttributes.recycle();

        // This chevron is returned only when naviBarItemColor is configured; otherwise one of the
        // chevrons below is returned.
        ChevronDrawable drawable = new ChevronDrawable()
                .setColor(UiConfig2.getInstance().getNavigationIconColor())
                .setArrowSize(20);
        // 配置中有naviBarItemColor时使用该颜色
        JSONObject otherConfig = UiConfig2.getInstance().getOtherConfig();
        if (otherConfig != null && otherConfig.has("naviBarItemColor")) {
            try {
                String colorResult = otherConfig.getString("naviBarItemColor");
                drawable.setColor(Color.parseColor(!colorResult.startsWith("#") ? "#" + colorResult : colorResult));
                return drawable;
            } catch (JSONException jsonException) {
                jsonException.printStackTrace();
            }
        }

        // Example: a theme colour of 0xFF000000 differs from white and yields a black chevron;
        // white or unset falls through to the default icon colour.
        if (vitamin != Color.WHITE) {
            return new ChevronDrawable()
                    .setColor(vitamin)
                    .setArrowSize(20);
        }
        return new ChevronDrawable()
                .setColor(UiConfig2.getInstance().getDefaultNavigationIconColor())
                .setArrowSize(20);
    }


}
