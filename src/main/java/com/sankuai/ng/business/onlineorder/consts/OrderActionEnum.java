/*
 * Lists the order actions, each pairing an integer code with a display name. The valueOf(int)
 * lookup turns a stored code back into a constant, and OTHER (-1) is used for anything it does not
 * recognise.
 */
package com.sankuai.ng.business.onlineorder.consts;

public enum OrderActionEnum {
    /**
     * 异常
     */
    OTHER(-1, "异常"),
    /**
     * 下单
     */
    ORDER(1, "下单"),
    /**
     * 下单并支付
     */
    ORDER_AND_PAY(2, "下单并支付"),
    /**
     * 加菜
     */
    ADD_DISH(3, "加菜"),
    /**
     * 加菜并支付
     */
    ADD_DISH_AND_PAY(4, "加菜并支付"),
    /**
     * 支付
     */
    PAY(5, "支付"),

    /**
     * 取消订单
     */
    CANCEL_ORDER(6, "取消订单"),

    /**
     * 超时自动拒单
     */
    REJECT_WITH_TIMEOUT(7, "超时自动拒单");


    private int code;

    private String name;

    private OrderActionEnum(int code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * 获取操作对应的编码  -1-异常 1-下单 2-下单并支付 3-加菜 4-加菜并支付 5-支付 6-取消订单 7-超时自动拒单
     */
    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * This is an instance method, so it must be called through some constant, but the receiver has
     * no effect on the result. The nested ternaries compare the code against ORDER through
     * REJECT_WITH_TIMEOUT in turn. Any code not matched, such as -1 or 8, returns OTHER. It
     * overloads the enum's built-in valueOf(String) rather than replacing it.
     */
    public OrderActionEnum valueOf(int code) {
        return ORDER.code == code ? ORDER :
                ORDER_AND_PAY.code == code ? ORDER_AND_PAY :
                        ADD_DISH.code == code ? ADD_DISH :
                                ADD_DISH_AND_PAY.code == code ? ADD_DISH_AND_PAY :
                                        PAY.code == code ? PAY :
                                                CANCEL_ORDER.code == code ? CANCEL_ORDER :
                                                REJECT_WITH_TIMEOUT.code == code ? REJECT_WITH_TIMEOUT :OTHER;
    }

}
