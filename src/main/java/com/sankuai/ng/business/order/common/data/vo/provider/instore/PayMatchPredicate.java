package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;

/**
 * 支付数据匹配判断 Predicate
 */
final class PayMatchPredicate implements Predicate {
    /** 目标支付数据 */
    private final OrderPay pay;

    /**
     * 私有构造函数 — 使用 {@link #of} 工厂方法创建实例。
     *
     * @param pay 目标支付数据
     */
    private PayMatchPredicate(OrderPay pay) {
        // The target pay is kept as passed; isPayMatch decides matching, and every element tested
        // must be an OrderPay.
        this.pay = pay;
    }

    /**
     * 创建匹配指定支付数据的 Predicate。
     *
     * @param pay 目标支付数据
     * @return Predicate 实例
     */
    public static Predicate of(OrderPay pay) {
        return new PayMatchPredicate(pay);
    }

    @Override
    public boolean test(Object other) {
        return PayInfoVOProvider.isPayMatch(this.pay, (OrderPay) other);
    }
}
