package com.sankuai.ng.business.shoppingcart.mobile;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

import io.reactivex.functions.Function;

/**
 * Stateless mapper whose extractUuid result becomes the next value. Under RxJava map, a null
 * result fails the stream.
 */
class GoodsMapper implements Function
{
    public static final GoodsMapper INSTANCE = new GoodsMapper();
    public GoodsMapper() {
    }

    @Override
    public Object apply(Object o) {
        return AbstractPickGoodsService.extractUuid((IGoods)o);
    }
}
