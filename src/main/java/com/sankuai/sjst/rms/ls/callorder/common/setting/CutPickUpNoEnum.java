/*
 * Names how a pickup number is cut for display: code 0 keeps it whole, and codes 1 to 3 keep that
 * many trailing digits.
 */
package com.sankuai.sjst.rms.ls.callorder.common.setting;

import lombok.Getter;

/**
 * 取餐号截取展示方式枚举
 */
@Getter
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
}
