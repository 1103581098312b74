/*
 * Names four member payment types by integer code and description, with a lookup that returns null
 * for an unknown or null code.
 */
package com.sankuai.sjst.rms.ls.order.common;

/**
 * 订单会员支付类型
 */
public enum OrderVipPayTypeEnum {
    /**
     * 优惠券
     */
    COUPON(2, "优惠券"),
    /**
     * 会员余额
     */
    BALANCE(4, "会员余额"),
    /**
     * 积分
     */
    POINT(10, "积分"),

    GIFT_CARD(27, "礼品卡");

    private Integer code;

    private String desc;

    OrderVipPayTypeEnum(Integer code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public static OrderVipPayTypeEnum getByCode(Integer code) {
        for (OrderVipPayTypeEnum orderVipPayTypeEnum : OrderVipPayTypeEnum.values()) {
            // The constant's own code sits on the left of equals, so a null argument compares as
            // false instead of throwing.
            if (orderVipPayTypeEnum.code.equals(code)) {
                return orderVipPayTypeEnum;
            }
        }
        return null;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
