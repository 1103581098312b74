/*
 * Has the same shape as the SCM switch enum but covers only the two delivery dish sources, types 2
 * and 3.
 */
package com.sankuai.sjst.rms.ls.goods.content;

public enum CommonBusinessSettingWmLinkPoiSwitchEnum {
    MT_WAIMAI_DISH(2, "美团外卖菜品"),
    ELEME_DISH(3, "饿了么菜品");

    private Integer type;
    private String name;

    CommonBusinessSettingWmLinkPoiSwitchEnum(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public int getType () {
        return this.type;
    }

    public String getName () {
        return this.name;
    }
}
