/*
 * Stateless singleton consumer that puts a dish into the shared OrderDataCenter goods map under
 * its UUID, replacing any entry with that UUID; restoreGoodsOnError refills the cart with it.
 */
package com.sankuai.ng.deal.shoppingcart.sdk;

import com.annimon.stream.function.Consumer;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

final class GoodsMapPutConsumer implements Consumer<IGoods> {

    private static final GoodsMapPutConsumer INSTANCE = new GoodsMapPutConsumer();

    private GoodsMapPutConsumer() {
    }

    public static Consumer<IGoods> getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(IGoods goods) {
        IGoods put = OrderDataCenter.getInstance().getGoodsMap().put(goods.getUUID(), goods);
    }
}
