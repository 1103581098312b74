/*
 * Splits refunds onto direct or third-party channel pays. A pay matches only when it is not a
 * custom method, not a voucher detail type, and its pay type maps to no PayMethodTypeEnum entry,
 * so the configured type drives only the base class's reason handling.
 */
package com.sankuai.sjst.rms.order.calculator.calculate.split;

import com.sankuai.sjst.rms.ls.order.bo.OrderPay;
import com.sankuai.sjst.rms.ls.order.common.PayDetailTypeEnum;
import com.sankuai.sjst.rms.ls.order.common.PayMethodTypeEnum;
import com.sankuai.sjst.rms.order.calculator.util.OrderPayUtil;

/**
 * 直连，第三方渠道
 */
public class DirectChannelDistributor extends DefaultDistributor implements PayAmountDistributors {

    public DirectChannelDistributor(int interestedType) {
        super(interestedType);
    }

    @Override
    boolean isInterested(OrderPay orderPay) {
        return !OrderPayUtil.isCustomPayMethod(orderPay)
                && !PayDetailTypeEnum.isPayVoucher(orderPay.getPayDetailType())
                && PayMethodTypeEnum.getTypeEnum(orderPay.getPayType()) == null;
    }
}
