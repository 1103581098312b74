/*
 * Enumerates who performed a takeout operation, each role holding its own code, a second
 * orderCenterAcceptPlatformCode and a description. Lookup by code falls back to UNKNOWN.
 */
package com.sankuai.sjst.rms.ls.wm.model.enumeration;

import lombok.Getter;

@Getter
public enum WmOperateRoleEnum implements DescribableEnum {

    /**
     * UNKNOWN has the same description as PLATFORM, so only the codes (0 versus 10, and 0 versus
     * 1) distinguish them.
     */
    UNKNOWN(0, 0, "平台"),

    PLATFORM(10, 1, "平台"),

    MERCHANT(30, 2, "商户");

    public static final WmOperateRoleEnum DEFAULT = UNKNOWN;


    private final int code;

    private final int orderCenterAcceptPlatformCode;

    private final String description;

    WmOperateRoleEnum(int code, int orderCenterAcceptPlatformCode, String description) {

        this.code = code;
        this.orderCenterAcceptPlatformCode = orderCenterAcceptPlatformCode;
        this.description = description;
    }

    public static WmOperateRoleEnum getByCode(Integer code) {
        return DescribableEnum.Helper.getByCode(WmOperateRoleEnum.class, code, DEFAULT);
    }

}
