/*
 * Offers viewDetail for all goods in any context other than the shopping cart. In the shopping
 * cart it offers viewDetail only for staged goods.
 */
package com.sankuai.ng.business.shoppingcart.mobile.option;

import com.sankuai.ng.common.widget.mobile.common.popwin.moreaction.MoreActionItem;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

class StageOption implements ActionProvider {
    @Override
    public MoreActionItem getMenuAction(Order order, IGoods goods, State state) {
        // In the order-detail context this provider therefore always contributes viewDetail.
        if (state.getContext() == State.Context.SHOPPING_CART && !goods.isStage()) {
            return null;
        }
        return OrderMenuActions.GoodsActions.viewDetail;
    }
}
