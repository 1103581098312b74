/*
 * Raw CollectionUtils transformer that turns an IGoods into its UUID and is shared as one
 * stateless instance. Any element that is not an IGoods throws ClassCastException.
 */
package com.sankuai.ng.deal.shoppingcart.sdk;

import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

final class CartGoodsIdMapper implements CollectionUtils.Transformer {
    private static final CartGoodsIdMapper INSTANCE = new CartGoodsIdMapper();

    private CartGoodsIdMapper() {
    }

    public static CollectionUtils.Transformer instance() {
        return INSTANCE;
    }

    @Override
    public Object transferTo(Object goods) {
        return ((IGoods) goods).getUUID();
    }
}
