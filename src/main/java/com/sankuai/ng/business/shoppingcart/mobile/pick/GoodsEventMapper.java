/*
 * Stateless Rx mapper used by queryPickDialog: each goods from the weighing dialog becomes a
 * one-event Observable carrying its UUID as payload.
 */
package com.sankuai.ng.business.shoppingcart.mobile.pick;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

class GoodsEventMapper implements io.reactivex.functions.Function {
    public static final GoodsEventMapper INSTANCE = new GoodsEventMapper();

    public GoodsEventMapper() {
    }

    @Override
    public Object apply(Object goods) throws Exception {
        return RfidVerifyPicker.toUuidEvent((IGoods) goods);
    }
}
