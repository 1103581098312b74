/*
 * Lists order tags, each with a numeric code and a label. Lombok's @Getter on code generates
 * getCode(), while msg has no accessor here and is reachable only as a package-private field.
 */
package com.sankuai.sjst.rms.ls.order.common;

import lombok.Getter;

public enum OrderTagEnum {

    /**
     * 联台
     */
    UNION_TABLE(1, "联台"),

    /**
     * 拼桌
     */
    SHARE_TABLE(2, "拼桌"),

    /**
     * 转台
     */
    TRANSFER_TABLE(3, "转台"),

    /**
     * 反结账
     */
    STRIKE(4, "反结账"),

    /**
     * 已开票
     */
    INVOICE(5, "已开票"),

    /**
     * 宴会
     */
    BANQUET(6, "宴会"),

    /**
     * 会员
     */
    VIP(7, "会员"),

    THIRD_APPLET(8, "三方小程序订单"),

    /**
     * 退单
     */
    REFUND_ORDER(9, "退单");

    @Getter
    int code;

    String msg;

    OrderTagEnum(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
