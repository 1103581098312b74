/*
 * Splits refunds onto custom payment methods: a pay matches when OrderPayUtil.isCustomPayMethod
 * accepts it, whatever the configured type.
 */
package com.sankuai.sjst.rms.order.calculator.calculate.split;

import com.sankuai.sjst.rms.ls.order.bo.OrderPay;
import com.sankuai.sjst.rms.order.calculator.util.OrderPayUtil;

/**
 * 自定义
 */
public class CustomDistributor extends DefaultDistributor implements PayAmountDistributors {
    public CustomDistributor(int interestedType) {
        super(interestedType);
    }

    @Override
    boolean isInterested(OrderPay orderPay) {
        return OrderPayUtil.isCustomPayMethod(orderPay);
    }

}
