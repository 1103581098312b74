package com.sankuai.erp.waiter.ng.navigate;

import android.support.annotation.DrawableRes;

/**
 * One entry of the main drawer menu: the tag the click handler switches on, icon, name and
 * whether a red dot (unread messages) is shown.
 */
public class NavigateMenuItem {
    private final String tag;
    @DrawableRes
    private final int icon;
    private final String name;
    private final boolean showMessageDot;

    public NavigateMenuItem(String tag, @DrawableRes int icon, String name, boolean showMessageDot) {
        this.tag = tag;
        this.icon = icon;
        this.name = name;
        this.showMessageDot = showMessageDot;
    }

    public String getTag() {
        return tag;
    }

    @DrawableRes
    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public boolean isShowMessageDot() {
        return showMessageDot;
    }
}
