/*
 * Holds a predicate bound to one refund item that accepts order goods whose item number equals the
 * item's itemNo, compared with StringUtils.contentEquals. WmPayRefundProvider uses it to find the
 * goods entry that a refunded dish refers to.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.waimai;

import com.sankuai.ng.business.order.common.data.to.waimai.OrderWaiMaiGoods;
import com.sankuai.ng.business.order.common.data.to.waimai.OrderWaiMaiPayExtra;
import com.sankuai.ng.commonutils.StringUtils;

final class RefundItemGoodsMatcher implements com.google.common.base.Predicate<OrderWaiMaiGoods> {
    private final OrderWaiMaiPayExtra.RefundItem item;

    private RefundItemGoodsMatcher(OrderWaiMaiPayExtra.RefundItem item) {
        this.item = item;
    }

    static com.google.common.base.Predicate<OrderWaiMaiGoods> of(OrderWaiMaiPayExtra.RefundItem item) {
        return new RefundItemGoodsMatcher(item);
    }

    @Override
    public boolean apply(OrderWaiMaiGoods op) {
        return StringUtils.contentEquals(op.getItemNo(), item.itemNo);
    }
}
