package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;

import java.util.List;

/**
 * 支付数据在列表中判断 Predicate
 */
final class PayInListPredicate implements Predicate {
    /** 支付数据列表 */
    private final List items;

    /**
     * 私有构造函数 — 使用 {@link #of} 工厂方法创建实例。
     *
     * @param items 支付数据列表
     */
    private PayInListPredicate(List items) {
        // The list reference is kept, not copied, so later changes to that list change what test
        // matches; the rule lives in isPayInList.
        this.items = items;
    }

    /**
     * 创建匹配列表中目标支付数据的 Predicate。
     *
     * @param items 支付数据列表
     * @return Predicate 实例
     */
    public static Predicate of(List items) {
        return new PayInListPredicate(items);
    }

    @Override
    public boolean test(Object pay) {
        return PayInfoVOProvider.isPayInList(this.items, (OrderPay) pay);
    }
}
