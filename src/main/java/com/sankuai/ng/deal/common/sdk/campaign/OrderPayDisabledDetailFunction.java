/*
 * Stateless shared function that turns an OrderPay into a DiscountDisabledDetail through
 * DiscountMessageHelper. buildDiscountChangeParam maps conflicting offline vouchers with it before
 * removing duplicates by campaign id.
 */
package com.sankuai.ng.deal.common.sdk.campaign;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.common.sdk.campaign.builder.DiscountMessageHelper;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountDisabledDetail;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;

final class OrderPayDisabledDetailFunction implements Function{


    private static final OrderPayDisabledDetailFunction INSTANCE = new OrderPayDisabledDetailFunction();

    private OrderPayDisabledDetailFunction(){}

    public static Function getInstance(){
        return INSTANCE;
    }

    @Override
    public Object apply(Object t) {
        OrderPay input = (OrderPay)t;
        DiscountDisabledDetail disabledDetail = DiscountMessageHelper.buildPayDisabledDetail(input);
        return disabledDetail;
    }

}
