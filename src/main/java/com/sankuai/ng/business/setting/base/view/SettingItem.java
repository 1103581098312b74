/*
 * Holds one setting entry's name, value, hint and int type as public fields set by the
 * constructor.
 */
package com.sankuai.ng.business.setting.base.view;

public class SettingItem {

    public String name;

    public String value;

    public String hint;

    public int type;

    public SettingItem(String name, String value, String hint, int type) {
        this.name = name;
        this.value = value;
        this.hint = hint;
        this.type = type;
    }

}
