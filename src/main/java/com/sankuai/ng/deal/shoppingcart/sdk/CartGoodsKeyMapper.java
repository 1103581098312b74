/*
 * Maps each IGoods to its UUID for CollectionUtils transforms, so its key is the same value the id
 * and uuid mappers return. Elements that are not IGoods throw ClassCastException.
 */
package com.sankuai.ng.deal.shoppingcart.sdk;

import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

final class CartGoodsKeyMapper implements CollectionUtils.Transformer {
    private static final CartGoodsKeyMapper INSTANCE = new CartGoodsKeyMapper();

    private CartGoodsKeyMapper() {
    }

    public static CollectionUtils.Transformer instance() {
        return INSTANCE;
    }

    @Override
    public Object transferTo(Object goods) {
        return ((IGoods) goods).getUUID();
    }
}
