/*
 * Consumer bound to one order and one shared StringBuilder. Each accepted element is cast to
 * LimitInfo and passed to appendPerCustomerLimitExceeded, which appends to that builder in place;
 * buildLimitMessage runs it after the single-order pass.
 */
package com.sankuai.ng.business.shoppingcart.sdk.helper;

import com.annimon.stream.function.Consumer;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.rms.promotioncenter.calculatorv2.limit.bo.LimitInfo;

/**
 * @class: PerCustomerLimitMessageAppender
 * @description: 添加按人数限购的校验信息
 **/
final class PerCustomerLimitMessageAppender implements Consumer{
    private final Order order;
    private final StringBuilder builder;

    private PerCustomerLimitMessageAppender(Order order, StringBuilder builder) {
        this.order = order;
        this.builder = builder;
    }

    public static Consumer of(Order order, StringBuilder builder) {
        return new PerCustomerLimitMessageAppender(order, builder);
    }

    @Override
    public void accept(Object o) {
        // The returned builder is ignored because it is the same object held in builder.
        OrderLimitationHelper.appendPerCustomerLimitExceeded((LimitInfo) o, this.order, this.builder);
    }
}
