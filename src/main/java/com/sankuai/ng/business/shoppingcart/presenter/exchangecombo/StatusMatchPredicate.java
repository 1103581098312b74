/*
 * Captures one goods status and turns ExchangeComboPresenterImpl.isTargetStatus into a stream
 * filter: test casts each element to IGoods and keeps it only when that method returns true for
 * the captured status.
 */
package com.sankuai.ng.business.shoppingcart.presenter.exchangecombo;

import com.annimon.stream.function.Predicate;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;

final class StatusMatchPredicate implements Predicate {
    private final GoodsStatusEnum status;

    private StatusMatchPredicate(GoodsStatusEnum status) {
        this.status = status;
    }

    public static Predicate of(GoodsStatusEnum gse) {
        return new StatusMatchPredicate(gse);
    }

    @Override
    public boolean test(Object goods) {
        return ExchangeComboPresenterImpl.isTargetStatus(status, (IGoods) goods);
    }
}
