/*
 * Turns one order goods entry into the display triple for a refund line. The triple holds a title
 * built from the goods, the quantity from the refund item this mapper was created with, and a
 * fixed right value.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.waimai;

import com.sankuai.ng.business.order.common.data.to.waimai.OrderWaiMaiGoods;
import com.sankuai.ng.business.order.common.data.to.waimai.OrderWaiMaiPayExtra;
import com.sankuai.ng.commonutils.StringUtils;

import org.apache.commons.lang3.tuple.ImmutableTriple;

final class RefundItemGoodsMapper implements com.google.common.base.Function<OrderWaiMaiGoods, ImmutableTriple<String, Integer, Long>> {
    private final OrderWaiMaiPayExtra.RefundItem item;

    private RefundItemGoodsMapper(OrderWaiMaiPayExtra.RefundItem item) {
        this.item = item;
    }

    static com.google.common.base.Function<OrderWaiMaiGoods, ImmutableTriple<String, Integer, Long>> of(OrderWaiMaiPayExtra.RefundItem item) {
        return new RefundItemGoodsMapper(item);
    }

    @Override
    public ImmutableTriple<String, Integer, Long> apply(OrderWaiMaiGoods op) {
        // Specs and then formatted attributes are appended, each in parentheses and only when
        // non-empty; e.g. name Noodles, specs Large and attributes Spicy give
        // Noodles(Large)(Spicy).
        String title = op.getName();
        if (!StringUtils.isEmpty(op.getSpecs())) {
            title = title + "(" + op.getSpecs() + ")";
        }
        String taste = op.getFormattedAtrr();
        if (!StringUtils.isEmpty(taste)) {
            title = title + "(" + taste + ")";
        }
        // The quantity comes from the refund item, not from the goods entry, so the triple carries
        // the count named in the refund record.
        return ImmutableTriple.of(title, item.quantity, Long.MIN_VALUE);
    }
}
