/*
 * RxJava Function that casts each item to String and returns what resolveGoods on the GoodsManager
 * given at construction yields for it; a non-String item throws ClassCastException.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import com.sankuai.ng.deal.common.sdk.goods.GoodsManager;
import io.reactivex.functions.Function;

class GoodsServiceMapper implements Function<Object, Object> {
    private final GoodsManager service;

    public GoodsServiceMapper(GoodsManager service) {
        this.service = service;
    }

    @Override
    public Object apply(Object obj) {
        return service.resolveGoods((String) obj);
    }
}
