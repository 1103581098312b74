/*
 * Singleton BiConsumer that adapts ShoppingCartHelper.appendGoodsDescription to the generic
 * buildSection callback. Each OrderGoods writes its name, quantity and unit into the shared
 * StringBuilder that holds one section's text.
 */
package com.sankuai.ng.business.shoppingcart.sdk.helper;

import com.annimon.stream.function.BiConsumer;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;

final class GoodsDescriptionAppender implements BiConsumer<OrderGoods, StringBuilder> {

    private static final GoodsDescriptionAppender instance = new GoodsDescriptionAppender();

    private GoodsDescriptionAppender() {
    }

    public static BiConsumer<OrderGoods, StringBuilder> getInstance() {
        return instance;
    }

    @Override
    public void accept(OrderGoods goods, StringBuilder builder) {
        ShoppingCartHelper.appendGoodsDescription(goods, builder);
    }
}
