/*
 * Holds one shared, stateless filter over built refund pay infos that keeps only those with a
 * non-empty refundItems list. This lets the item-count total in WmPayRefundProvider skip records
 * that have no matched dishes.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.waimai;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.business.order.common.data.vo.waimai.WaiMaiRefundSummary;
import com.sankuai.ng.commonutils.CollectionUtils;

final class RefundViewItemsPredicate implements Predicate<WaiMaiRefundSummary.RefundPayInfo> {

    private static final RefundViewItemsPredicate INSTANCE = new RefundViewItemsPredicate();

    private RefundViewItemsPredicate() {
    }

    static Predicate<WaiMaiRefundSummary.RefundPayInfo> getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(WaiMaiRefundSummary.RefundPayInfo refundPayInfo) {
        return !CollectionUtils.isEmpty(refundPayInfo.refundItems);
    }
}
