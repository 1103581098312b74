/*
 * Stateless CollectionUtils Transformer, shared as one instance, whose transferTo turns each
 * IGoods into its getUUID value. A non-IGoods item fails the cast.
 */
package com.sankuai.ng.deal.shoppingcart.sdk;

import com.sankuai.ng.commonutils.CollectionUtils.Transformer;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

final class GoodsUuidKeyer implements Transformer {
    private GoodsUuidKeyer() {
    }

    private static final GoodsUuidKeyer INSTANCE = new GoodsUuidKeyer();

    public static Transformer getInstance() {
        return INSTANCE;
    }

    @Override
    public Object transferTo(Object it) {
        return ((IGoods)it).getUUID();
    }
}
