/*
 * A waiter action that applies a goods-level custom discount to one goods item through
 * CustomDiscountHelper.applyCustomDiscount. It passes the current order from OrderDataCenter,
 * CustomType.GOODS_CUSTOM, a one-element list and the pick-goods origin. The presenter argument is
 * not used, so this handler itself sends no success callback.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart.waiter.handler;

import com.sankuai.ng.business.discount.common.bean.DiscountShowFrom;
import com.sankuai.ng.business.shoppingcart.mobile.cart.waiter.CartWaiter;
import com.sankuai.ng.business.shoppingcart.mobile.utils.CustomDiscountHelper;
import com.sankuai.ng.consants.enums.campain.CustomType;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;

import java.util.Collections;

class GoodsCustomHandler implements WaiterActionHandler {
    @Override
    public void handle(final IGoods goods, final CartWaiter.CartWaiterPresenter presenter) {
        CustomDiscountHelper.applyCustomDiscount(
                OrderDataCenter.getInstance().getOrder(),
                CustomType.GOODS_CUSTOM,
                Collections.singletonList(goods),
                DiscountShowFrom.FROM_PICK_GOODS);
    }
}
