package com.sankuai.ng.account.constant;

/**
 * Device rule types the login binds the device under; POS (1) is the only one.
 */
public enum DeviceRuleTypeEnum {

    POS(1, "POS机规则");

    private final Integer type;
    private final String msg;

    DeviceRuleTypeEnum(Integer type, String msg) {
        this.type = type;
        this.msg = msg;
    }

    public Integer getType() {
        return type;
    }
}
