/*
 * Rx mapper bound to one goods: each verification result is handed with that goods to
 * BaseCommonVerifyPicker.passGoods, whose return becomes the output.
 */
package com.sankuai.ng.business.shoppingcart.mobile.pick;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

class GoodsCheckMapper implements io.reactivex.functions.Function {
    private final IGoods goods;

    public GoodsCheckMapper(IGoods goods) {
        this.goods = goods;
    }

    @Override
    public Object apply(Object passed) throws Exception {
        return BaseCommonVerifyPicker.passGoods(goods, (Boolean) passed);
    }
}
