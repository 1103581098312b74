/*
 * Lists packing modes as codes 0 to 3 with names, where code 0 means no packing mode is set. It
 * provides no lookup by code.
 */
package com.sankuai.rmstrade.center.sdk.trade.enums;

public enum RmsPackTypeEnum {

    NULL(0,"没有打包方式"),

    NO_PACK(1, "不打包"),

    PART_PACK(2, "部分打包"),

    ALL_PACK(3, "整单打包");

    private String name;

    private Integer code;

    RmsPackTypeEnum(Integer code, String name) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public Integer getCode() {
        return code;
    }
}
