package com.sankuai.ng.business.shoppingcart.mobile.pick;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

/**
 * Turns picked goods into the pick result; it holds no state, so one shared instance suffices.
 */
class GoodsValidateMapper implements io.reactivex.functions.Function {
    public static final GoodsValidateMapper INSTANCE = new GoodsValidateMapper();

    public GoodsValidateMapper() {
    }

    @Override
    public Object apply(Object goods) throws Exception {
        return BaseCommonVerifyPicker.buildPickResult((IGoods) goods);
    }
}
