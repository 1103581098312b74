/*
 * Kinds of goods id, with the non-contiguous codes 0, 1, 2, 4 and 5.
 */
package com.sankuai.ng.config.sdk.serviceFee;

import com.sankuai.ng.config.sdk.TypeCode;

public enum FeeGoodsIdType implements TypeCode {
    NONE(0),
    GOODS_SKU_ID(1),   //单品
    SIDE_ID(2),   //做法ID
    COMBO_ID(4),   //套餐
    BOX_ID(5);    //包装商品

    private int type;

    @Override
    public int getType() {
        return type;
    }

    FeeGoodsIdType(int type) {
        this.type = type;
    }


    /**
     * Code 3, and any code outside the listed set, maps to NONE; each constant survives a round
     * trip, e.g. getType(COMBO_ID.getType()) is getType(4), which returns COMBO_ID.
     */
    public static FeeGoodsIdType getType(int type) {
        switch (type) {
            case 1:
                return GOODS_SKU_ID;
            case 2:
                return SIDE_ID;
            case 4:
                return COMBO_ID;
            case 5:
                return BOX_ID;
            default:
                return NONE;
        }
    }
}
