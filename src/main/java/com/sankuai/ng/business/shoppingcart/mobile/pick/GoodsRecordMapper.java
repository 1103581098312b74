package com.sankuai.ng.business.shoppingcart.mobile.pick;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

/**
 * Records each goods item; it is stateless, so the shared INSTANCE can be reused.
 */
class GoodsRecordMapper implements io.reactivex.functions.Function {
    public static final GoodsRecordMapper INSTANCE = new GoodsRecordMapper();

    public GoodsRecordMapper() {
    }

    @Override
    public Object apply(Object goods) {
        return BaseCommonVerifyPicker.recordGoods((IGoods) goods);
    }
}
