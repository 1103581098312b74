package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;

/**
 * 支付数据相等判断 Predicate
 */
final class PayEqualsPredicate implements Predicate {
    /** 参照支付数据 */
    private final OrderPay pay;

    /**
     * 私有构造函数 — 使用 {@link #of} 工厂方法创建实例。
     *
     * @param pay 参照支付数据
     */
    private PayEqualsPredicate(OrderPay pay) {
        // The reference pay is kept as passed; equality is decided by isSamePay, not by
        // OrderPay.equals.
        this.pay = pay;
    }

    /**
     * 创建比较指定支付数据的 Predicate。
     *
     * @param pay 参照支付数据
     * @return Predicate 实例
     */
    public static Predicate of(OrderPay pay) {
        return new PayEqualsPredicate(pay);
    }

    @Override
    public boolean test(Object other) {
        return PayInfoVOProvider.isSamePay(this.pay, (OrderPay) other);
    }
}
