/*
 * Sources an operation can come from, coded from POS (1) to CLOUD (7).
 */
package com.sankuai.sjst.rms.saleplan.core.common.enums;

/**
 * 操作来源
 */
public enum OperateSourceEnum {
    POS(1, "POS"),
    KDS(2, "KDS"),
    SCM(3, "供应链"),
    WAITER(4, "点餐助手"),
    PC(5, "管家PC"),
    APP(6, "管家APP"),
    CLOUD(7, "云端沽清"),
    ;

    private final int code;

    private final String desc;

    OperateSourceEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * True only for code 7. Null gives false.
     */
    public static boolean isCloud(Integer operateSource) {
        if (operateSource == null) {
            return false;
        }
        return CLOUD.getCode() == operateSource;
    }
}
