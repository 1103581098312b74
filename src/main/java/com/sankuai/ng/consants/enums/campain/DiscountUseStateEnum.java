package com.sankuai.ng.consants.enums.campain;

/**
 * 优惠在当前订单上的使用状态
 */
public enum DiscountUseStateEnum {
    /**
     * 已使用
     */
    USED("已使用"),
    /**
     * 可用未使用
     */
    UNUSED("未使用"),
    /**
     * 不可用
     */
    UNAVAILABLE("不可用");

    private final String des;

    DiscountUseStateEnum(String des) {
        this.des = des;
    }

    public String getDes() {
        return des;
    }
}
