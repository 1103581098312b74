/*
 * Adapts GoodsCustomPresentProcessor.buildPresentOperateParam to a raw annimon-stream Function so
 * a stream of DiscountGoods maps to present operate parameters, which are null for entries that
 * method rejects.
 */
package com.sankuai.ng.deal.campaign.processors;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.campain.DiscountGoods;

final class DiscountGoodsMapper implements Function {

    private final GoodsCustomPresentProcessor processor;

    private DiscountGoodsMapper(GoodsCustomPresentProcessor processor) {
        this.processor = processor;
    }

    public static Function of(GoodsCustomPresentProcessor processor) {
        return new DiscountGoodsMapper(processor);
    }

    @Override
    public Object apply(Object value) {
        return processor.buildPresentOperateParam((DiscountGoods) value);
    }
}
