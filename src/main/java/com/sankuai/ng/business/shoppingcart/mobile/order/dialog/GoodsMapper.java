/*
 * Stream mapping function that casts each element to IGoods and returns whatever
 * BaseGoodsRefundsDialog.buildRefundCounts builds from it on the held dialog instance.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order.dialog;

import com.annimon.stream.function.Function;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

/**
 * 商品信息转换器
 */
class GoodsMapper implements Function {
    
    private final BaseGoodsRefundsDialog dialog;

    public GoodsMapper(BaseGoodsRefundsDialog dialog) {
        this.dialog = dialog;
    }

    
    @Override
    public Object apply(Object param) {
        return this.dialog.buildRefundCounts((IGoods) param);
    }
}
