/*
 * Maps the four SPU kinds to codes 1 to 4 and decodes stored codes. GoodsOrderTypeEnum.transfer
 * converts these constants into order-line types.
 */
package com.sankuai.ng.consants.enums;

/**
 * 功能：菜品SPU类型
 *  NORMAL:普通菜品
 *  FIX_COMBO:固定组合套餐
 *  SELECT_COMBO:可选组合套餐（固定组合中）
 *  TOTAL_COMBO:整单套餐
 */
public enum GoodsSpuTypeEnum {
    NORMAL(1),
    FIX_COMBO(2),
    SELECT_COMBO(3),
    TOTAL_COMBO(4);

    private int type;

    public int getType() {
        return type;
    }

    GoodsSpuTypeEnum(int type){
        this.type = type;
    }

    /**
     * Tests each code in order; unknown codes, such as 0 or 5, fall back to NORMAL instead of
     * failing.
     */
    public static GoodsSpuTypeEnum getType(int type){
        if(GoodsSpuTypeEnum.NORMAL.type == type){
            return GoodsSpuTypeEnum.NORMAL;
        }
        if(GoodsSpuTypeEnum.FIX_COMBO.type == type){
            return GoodsSpuTypeEnum.FIX_COMBO;
        }
        if(GoodsSpuTypeEnum.SELECT_COMBO.type == type){
            return GoodsSpuTypeEnum.SELECT_COMBO;
        }
        if(GoodsSpuTypeEnum.TOTAL_COMBO.type == type){
            return GoodsSpuTypeEnum.TOTAL_COMBO;
        }
        return GoodsSpuTypeEnum.NORMAL;
    }

    /**
     * Produces a JSON-like string with the constant name unquoted and the type code quoted, e.g.
     * {"GoodsSpuTypeEnum":FIX_COMBO, "type":"2"}.
     */
    @Override
    public String toString() {
        return "{\"GoodsSpuTypeEnum\":" +
                super.toString() +
                ", \"type\":" + "\"" + type + "\"" +
                '}';
    }
}
