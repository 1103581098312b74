/*
 * Stateless RxJava Function that maps each item, cast to IGoods, through
 * AbstractPickGoodsService.extractUuid rather than calling getUUID directly; the shared INSTANCE
 * can be reused.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import io.reactivex.functions.Function;

class GoodsUuidMapper implements Function<Object, Object> {
    public static final GoodsUuidMapper INSTANCE = new GoodsUuidMapper();

    public GoodsUuidMapper() {}

    @Override
    public Object apply(Object obj) {
        return AbstractPickGoodsService.extractUuid((IGoods) obj);
    }
}
