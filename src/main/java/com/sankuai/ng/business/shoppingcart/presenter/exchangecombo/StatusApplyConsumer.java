/*
 * Captures one goods status so that each goods item passed to accept is handed with it to
 * ExchangeComboPresenterImpl.applyNewGoodsStatus; the status is fixed per instance, so one
 * consumer applies a single status across a whole stream.
 */
package com.sankuai.ng.business.shoppingcart.presenter.exchangecombo;

import com.annimon.stream.function.Consumer;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;

final class StatusApplyConsumer implements Consumer {
    private final GoodsStatusEnum status;

    private StatusApplyConsumer(GoodsStatusEnum status) {
        this.status = status;
    }

    public static Consumer of(GoodsStatusEnum gse) {
        return new StatusApplyConsumer(gse);
    }

    @Override
    public void accept(Object goods) {
        ExchangeComboPresenterImpl.applyNewGoodsStatus(status, (IGoods) goods);
    }
}
