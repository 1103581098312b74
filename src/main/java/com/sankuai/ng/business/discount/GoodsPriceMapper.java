/*
 * ToLongFunction bound to one BaseConverter that maps each IGoods to
 * OrderGoodsHelper2.calculateMaxReduceAmount(converter, goods) for mapToLong-style stream steps.
 * create makes one instance per converter.
 */
package com.sankuai.ng.business.discount;

import com.annimon.stream.function.ToLongFunction;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.converter.base.BaseConverter;

/**
 * 借助转换器把商品换算为 long 值。
 */
final class GoodsPriceMapper implements ToLongFunction {

    private final BaseConverter converter;

    private GoodsPriceMapper(BaseConverter converter){
        this.converter = converter;
    }

    public static ToLongFunction create(BaseConverter converter) {
        return new GoodsPriceMapper(converter);
    }

    @Override
    public long applyAsLong(Object value) {
        IGoods goods = (IGoods) value;
        // Every goods this instance sees is converted with the same converter.
        return OrderGoodsHelper2.calculateMaxReduceAmount(converter, goods);
    }
}
