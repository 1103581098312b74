/*
 * Turns one takeaway payment record into a display pair: the paid amount as a yuan string first,
 * the pay type name second. One stateless shared instance is used.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.waimai;

import com.annimon.stream.function.Function;
import com.sankuai.ng.business.order.common.data.to.waimai.OrderWaiMaiPay;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.Pair;

final class PayMapper implements Function<OrderWaiMaiPay, Pair<String, String>> {
    private static final PayMapper INSTANCE = new PayMapper();

    private PayMapper() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Pair<String, String> apply(OrderWaiMaiPay pay) {
        // The amount comes from getPayed and the label from getPayTypeName, so the pair reads as
        // value then name.
        return new Pair<>(MoneyUtils.formatYuanBoxed(pay.getPayed()), pay.getPayTypeName());
    }
}
