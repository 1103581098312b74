/*
 * Keeps only grouped entries whose list of OrderPay records is not empty. OrderTableProvider
 * applies it after grouping refunds by their description key.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;

import java.util.List;
import java.util.Map;

final class NonEmptyEntryPredicate implements Predicate<Map.Entry<String, List<OrderPay>>> {
    private static final NonEmptyEntryPredicate INSTANCE = new NonEmptyEntryPredicate();

    private NonEmptyEntryPredicate() {
    }

    public static Predicate<Map.Entry<String, List<OrderPay>>> getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Map.Entry<String, List<OrderPay>> mapEntry) {
        // An empty value list is rejected, so RefundInfoFunction can read element 0 of every entry
        // that passes.
        return !CollectionUtils.isEmpty(mapEntry.getValue());
    }
}
