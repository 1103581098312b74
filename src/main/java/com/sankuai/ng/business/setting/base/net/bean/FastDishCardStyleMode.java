/*
 * Converts the fast-food dish card style between its numeric type and its display name. Both
 * lookups fall back to HAVING_IMAGE_MODE, so only an exact match selects NO_IMAGE_MODE.
 */
package com.sankuai.ng.business.setting.base.net.bean;

/**
 * 快餐菜品卡片样式
 */
public enum FastDishCardStyleMode {
    HAVING_IMAGE_MODE(1, "有图模式"),
    NO_IMAGE_MODE(2, "无图模式");

    private String fastDishCardStyleName;
    private int type;

    FastDishCardStyleMode(int type, String fastDishCardStyleName) {
        this.fastDishCardStyleName = fastDishCardStyleName;
        this.type = type;
    }

    public String getFastDishCardStyleName() {
        return fastDishCardStyleName;
    }

    public void setFastDishCardStyleName(String fastDishCardStyleName) {
        this.fastDishCardStyleName = fastDishCardStyleName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public static FastDishCardStyleMode getFastDishCardStyleModeByName(String name) {
        // equals is called on the constant's name, so a null argument does not throw and yields
        // HAVING_IMAGE_MODE.
        if (NO_IMAGE_MODE.fastDishCardStyleName.equals(name)) {
            return NO_IMAGE_MODE;
        }
        return HAVING_IMAGE_MODE;
    }

    public static FastDishCardStyleMode getFastDishCardStyleModeById(int id) {
        // Example: id 2 gives NO_IMAGE_MODE, while 1, 0 or any other id gives HAVING_IMAGE_MODE.
        if (id == NO_IMAGE_MODE.getType()) {
            return NO_IMAGE_MODE;
        } else {
            return HAVING_IMAGE_MODE;
        }
    }

}
