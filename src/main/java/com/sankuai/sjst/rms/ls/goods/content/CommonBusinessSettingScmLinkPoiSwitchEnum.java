/*
 * Enumerates three dish sources by type 1 to 3 with display names; type is stored as a boxed
 * Integer and unboxed to int by getType.
 */
package com.sankuai.sjst.rms.ls.goods.content;

public enum CommonBusinessSettingScmLinkPoiSwitchEnum {
    RESTAURANT_DISH(1,"店内菜品"),
    MT_WAIMAI_DISH(2,"美团外卖菜品"),
    ELEME_DISH(3, "饿了么菜品");

    private Integer type;
    private String name;

    CommonBusinessSettingScmLinkPoiSwitchEnum(int type, String name) {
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
