/*
 * A bus event carrying just one goods ID, fixed at construction and read through getGoodsId.
 */
package com.sankuai.ng.business.goods.common.events;

import com.sankuai.ng.rxbus.BusEvent;

/**
 * 商品事件
 *
 **/
public class GoodsIdEvent implements BusEvent {

    private long goodsId;

    public GoodsIdEvent(long goodsId) {
        this.goodsId = goodsId;
    }

    public long getGoodsId() {
        return goodsId;
    }
}
