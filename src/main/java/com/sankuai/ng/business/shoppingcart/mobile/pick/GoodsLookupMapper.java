/*
 * Rx mapper that resolves a goods UUID string to goods through the GoodsManager given at
 * construction; pickGoods builds it with GoodsManager.getInstance().
 */
package com.sankuai.ng.business.shoppingcart.mobile.pick;

import com.sankuai.ng.deal.common.sdk.goods.GoodsManager;

class GoodsLookupMapper implements io.reactivex.functions.Function {
    private final GoodsManager goodsLookup;

    public GoodsLookupMapper(GoodsManager goodsLookup) {
        this.goodsLookup = goodsLookup;
    }

    @Override
    public Object apply(Object goodsUuid) {
        return goodsLookup.resolveGoods((String) goodsUuid);
    }
}
