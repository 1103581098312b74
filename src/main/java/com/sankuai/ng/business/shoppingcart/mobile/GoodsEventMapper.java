/*
 * Maps each OpResultEvent to presenter.retreatDishAfterConfirm, called with the goods and code
 * captured at construction plus the event itself. Each instance is bound to one goods item, so
 * each item needs its own mapper; the result passes downstream unchanged, and any exception it
 * throws leaves through apply.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.common.events.OpResultEvent;
import io.reactivex.functions.Function;

class GoodsEventMapper implements Function<OpResultEvent, Object> {
    private final AbstractPickGoodsService presenter;
    private final IGoods goods;
    private final int code;

    public GoodsEventMapper(AbstractPickGoodsService presenter, IGoods goods, int code) {
        this.presenter = presenter;
        this.goods = goods;
        this.code = code;
    }

    @Override
    public Object apply(OpResultEvent opResultEvent) throws Exception {
        return presenter.retreatDishAfterConfirm(goods, code, opResultEvent);
    }
}
