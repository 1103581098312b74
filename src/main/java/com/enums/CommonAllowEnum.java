/*
 * Encodes allow as 1 and not-allow as 2, with static checks that compare a boxed code against each
 * constant's code.
 */
package com.enums;

public enum CommonAllowEnum {
    ALLOW(1, "允许/支持"),
    NOT_ALLOW(2, "不允许/不支持");

    private Integer code;
    private String desc;

    CommonAllowEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Calling equals on the constant's code makes a null argument return false; a code of 0 or 3
     * fails both checks.
     */
    public static boolean isAllow(Integer code){
        return ALLOW.getCode().equals(code);
    }

    public static boolean isNotAllow(Integer code){
        return NOT_ALLOW.getCode().equals(code);
    }
}
