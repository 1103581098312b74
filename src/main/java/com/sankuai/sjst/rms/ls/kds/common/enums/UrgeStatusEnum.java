/*
 * Defines urge-status codes, 0 for normal and 1 for urged dishes, with a check for the normal
 * state.
 */
package com.sankuai.sjst.rms.ls.kds.common.enums;

import com.sankuai.sjst.local.server.utils.ObjectUtils;

import lombok.Getter;

@Getter
public enum UrgeStatusEnum {
    
    NORMAL(0, "正常"),
    
    URGE(1, "催菜");

    private int code;

    private String desc;

    UrgeStatusEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * Compares NORMAL's code 0, autoboxed to Integer, with val through ObjectUtils.nullSafeEquals,
     * so a val of 1 gives false.
     */
    public static boolean isNormal(Integer val) {
        return ObjectUtils.nullSafeEquals(NORMAL.getCode(), val);
    }

}
