/*
 * Rx mapper used in RfidVerifyPicker.pickGoods: each resolved goods goes to pickGoodsWithCount on
 * the held picker, which stocks it at its own count.
 */
package com.sankuai.ng.business.shoppingcart.mobile.pick;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

class PickGoodsMapper implements io.reactivex.functions.Function {
    private final RfidVerifyPicker picker;

    public PickGoodsMapper(RfidVerifyPicker picker) {
        this.picker = picker;
    }

    @Override
    public Object apply(Object goods) throws Exception {
        return picker.pickGoodsWithCount((IGoods) goods);
    }
}
