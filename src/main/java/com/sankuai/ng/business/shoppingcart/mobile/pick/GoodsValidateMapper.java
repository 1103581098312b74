package com.sankuai.ng.business.shoppingcart.mobile.pick;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

/**
 * Updates the selected count for goods; it holds no state, so one shared instance suffices.
 */
class GoodsValidateMapper implements io.reactivex.functions.Function {
    public static final GoodsValidateMapper INSTANCE = new GoodsValidateMapper();

    public GoodsValidateMapper() {
    }

    @Override
    public Object apply(Object goods) {
        return BaseCommonVerifyPicker.runUpdateSelectedCount((IGoods) goods);
    }
}
