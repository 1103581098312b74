/*
 * Enumerates KDS token-validity codes, 0 invalid, 1 valid and 2 unknown, each with a description
 * exposed through Lombok getters.
 */
package com.sankuai.sjst.rms.ls.kds.common.enums;

import lombok.Getter;

/**
 * Kds的token是否有效枚举
 *
 **/
@Getter
public enum TokenValidEnum {

    /**
     * 无效
     */
    INVALID(0, "无效"),

    /**
     * 有效
     */
    VALID(1, "有效"),

    /**
     * 这个信息不知道
     */
    UNKNOWN(2, "未知");

    private int code;

    private String desc;

    TokenValidEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }
}
