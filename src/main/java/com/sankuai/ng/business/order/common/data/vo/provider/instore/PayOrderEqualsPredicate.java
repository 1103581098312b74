package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;

/**
 * 同一订单判断 Predicate
 */
final class PayOrderEqualsPredicate implements Predicate {
    /** 目标支付数据 */
    private final OrderPay pay;

    /**
     * 私有构造函数 — 使用 {@link #of} 工厂方法创建实例。
     *
     * @param pay 目标支付数据
     */
    private PayOrderEqualsPredicate(OrderPay pay) {
        // Keeps pays that isSameOrder pairs with the target pay; the target is kept as passed, and
        // elements must be OrderPay.
        this.pay = pay;
    }

    /**
     * 创建匹配同一订单的 Predicate。
     *
     * @param pay 目标支付数据
     * @return Predicate 实例
     */
    public static Predicate of(OrderPay pay) {
        return new PayOrderEqualsPredicate(pay);
    }

    @Override
    public boolean test(Object other) {
        return PayInfoVOProvider.isSameOrder(this.pay, (OrderPay) other);
    }
}
