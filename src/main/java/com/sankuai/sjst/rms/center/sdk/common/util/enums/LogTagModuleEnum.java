package com.sankuai.sjst.rms.center.sdk.common.util.enums;

/**
 * 日志模块标签
 */
public enum LogTagModuleEnum {
    SALE_PLAN("salePlan", "沽清"),
    ;

    private final String tag;
    private final String desc;

    LogTagModuleEnum(String tag, String desc) {
        this.tag = tag;
        this.desc = desc;
    }

    public String getTag() {
        return tag;
    }

    public String getDesc() {
        return desc;
    }
}
