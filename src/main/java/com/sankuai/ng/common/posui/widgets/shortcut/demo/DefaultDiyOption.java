package com.sankuai.ng.common.posui.widgets.shortcut.demo;

import android.content.Context;

import com.sankuai.ng.common.posui.R;
import com.sankuai.ng.common.posui.widgets.CommonTitleMenu;
import com.sankuai.ng.common.posui.widgets.shortcut.ShortcutOption;

/**
 * Placeholder for empty shortcut slots. It is visible everywhere, and every action is a no-op.
 */
public class DefaultDiyOption implements ShortcutOption {
    private static final String TAG = "DefaultDiyOption";
    @Override
    public int getIconResId() {
        return R.drawable.pos_ui_shortcut_ic_default;
    }

    @Override
    public int getDiyIconResId() {
        return R.drawable.pos_ui_shortcut_ic_default;
    }

    @Override
    public boolean isMainVisible() {
        return true;
    }

    @Override
    public boolean isSecondaryVisible() {
        return true;
    }

    @Override
    public void setSelected(boolean selected) {

    }

    @Override
    public int getSortOrder() {
        // -1 would sort first, but placeholder lists are never sorted.
        return -1;
    }

    @Override
    public CommonTitleMenu.ShortcutMenuItem.ShortcutInfo getPageInfo() {
        // A new empty ShortcutInfo is returned on each call.
        return new CommonTitleMenu.ShortcutMenuItem.ShortcutInfo();
    }

    @Override
    public String getDefaultTitle() {
        return "功能入口";
    }

    @Override
    public String getShortName() {
        return "入口";
    }

    @Override
    public String getDisplayName() {
        return getDefaultTitle();
    }

    @Override
    public void onItemActivate(Context context) {

    }

    @Override
    public int getFeatureFlag() {
        // -1 is not among the bits DemoShortcutTitleBar tests, so placeholders are never created
        // from page flags.
        return -1;
    }

    @Override
    public int getItemType() {
        return -1;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public void onItemClick(Context context) {

    }
}
