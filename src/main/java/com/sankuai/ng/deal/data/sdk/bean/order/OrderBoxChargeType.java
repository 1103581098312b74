package com.sankuai.ng.deal.data.sdk.bean.order;

/**
 * 订单餐盒费收取方式（订单 base 的 boxChargeType，取值同订单中心的 OrderBoxChargeTypeEnum）
 */
public enum OrderBoxChargeType {
    /**
     * 无
     */
    NONE(0),
    /**
     * 按菜品
     */
    GOODS_BOX(1),
    /**
     * 按订单
     */
    ORDER_BOX(2);

    private final int type;

    OrderBoxChargeType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
