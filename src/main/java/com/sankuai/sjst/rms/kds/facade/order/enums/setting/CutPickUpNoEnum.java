/*
 * Sets how many trailing digits of a pickup number are shown: the code is the number of digits
 * kept, and ALL's 0 means the whole number.
 */
package com.sankuai.sjst.rms.kds.facade.order.enums.setting;

public enum CutPickUpNoEnum {
    ALL(0, "展示全部取餐号"),

    ONE(1, "只展示后1位取餐号"),

    TWO(2, "只展示后2位取餐号"),

    THREE(3, "只展示后3位取餐号");


    private final Integer code;

    private final String description;

    CutPickUpNoEnum(Integer code, String description) {
        this.code = code;
        this.description = description;
    }


    public Integer getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}
