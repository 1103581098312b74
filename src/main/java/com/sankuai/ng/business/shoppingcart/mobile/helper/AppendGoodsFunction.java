/*
 * Adapts ShoppingCartHelper.appendGoodsLine to an annimon BiConsumer, so buildSection can write
 * one goods line into the given StringBuilder through the shared INSTANCE.
 */
package com.sankuai.ng.business.shoppingcart.mobile.helper;

import com.annimon.stream.function.BiConsumer;
import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;

class AppendGoodsFunction implements BiConsumer<OrderGoods, StringBuilder> {
    public static final AppendGoodsFunction INSTANCE = new AppendGoodsFunction();

    @Override
    public void accept(OrderGoods goods, StringBuilder stringBuilder) {
        ShoppingCartHelper.appendGoodsLine(goods, stringBuilder);
    }
}
