/*
 * Plain mutable holder for one personal button setting: its display name, key, whether the user
 * has selected it, and the order tab it belongs to. It has no logic, and each field keeps its Java
 * default (null or false) until its setter runs.
 */
package com.sankuai.ng.business.setting.biz.other.buttonconfig;

import com.sankuai.ng.business.setting.common.interfaces.buttonconfig.TabOptionEnum;

/**
 * 包含选择状态的个性按钮配置项
 */

public class ButtonConfigEntry {

    private String name;

    private String key;

    private boolean selected;

    private TabOptionEnum tabOption;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public TabOptionEnum getTabOption() {
        return tabOption;
    }

    public void setTabOption(TabOptionEnum tabOption) {
        this.tabOption = tabOption;
    }
}
