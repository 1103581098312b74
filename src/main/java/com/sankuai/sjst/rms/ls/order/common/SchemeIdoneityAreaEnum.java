/*
 * Says whether a scheme applies to all table areas (code 1) or only some (code 2); the code is a
 * primitive int, so its Lombok getter never returns null.
 */
package com.sankuai.sjst.rms.ls.order.common;

import lombok.Getter;

/**
 * 方案可适用区域枚举类
 */
@Getter
public enum SchemeIdoneityAreaEnum {

    /**
     * 全部区域
     */
    ALL_TABLE_AREA(1, "适用于全部区域"),
    /**
     * 部分区域
     */
    PART_TABLE_AREA(2, "适用于部分区域");

    private int code;

    private String description;

    SchemeIdoneityAreaEnum(int code, String description) {
        this.code = code;
        this.description = description;
    }
}
