package com.sankuai.erp.waiter.ng.scanorder.bean;

/**
 * 扫码点餐消息的状态（BuffetMessage.status）
 */
public enum BuffetMessageStatusEnum {
    // assumed: the service is not in this tree (codes numbered in declaration order)
    NEW_MESSAGE(0, "新消息"),
    OPERATED(1, "已处理"),
    TIME_OUT(2, "已超时"),
    DENIED(3, "已拒单"),
    AUTO_OPERATION(4, "自动接单");

    private final int status;
    private final String desc;

    BuffetMessageStatusEnum(int status, String desc) {
        this.status = status;
        this.desc = desc;
    }

    public int getStatus() {
        return status;
    }

    public String getDesc() {
        return desc;
    }
}
