/*
 * Stateless singleton Consumer that hands each OrderChargePartBackVO.Goods to
 * ChargePartBackGoodsProvider.processGoods, for use in a stream forEach.
 */
package com.sankuai.ng.business.order.common.data.vo.provider.instore;

import com.sankuai.ng.business.order.common.data.vo.instore.OrderChargePartBackVO;

final class GoodsConsumer implements com.annimon.stream.function.Consumer {
    private static final GoodsConsumer INSTANCE = new GoodsConsumer();

    private GoodsConsumer() {
    }

    public static com.annimon.stream.function.Consumer getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object goods) {
        // Returns nothing, so its only effect is whatever processGoods does with the entry.
        ChargePartBackGoodsProvider.processGoods((OrderChargePartBackVO.Goods) goods);
    }
}
