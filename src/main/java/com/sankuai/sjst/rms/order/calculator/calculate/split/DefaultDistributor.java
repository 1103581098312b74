/*
 * Splits refunds onto pays whose pay type equals the configured type, keeping the base split and
 * test unchanged.
 */
package com.sankuai.sjst.rms.order.calculator.calculate.split;

import com.sankuai.sjst.rms.ls.order.bo.OrderPay;

/**
 * 默认分摊
 */
public class DefaultDistributor extends AbstractDistributor implements PayAmountDistributors {
    public DefaultDistributor(int interestedType) {
        super(interestedType);
    }

    @Override
    boolean isInterested(OrderPay orderPay) {
        return defaultInterestedType == orderPay.getPayType();
    }
}
