/*
 * Supplies the default title bar look for the web container by implementing TitleBarSettings with
 * fixed values. Icons, the progress bar and the bar height come from the library's own drawable
 * and dimension resource ids, and the background drawable is null. Every color and text size
 * returns NONE, so those stay unset, and the progress bar and bottom line are shown. A subclass
 * can override single getters and keep the rest.
 */
package com.sankuai.titans.base.titlebar;

import android.graphics.drawable.Drawable;

import com.sankuai.titans.base.R;
import com.sankuai.titans.protocol.webcompat.elements.TitleBarSettings;

/**
 * 用于配置TitleBar背景色、字体颜色、图标图片等.
 */

public class TitleBarConfig implements TitleBarSettings {

    /**
     * Marks a color or size as not configured. Because -1 is also the ARGB int of opaque white
     * (0xFFFFFFFF), a caller must compare against NONE before using a returned value as a color.
     */
    public static final int NONE = -1;

    @Override
    public Drawable getBackgroundDrawable() {
        return null;
    }

    @Override
    public int getBackIconId() {
        return R.drawable.titans_ic_home_as_up_indicator;
    }

    @Override
    public int getShareIconId() {
        return R.drawable.titans_ic_action_share;
    }

    @Override
    public int getSearchIconId() {
        return R.drawable.titans_base_ic_action_search;
    }

    @Override
    public int getHomeAsUpIconId() {
        return R.drawable.titans_ic_home_as_up_indicator;
    }

    @Override
    public int getCloseIconId() {
        return R.drawable.titans_left_title_bar_close;
    }

    @Override
    public int getProgressDrawableId() {
        return R.drawable.titans_horizontal_progress;
    }

    @Override
    public int getBackgroundColor() {
        return NONE;
    }

    @Override
    public int getTitleBarHeightId() {
        return R.dimen.titans_titlebar_height;
    }

    @Override
    public int getTitleTextColor() {
        return NONE;
    }

    @Override
    public int getTitleTextSize() {
        return NONE;
    }

    @Override
    public int getButtonTextColor() {
        return NONE;
    }

    @Override
    public boolean isShowProgress() {
        return true;
    }

    @Override
    public int getButtonTextSize() {
        return NONE;
    }

    @Override
    public boolean isShowBottomLine() {
        return true;
    }
}
