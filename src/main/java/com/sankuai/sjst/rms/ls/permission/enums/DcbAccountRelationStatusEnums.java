/*
 * Gives an account relation's status as a byte code: 1 for normal and 2 for banned.
 */
package com.sankuai.sjst.rms.ls.permission.enums;

public enum DcbAccountRelationStatusEnums {
    /**
     * 正常
     */
    NORMAL((byte)1),
    /**
     * 禁用
     */
    BANNED((byte)2),
    ;

    private Byte code;

    DcbAccountRelationStatusEnums(Byte code) {
        this.code = code;
    }

    public Byte getCode() {
        return code;
    }
}
