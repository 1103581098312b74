/*
 * Three access levels whose codes rise with the access granted: 1 none, 2 read-only, 3 modify.
 */
package com.sankuai.sjst.rms.ls.kds.common.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * kds权限枚举
 *
 */
@Getter
@AllArgsConstructor
public enum KdsRightsEnum {

    /**
     * 无任何权限
     */
    NONE(1, "无任何权限"),

    /**
     * 只读权限
     */
    READ_ONLY(2, "只读"),

    /**
     * 可修改权限
     */
    MODIFY(3, "可修改");

    private final int code;

    private final String desc;

}
