package com.sankuai.ng.deal.shoppingcart.sdk;

import com.sankuai.sjst.rms.ls.order.bo.OrderGoods;

/**
 * Stateless shared instance; casts each element to OrderGoods and passes it to
 * CalculateBanquetTask.clearAttrs.
 */
final class OrderGoodsConsumer implements com.annimon.stream.function.Consumer {
    private static final OrderGoodsConsumer INSTANCE = new OrderGoodsConsumer();

    private OrderGoodsConsumer() {
    }

    public static com.annimon.stream.function.Consumer getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object o) {
        CalculateBanquetTask.clearAttrs((OrderGoods) o);
    }
}
