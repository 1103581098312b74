/*
 * A weight view that also binds one goods entry.
 */
package com.sankuai.ng.business.shoppingcart.dialogs.weight;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

public interface GoodsWeightView extends WeightBaseView {
    void bindGoods(IGoods goods);
}
