package com.sankuai.ng.config.sdk.pad;

import com.sankuai.ng.config.sdk.TypeCode;

/**
 * 分类展示模式
 */
public enum CategoryDisplayMode implements TypeCode {
    /**
     * 常规模式
     */
    NORMAL_MODE(1),
    /**
     * 图鉴模式
     */
    PICTORIAL_MODE(2),
    ;

    private final int type;

    /**
     * Instantiates a new category display mode.
     *
     * @param type the type
     */
    CategoryDisplayMode(int type) {
        this.type = type;
    }

    /**
     * 根据type获取{@link CategoryDisplayMode}
     *
     * @param type the type
     * @return the type
     */
    public static CategoryDisplayMode getType(int type) {
        // Any unknown value falls back to NORMAL_MODE, so this never returns null. A new constant
        // needs its own branch here, or it maps to NORMAL_MODE.
        if (type == NORMAL_MODE.type) {
            return NORMAL_MODE;
        }
        if (type == PICTORIAL_MODE.type) {
            return PICTORIAL_MODE;
        }
        return NORMAL_MODE;
    }

    @Override
    public int getType() {
        return this.type;
    }
}
