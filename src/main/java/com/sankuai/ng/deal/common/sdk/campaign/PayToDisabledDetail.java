/*
 * Stateless function that turns each order-TO OrderPay into a disabled detail through
 * DiscountMessageHelper. It is the mapping step before the de-duplication by campaign id in
 * DiscountDisabledUtils.
 */
package com.sankuai.ng.deal.common.sdk.campaign;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.common.sdk.campaign.builder.DiscountMessageHelper;
import com.sankuai.sjst.rms.ls.order.bo.OrderPay;

final class PayToDisabledDetail implements Function {

    private static final PayToDisabledDetail ourInstance = new PayToDisabledDetail();

    private PayToDisabledDetail() {
    }

    public static Function getInstance() {
        return ourInstance;
    }

    @Override
    public Object apply(Object o) {
        OrderPay pay = (OrderPay) o;
        return DiscountMessageHelper.buildPayDisabledDetail(pay);
    }
}
