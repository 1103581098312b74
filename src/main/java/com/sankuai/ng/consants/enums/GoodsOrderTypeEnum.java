/*
 * Gives negative order-line type codes for normal items, sides and the combo kinds. It converts
 * both raw codes and GoodsSpuTypeEnum values into these constants.
 */
package com.sankuai.ng.consants.enums;

public enum GoodsOrderTypeEnum {
    NORMAL(-1),
    SIDE(-2),
    FIXED_COMBO(-3),
    SELECT_COMBO(-4),
    TOTAL_COMBO(-5)
    ;

    private final int value;

    GoodsOrderTypeEnum(int value){
        this.value = value;
    }

    /**
     * Checks each code from -1 to -5 in turn; any other code, such as 0 or a positive SPU code,
     * returns NORMAL.
     */
    public static GoodsOrderTypeEnum typeOf(int type){
        if(type == NORMAL.getValue()){
            return GoodsOrderTypeEnum.NORMAL;
        }else if(type == SIDE.getValue()){
            return GoodsOrderTypeEnum.SIDE;
        }else if(type == FIXED_COMBO.getValue()){
            return GoodsOrderTypeEnum.FIXED_COMBO;
        }else if(type == SELECT_COMBO.getValue()){
            return GoodsOrderTypeEnum.SELECT_COMBO;
        }else if(type == TOTAL_COMBO.getValue()){
            return GoodsOrderTypeEnum.TOTAL_COMBO;
        }
        return NORMAL;
    }

    public int getValue(){
        return value;
    }


    /**
     * SIDE has no SPU counterpart, so this method never produces it; for example, SPU code 3
     * decodes to SELECT_COMBO, which maps here to value -4. A null argument throws
     * NullPointerException at the switch.
     */
    public static GoodsOrderTypeEnum transfer(GoodsSpuTypeEnum gste){
        switch (gste){
            case NORMAL:
                return GoodsOrderTypeEnum.NORMAL;
            case FIX_COMBO:
                return GoodsOrderTypeEnum.FIXED_COMBO;
            case SELECT_COMBO:
                return GoodsOrderTypeEnum.SELECT_COMBO;
            case TOTAL_COMBO:
                return GoodsOrderTypeEnum.TOTAL_COMBO;
            default:
                return GoodsOrderTypeEnum.NORMAL;
        }
    }
}
