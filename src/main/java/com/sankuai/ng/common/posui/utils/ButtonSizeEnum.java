package com.sankuai.ng.common.posui.utils;

/**
 * 功能描述：按钮尺寸设置
 */
public enum ButtonSizeEnum {
    SMALL(1), // 小号按钮
    LARGE(2),     // 大号按钮
    BIGPLUS(3);   // 豪大按钮
    /*
        1-小号按钮
        2-大号按钮
        3-豪大按钮
     */

    private final int id;

    ButtonSizeEnum(int id) {
        this.id = id;
    }

    /**
     * 根据 ID 获取枚举
     */
    public static ButtonSizeEnum fromId(int id) {
        // Returns null for an id with no matching constant, such as 0 or 4, so callers must supply
        // their own default.
        for (ButtonSizeEnum size : values()) {
            if (size.id == id) return size;
        }
        return null;
    }
}
