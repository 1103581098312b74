package com.sankuai.erp.waiter.ng.scanorder.bean;

/**
 * 扫码点餐消息的类型（BuffetMessage.type）：服务铃、先付后吃的点餐、先吃后付的点餐、支付
 */
public enum BuffetMessageTypeEnum {
    // assumed: the service is not in this tree (codes numbered in declaration order)
    SERVICE_CALL(0, "服务铃"),
    PAY_FIRST(1, "扫码点餐（先付）"),
    PAY_LAST(2, "扫码点餐（后付）"),
    CHECKOUT(3, "支付消息");

    private final int status;
    private final String desc;

    BuffetMessageTypeEnum(int status, String desc) {
        this.status = status;
        this.desc = desc;
    }

    /**
     * 类型值（与消息的 type 比较）
     */
    public int getStatus() {
        return status;
    }

    public String getDesc() {
        return desc;
    }
}
