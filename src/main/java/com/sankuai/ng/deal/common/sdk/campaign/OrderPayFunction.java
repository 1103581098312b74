package com.sankuai.ng.deal.common.sdk.campaign;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.common.sdk.campaign.builder.DiscountMessageHelper;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountDisabledDetail;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;

/**
 * Stateless singleton that maps a conflicting payment to its disabled-discount detail.
 */
final class OrderPayFunction implements Function<OrderPay, DiscountDisabledDetail> {
    private static final OrderPayFunction INSTANCE = new OrderPayFunction();

    private OrderPayFunction(){
    }

    public static Function<OrderPay, DiscountDisabledDetail> getInstance() {
        return INSTANCE;
    }

    /**
     * Applies this function to the given argument.
     *
     * @param orderPay the function argument
     * @return the function result
     */
    @Override
    public DiscountDisabledDetail apply(OrderPay orderPay) {
        return DiscountMessageHelper.buildPayDisabledDetail(orderPay);
    }
}
