/*
 * Chooses how a combo's box fee is charged, coded as byte 1 or 2.
 */
package com.sankuai.sjst.rms.ls.goods.content;

import lombok.Getter;

/**
 * 菜品餐盒费配置
 */
@Getter
public enum GoodsBoxConfigTypeEnum {

    /**
     * 使用套餐内菜品的餐盒设置
     */
    COMBO_SUB_GOODS_BOX((byte) 1, "使用套餐内菜品的餐盒设置"),
    /**
     * 按整个套餐收取餐盒费
     */
    COMBO_BOX_CUSTOM((byte) 2, "按整个套餐收取餐盒费"),

    ;

    GoodsBoxConfigTypeEnum(Byte code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    private Byte code;
    private String desc;

    /**
     * Calls equals on the constant's Byte, so a null code gives false instead of throwing; only
     * byte 1 gives true.
     */
    public static boolean isSubGoodsBox(Byte code) {
        return COMBO_SUB_GOODS_BOX.getCode().equals(code);
    }
}
