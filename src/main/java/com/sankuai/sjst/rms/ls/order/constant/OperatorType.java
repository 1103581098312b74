package com.sankuai.sjst.rms.ls.order.constant;

/**
 * 菜品下单人类型: 1-顾客自助, 2-服务员
 */
public enum OperatorType {
    CUSTOMER(1, "顾客"),
    WAITER(2, "服务员");

    private final int type;
    private final String desc;

    OperatorType(int type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public int getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }
}
