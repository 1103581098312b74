package com.sankuai.ng.consants.enums;

/**
 * 券支付场景（优惠extra中的couponPayScenes），取值与券核销请求的couponPayScenes一致
 */
public enum CouponPayScenesEnum {
    UNDEFINED(0, "未定义"),
    /**
     * 绑定会员的券
     */
    BOUND_COUPON(1, "绑定会员"),
    /**
     * 不绑定会员的券（匿名券）
     */
    UNBOUND_COUPON(2, "不绑定会员");

    private final Integer status;
    private final String desc;

    CouponPayScenesEnum(Integer status, String desc) {
        this.status = status;
        this.desc = desc;
    }

    public Integer getStatus() {
        return status;
    }

    public String getDesc() {
        return desc;
    }
}
