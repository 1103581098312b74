package com.sankuai.ng.business.shoppingcart.mobile.pick;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

/**
 * Wraps each picked goods in an add result carrying its uuid; it is stateless, so the shared
 * INSTANCE can be reused.
 */
class GoodsRecordMapper implements io.reactivex.functions.Function {
    public static final GoodsRecordMapper INSTANCE = new GoodsRecordMapper();

    public GoodsRecordMapper() {
    }

    @Override
    public Object apply(Object goods) throws Exception {
        return BaseCommonVerifyPicker.wrapUuidEvent((IGoods) goods);
    }
}
