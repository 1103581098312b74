/*
 * Enumerates the outcomes of a check for repeated operations on an order. Each outcome has a
 * numeric type code and a description. The codes run 1 to 6, then 8.
 */
package com.sankuai.sjst.rms.ls.order.synchronizer.enums;

/**
 * 重复操作校验typ
 */
public enum OperateResultTypeEnum {
    VALID(1, "校验通过"),
    CHECKOUT_ALREADY(2, "订单已结账"),
    CANCEL_ORDER_ALREADY(3, "订单已撤单"),
    PAY_ALREADY(4, "订单已支付"),
    PARALLEL_PAY(5, "其他端支付中"),
    PARALLEL_CHECKOUT(6, "订单结账中"),
    PARALLEL_CANCEL_ORDER(8, "订单撤单中");

    private Integer type;

    private String desc;

    private OperateResultTypeEnum(Integer type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public Integer getType() {
        return type;
    }

    /**
     * Both setters change the shared enum constant itself, so a change is seen by every later user
     * of that constant in the JVM.
     */
    public void setType(Integer type) {
        this.type = type;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
