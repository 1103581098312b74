/*
 * Stateless singleton filter that keeps an AbstractOrderPayDetail only when
 * ChargePartBackGoodsProvider.matchesPayDetail returns true.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.annimon.stream.function.Predicate;
import com.sankuai.sjst.rms.ls.order.bo.AbstractOrderPayDetail;

final class PayDetailPredicate implements Predicate<AbstractOrderPayDetail> {
    private static final PayDetailPredicate INSTANCE = new PayDetailPredicate();

    private PayDetailPredicate() {
    }

    public static Predicate<AbstractOrderPayDetail> getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(AbstractOrderPayDetail abstractOrderPayDetail) {
        // The whole rule lives in matchesPayDetail; this class only adapts it to the stream
        // Predicate type.
        return ChargePartBackGoodsProvider.matchesPayDetail(abstractOrderPayDetail);
    }
}
