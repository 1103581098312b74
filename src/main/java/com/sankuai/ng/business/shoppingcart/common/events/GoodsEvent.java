/*
 * Wraps one goods item in a bus event; the constructor stores the reference as passed, and
 * getGoods returns that same reference.
 */
package com.sankuai.ng.business.shoppingcart.common.events;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.rxbus.BusEvent;

public class GoodsEvent implements BusEvent {
    private IGoods goods;

    public GoodsEvent(IGoods goods) {
        this.goods = goods;
    }

    public IGoods getGoods() {
        return this.goods;
    }
}
