/*
 * Identifies by code how a response payload is compressed, and resolves a code to its constant.
 */
package com.enums;

/**
 * 报文压缩类型
 */
public enum CompressTypeEnum {
    RAW_DATA(1,"return raw data"),
    SELF_SNAPPY(22,"标识业务接口返回的数据已经是SelfSnappyUtil里压缩后的");



    private Integer code;

    private String desc;

    CompressTypeEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public static CompressTypeEnum of(Integer code) {
        for (CompressTypeEnum cte : CompressTypeEnum.values()) {
            // Calling equals on the constant's boxed code lets a null argument match nothing, so
            // the method returns null.
            if (cte.code.equals(code)) {
                return cte;
            }
        }
        return null;
    }
}
