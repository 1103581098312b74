package com.sankuai.ng.business.shoppingcart.mobile.pick;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

/**
 * Picks resolved goods through the picker held here, by pick channel.
 */
class GoodsPickMapper implements io.reactivex.functions.Function {
    private final BaseCommonVerifyPicker picker;

    public GoodsPickMapper(BaseCommonVerifyPicker picker) {
        this.picker = picker;
    }

    @Override
    public Object apply(Object goods) throws Exception {
        return picker.pickWithChannel((IGoods) goods);
    }
}
