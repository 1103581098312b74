/*
 * Placeholder option that fills empty shortcut slots with a default icon and generic names. It
 * passes both exposure rules and always reports contracted; setContracted, open and close do
 * nothing. DemoShortcutTitleBar adds two of these to the bar when no option is exposed, and four
 * to the popup when the dropdown is empty. Sort, flag and item type are all -1.
 */
package com.sankuai.ng.common.posui.widgets.shortcut.demo;

import android.content.Context;

import com.sankuai.ng.common.posui.R;
import com.sankuai.ng.common.posui.widgets.CommonTitleMenu;
import com.sankuai.ng.common.posui.widgets.shortcut.ShortcutOption;

public class DefaultDiyOption implements ShortcutOption {
    private static final String TAG = "DefaultDiyOption";
    @Override
    public int getIconRes() {
        return R.drawable.pos_ui_shortcut_ic_default;
    }

    @Override
    public int getDropIconRes() {
        return R.drawable.pos_ui_shortcut_ic_default;
    }

    @Override
    public boolean isExposedRule() {
        return true;
    }

    @Override
    public boolean isDropdownRule() {
        return true;
    }

    @Override
    public void setContracted(boolean selected) {

    }

    @Override
    public int getSort() {
        // With -1, a placeholder sorts before any option with a non-negative sort value in the
        // popup comparator.
        return -1;
    }

    @Override
    public CommonTitleMenu.ShortcutMenuItem.ShortcutInfo getMenuOption() {
        return new CommonTitleMenu.ShortcutMenuItem.ShortcutInfo();
    }

    @Override
    public String getDefaultName() {
        return "功能入口";
    }

    @Override
    public String getLeakageName() {
        return "入口";
    }

    @Override
    public String getDropName() {
        return getDefaultName();
    }

    @Override
    public void open(Context context) {

    }

    @Override
    public int getFlag() {
        return -1;
    }

    @Override
    public int getItemType() {
        return -1;
    }

    @Override
    public boolean isContracted() {
        return true;
    }

    @Override
    public void close(Context context) {

    }
}
