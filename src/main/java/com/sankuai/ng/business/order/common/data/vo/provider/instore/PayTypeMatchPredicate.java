package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.consants.enums.PayTypeEnum;
import com.sankuai.ng.deal.data.sdk.bean.order.OrderPay;

/**
 * 按支付类型匹配 Predicate
 */
final class PayTypeMatchPredicate implements Predicate {
    /** 支付类型 */
    private final PayTypeEnum payType;

    /**
     * 私有构造函数 — 使用 {@link #forPayType} 工厂方法创建实例。
     *
     * @param payType 支付类型
     */
    private PayTypeMatchPredicate(PayTypeEnum payType) {
        this.payType = payType;
    }

    /**
     * 创建匹配指定支付类型的 Predicate。
     *
     * @param payType 支付类型
     * @return Predicate 实例
     */
    public static Predicate forPayType(PayTypeEnum payType) {
        // Each call builds a new instance bound to one pay type, so a filter for several types
        // needs one predicate per type.
        return new PayTypeMatchPredicate(payType);
    }

    @Override
    public boolean test(Object pay) {
        // The cast is unchecked, so every element tested must be an OrderPay or a
        // ClassCastException is thrown.
        return PayInfoVOProvider.isPayOfType(this.payType, (OrderPay) pay);
    }
}
