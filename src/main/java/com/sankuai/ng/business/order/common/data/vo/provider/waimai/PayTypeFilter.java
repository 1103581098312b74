/*
 * Keeps only takeaway payment records whose type code equals OrderPayTypeEnum.PAY, so they can be
 * filtered before mapping; one stateless instance is shared.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.waimai;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.business.order.common.data.to.waimai.OrderWaiMaiPay;
import com.sankuai.sjst.erp.ordercenter.thrift.enums.OrderPayTypeEnum;

final class PayTypeFilter implements Predicate<OrderWaiMaiPay> {
    private static final PayTypeFilter INSTANCE = new PayTypeFilter();

    private PayTypeFilter() {
    }

    public static Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(OrderWaiMaiPay pay) {
        // Compares primitive codes with ==. Any other type code is dropped from the customer-paid
        // list built downstream.
        return pay.getType() == OrderPayTypeEnum.PAY.getCode();
    }
}
