/*
 * Turns one takeaway discount record into a display pair: the formatted signed yuan amount first,
 * the discount description second. One stateless shared instance is used as a mapping step in
 * stream pipelines.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.waimai;

import com.annimon.stream.function.Function;
import com.sankuai.ng.business.order.common.data.to.waimai.OrderWaiMaiDiscount;
import com.sankuai.ng.commonutils.MoneyUtils;
import com.sankuai.ng.commonutils.Pair;

final class DiscountMapper implements Function<OrderWaiMaiDiscount, Pair<String, String>> {
    private static final DiscountMapper INSTANCE = new DiscountMapper();

    private DiscountMapper() {
    }

    /**
     * Returns the raw Function type, so it can be passed to a stream's map call without a generic
     * cast at the call site.
     */
    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Pair<String, String> apply(OrderWaiMaiDiscount discount) {
        return new Pair<>(MoneyUtils.formatSignedYuan(discount.getDiscountAmount()), discount.getDiscountInfo());
    }
}
