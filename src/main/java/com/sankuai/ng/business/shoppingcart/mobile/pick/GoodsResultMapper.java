/*
 * Stateless Rx mapper ending pickGoods: each picked goods becomes a successful ItemState with its
 * count and name via RfidVerifyPicker.toPickResult.
 */
package com.sankuai.ng.business.shoppingcart.mobile.pick;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

class GoodsResultMapper implements io.reactivex.functions.Function {
    public static final GoodsResultMapper INSTANCE = new GoodsResultMapper();

    public GoodsResultMapper() {
    }

    @Override
    public Object apply(Object goods) throws Exception {
        return RfidVerifyPicker.toPickResult((IGoods) goods);
    }
}
