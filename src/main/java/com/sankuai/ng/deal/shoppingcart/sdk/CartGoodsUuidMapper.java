/*
 * Stateless shared transformer that reads getUUID from each IGoods, giving CollectionUtils callers
 * UUIDs. Because of its raw Object signature, a wrong element type fails only at runtime with
 * ClassCastException.
 */
package com.sankuai.ng.deal.shoppingcart.sdk;

import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

final class CartGoodsUuidMapper implements CollectionUtils.Transformer {
    private static final CartGoodsUuidMapper INSTANCE = new CartGoodsUuidMapper();

    private CartGoodsUuidMapper() {
    }

    public static CollectionUtils.Transformer instance() {
        return INSTANCE;
    }

    @Override
    public Object transferTo(Object goods) {
        return ((IGoods) goods).getUUID();
    }
}
