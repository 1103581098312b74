/*
 * Maps the fast-food dish card image code to constants: 0 default, 1 show image, 2 hide image.
 */
package com.sankuai.ng.config.sdk.business;

import com.sankuai.ng.config.sdk.TypeCode;

/**
 *
 * FastDishCardImageType业务配置
 *
 */
public enum FastDishCardImageType implements TypeCode {
    /**
     * 默认
     */
    NONE(0x00),
    /**
     * 展示图片
     */
    HAVING_IMAGE(0x01),
    /**
     * 不展示图片
     */
    NO_IMAGE(0x02);

    private int type;

    FastDishCardImageType(int type) {
        this.type = type;
    }

    @Override
    public int getType() {
        return type;
    }

    /**
     * 获取FastDishCardImageType的type
     *
     * @param type FastDishCardImageType type
     * @return 枚举
     */
    public static FastDishCardImageType getType(int type) {
        // NONE is never returned. 0 and any unknown code map to NO_IMAGE, the same result as code
        // 2, so getType(0).getType() yields 2.
        switch (type) {
            case 0x01:
                return HAVING_IMAGE;
            case 0x02:
                return NO_IMAGE;
            default:
                return NO_IMAGE;
        }
    }
}
