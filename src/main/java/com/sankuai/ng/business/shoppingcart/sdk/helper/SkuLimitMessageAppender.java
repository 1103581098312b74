/*
 * Consumer bound to one order and one shared StringBuilder. Each accepted element is cast to
 * LimitInfo and passed to appendSkuLimitExceeded, which appends a single-order limit line to that
 * builder in place.
 */
package com.sankuai.ng.business.shoppingcart.sdk.helper;

import com.annimon.stream.function.Consumer;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.rms.promotioncenter.calculatorv2.limit.bo.LimitInfo;

/**
 * @class: SkuLimitMessageAppender
 * @description: 为每个sku添加校验信息
 **/
final class SkuLimitMessageAppender implements Consumer {
    private final Order order;
    private final StringBuilder builder;

    private SkuLimitMessageAppender(Order order, StringBuilder builder) {
        this.order = order;
        this.builder = builder;
    }

    public static Consumer of(Order order, StringBuilder builder) {
        return new SkuLimitMessageAppender(order, builder);
    }

    @Override
    public void accept(Object o) {
        // The returned builder is discarded, since it is the same builder this consumer holds.
        OrderLimitationHelper.appendSkuLimitExceeded((LimitInfo) o, this.order, this.builder);
    }
}
