/*
 * Pairs each combo goods action with a numeric code and a short operate-type string: 1 for
 * refunding a sub-dish and 2 for updating a temporary combo.
 */
package com.sankuai.sjst.rms.ls.order.common;

/**
 * 套餐菜品和单菜品品相组合Action Enum
 *
 */
public enum ComboGoodsActionEnum {

    SUB_GOODS_REFUND (1,"refund"),
    TEMP_COMBO_UPDATE(2,"tempComboUpdate");

    ComboGoodsActionEnum(Integer code,String operateType){
        this.operateType = operateType;
        this.code = code;
    }

    private String operateType;

    private Integer code;


    public Integer getCode() {
        return code;
    }

    public String getOperateType() {
        return operateType;
    }

}
