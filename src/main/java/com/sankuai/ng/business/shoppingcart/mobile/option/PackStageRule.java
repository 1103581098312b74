/*
 * Chooses the packing action for a goods line: cancel pack for packed goods, pack for staged goods
 * in the shopping-cart context, and null otherwise. goods and state must be non-null.
 */
package com.sankuai.ng.business.shoppingcart.mobile.option;

import com.sankuai.ng.business.shoppingcart.mobile.option.OrderMenuActions.GoodsActions;
import com.sankuai.ng.common.widget.mobile.common.popwin.moreaction.MoreActionItem;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

/**
 * 购物车商品打包操作
 */
class PackStageRule implements ActionProvider {
    @Override
    public MoreActionItem getMenuAction(Order order, IGoods goods, State state) {

        // Retreated goods and order-box items never get a packing action, even if they are already
        // packed.
        if (goods.isRetreat()) {
            return null;
        }
        if (goods.isOrderBox()) {
            return null;
        }
        if (goods.isPack()) {
            return GoodsActions.cancelPack;
        } else if (state.getContext() == State.Context.SHOPPING_CART && goods.isStage()) {
            return GoodsActions.packGoods;
        }

        return null;
    }
}
