/*
 * A Consumer that writes each OrderPay it receives into one StringBuilder, through
 * OrderFormatUtils.access$26700.
 */
package com.sankuai.ng.business.order.utils;

import com.annimon.stream.function.Consumer;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;

final class OrderPayStringAppender implements Consumer<OrderPay> {

    /**
     * The builder is supplied by the caller and not copied, so whatever access$26700 writes into
     * it stays visible to the caller.
     */
    private final StringBuilder builder;

    private OrderPayStringAppender(StringBuilder builder) {
        this.builder = builder;
    }

    public static Consumer<OrderPay> of(StringBuilder builder) {
        return new OrderPayStringAppender(builder);
    }


    @Override
    public void accept(OrderPay pay) {
        // Called once per element, in the order the stream delivers them.
        OrderFormatUtils.access$26700(builder, pay);
    }
}
