/*
 * Sets attrs to null on each OrderGoods it receives, mutating the object in place.
 * refreshOrderBoxCharge applies it through peek, so the recalculated goods carry no attrs.
 */
package com.sankuai.ng.deal.shoppingcart.sdk;

import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;

final class GoodsAttrsClearer implements com.annimon.stream.function.Consumer {
    private static final GoodsAttrsClearer INSTANCE = new GoodsAttrsClearer();

    private GoodsAttrsClearer() {
    }

    public static com.annimon.stream.function.Consumer instance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object goods) {
        ((OrderGoods) goods).setAttrs(null);
    }
}
