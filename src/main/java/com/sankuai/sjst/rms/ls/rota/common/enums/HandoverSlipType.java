/*
 * Defines how handover slips are printed: as one slip, as one slip per settlement day, or by
 * asking each time.
 */
package com.sankuai.sjst.rms.ls.rota.common.enums;

import lombok.Getter;

/**
 * @description: 交班单打印类型
 */
public enum  HandoverSlipType {
    SINGLE(1,"打印一张"),
    MULTIPLE(2,"按结算日分别打印"),
    CHOOSE(3,"每次打印交班单时询问");

    @Getter
    private Integer code;

    private String name;

    HandoverSlipType(Integer code, String name) {
        this.code = code;
        this.name = name;
    }

    public static boolean isMultiple(Integer code){
        // Calling equals on the constant's code makes a null argument return false instead of
        // throwing.
        return MULTIPLE.getCode().equals(code);
    }
}
