/*
 * Maps stored integer menu type codes to the two menu kinds: goods time-period menus and category
 * time-period menus.
 */
package com.sankuai.sjst.rms.itemcenter.sdk.sale.enums;

/**
 * 菜单类型
 */
public enum MenuTypeEnum {

    /**
     * 菜品时段菜单
     **/
    GOODS(1, "菜品时段菜单"),
    /**
     * 分类时段菜单
     **/
    CATEGORY(2, "分类时段菜单");

    int code;
    String name;

    MenuTypeEnum(int code, String name) {
        this.code = code;
        this.name = name;
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * Null gives null, 1 gives GOODS and 2 gives CATEGORY; any other code, such as 0 or 3, also
     * gives GOODS.
     */
    public static MenuTypeEnum getByCode(Integer code) {
        if (code == null) {
            return null;
        }
        switch (code) {
            case 1:
                return GOODS;
            case 2:
                return CATEGORY;
            default:
                return GOODS;
        }
    }

    /**
     * 是否指定【分类时段】类型菜单
     */
    public static boolean isCategory(Integer code) {
        // Null is handled here before getByCode, so the result is false; only code 2 yields true.
        if (code == null) {
            return false;
        }
        return getByCode(code) == CATEGORY;
    }

}
