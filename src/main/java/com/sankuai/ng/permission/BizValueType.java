/*
 * Business value kinds that a permission applies to, each with a fixed integer code read through
 * getType.
 */
package com.sankuai.ng.permission;

/**
 * @description : 权限对应的业务value类型
 */
public enum BizValueType {
    AMOUNT(1),

    DISCOUNT(2);

    private int type;
    public int getType() {
        return type;
    }

    BizValueType(int type) {
        this.type = type;
    }
}
