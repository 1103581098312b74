/*
 * Scope of a goods-discount campaign, either specified goods (1) or all goods (2), resolved
 * through getByCode.
 */
package com.sankuai.sjst.rms.promotioncenter.constant.campaign;

/**
 * 菜品折扣活动 -- 折扣范围类型
 */
public enum GoodsDiscountTypeEnum {
    SOME_GOODS(1, "指定菜品"),
    ALL_GOODS(2, "全部菜品");

    private Integer code;
    private String desc;

    GoodsDiscountTypeEnum(Integer code, String desc){
        this.code = code;
        this.desc = desc;
    }

    public Integer getCode(){
        return this.code;
    }

    public String getDesc(){
        return this.desc;
    }

    /**
     * Null or unmatched codes give null. Codes are compared with equals on boxed Integers, so
     * matching goes by value, not by identity.
     */
    public static GoodsDiscountTypeEnum getByCode(Integer code){
        if(code == null){
            return null;
        }
        for (GoodsDiscountTypeEnum value : GoodsDiscountTypeEnum.values()) {
            if(value.getCode().equals(code)){
                return value;
            }
        }
        return null;
    }
}
