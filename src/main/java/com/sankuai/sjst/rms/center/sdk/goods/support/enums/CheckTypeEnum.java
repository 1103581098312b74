/*
 * Names the checks for too few or too many items; code 3 means both checks at once.
 */
package com.sankuai.sjst.rms.center.sdk.goods.support.enums;

public enum CheckTypeEnum {
    CHECK_LESS(1, "检查少点"),
    CHECK_MORE(2, "检查多点"),
    CHECK_LESS_AND_MORE(3, "同时检查少点多点"),;

    private Integer code;
    private String desc;
    /**
     * Takes an int and stores it boxed, so getCode never returns null.
     */
    CheckTypeEnum(int type, String desc) {
        this.code = type;
        this.desc = desc;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
