/*
 * Defines purchase-limit kinds; the only constant, ORDER_LIMIT, carries code 1 and a title in
 * private final fields set by the constructor.
 */
package com.sankuai.sjst.rms.promotioncenter.constant.limitactivity;

public enum PurchaseLimitTypeEnum {
    /**
     * 订单限购
     */
    ORDER_LIMIT(1, "订单限购");

    private final int type;
    private final String title;

    PurchaseLimitTypeEnum(final int type, final String title) {
        this.type = type;
        this.title = title;
    }
}
