package com.sankuai.ng.business.shoppingcart.mobile.pick;

import com.sankuai.ng.deal.common.sdk.goods.GoodsManager;

/**
 * Same lookup as GoodsLookupMapper; the incoming value must be a goods UUID string.
 */
class SkuLookupMapper implements io.reactivex.functions.Function {
    private final GoodsManager goodsLookup;

    public SkuLookupMapper(GoodsManager goodsLookup) {
        this.goodsLookup = goodsLookup;
    }

    @Override
    public Object apply(Object goodsUuid) {
        return goodsLookup.resolveGoods((String) goodsUuid);
    }
}
