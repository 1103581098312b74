/*
 * Stream Function bound to one OrderInStoreDetail that maps each DiscountInfoEntity through
 * PayInfoVOProvider.toDiscountAmount(detail, entity). of creates a new instance for each detail.
 * apply casts its argument, so an element that is not a DiscountInfoEntity throws
 * ClassCastException before the provider is reached.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.annimon.stream.function.Function;
import com.sankuai.ng.business.discount.common.bean.DiscountInfoEntity;
import com.sankuai.ng.business.order.common.data.to.instore.OrderInStoreDetail;

/**
 * DiscountInfoEntity 转金额映射函数
 */
final class DiscountAmountMapper implements Function {

    /** 订单详情 */
    private final OrderInStoreDetail detail;

    /** 初始化 DiscountAmountMapper */
    private DiscountAmountMapper(OrderInStoreDetail detail) {
        this.detail = detail;
    }

    /**
     * 创建 DiscountInfoEntity 转金额的映射函数。
     *
     * @param detail 订单详情
     */
    public static Function of(OrderInStoreDetail detail) {
        return new DiscountAmountMapper(detail);
    }

    @Override
    public Object apply(Object obj) {
        return PayInfoVOProvider.toDiscountAmount(this.detail, (DiscountInfoEntity) obj);
    }
}
