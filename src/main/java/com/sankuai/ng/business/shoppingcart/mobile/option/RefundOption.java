/*
 * Chooses between cancelReturn and returnGoods for goods whose sub dishes can be retreated, based
 * on whether the goods is cancelled or ordered.
 */
package com.sankuai.ng.business.shoppingcart.mobile.option;

import com.sankuai.ng.business.shoppingcart.sdk.operate.GoodsHelper;
import com.sankuai.ng.business.shoppingcart.utils.ConfigUtil;
import com.sankuai.ng.common.widget.mobile.common.popwin.moreaction.MoreActionItem;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

final class RefundOption implements ActionProvider {

    @Override
    public MoreActionItem getMenuAction(Order order, IGoods goods, State state) {
        if (!GoodsHelper.canRetreatSubDish(goods)) {
            return null;
        }

        if (GoodsHelper.isCancelled(goods)) {
            // Cancelled goods offer cancelReturn only when the config allows it. Otherwise the
            // result is null, with no fall-through to returnGoods.
            return !ConfigUtil.isCanCancelReturn() ? null : OrderMenuActions.GoodsActions.cancelReturn;
        }

        if (GoodsHelper.isOrdered(goods)) {
            return OrderMenuActions.GoodsActions.returnGoods;
        }

        return null;
    }
}
