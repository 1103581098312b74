/*
 * Classifies log entries by numeric type, and getEnumCode resolves a type back to its constant.
 * The type values are not in declaration order: 0, 2, 1001, 4.
 */
package com.sankuai.rmsoperation.log.enums;

/**
 * 日志类型
 */
public enum LogTypeEnum {

    BUSINESS_LOG(0, "业务操作日志，有业务单号的，比如订单相关的操作"),

    SYSTEM_LOG(2, "系统操作日志，一般性操作，比如修改账号权限"),

    INNER_SYSTEM_LOG_PRODUCT_DATA_LOCUS(1001, "内部系统操作日志中的商品数据轨迹日志，这些日志对商户不可见"),

    INNER_STAFF_OPERATION(4, "内部员工通过emis后台登录后操作"),


    ;

    private final Integer type;

    private final String desc;

    LogTypeEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Compares with equals on the boxed type, so a null argument matches nothing and returns null
     * instead of throwing. Unknown values such as 1 also return null.
     */
    public static LogTypeEnum getEnumCode(Integer type) {
        for (LogTypeEnum logType : LogTypeEnum.values()) {
            if (logType.getType().equals(type)) {
                return logType;
            }
        }
        return null;
    }

}
