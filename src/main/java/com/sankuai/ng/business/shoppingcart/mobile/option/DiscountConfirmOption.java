/*
 * Offers transferGoods for a goods line only when the discount check service confirms the goods
 * discount. Cancelled goods, inner dishes and snack orders get nothing.
 */
package com.sankuai.ng.business.shoppingcart.mobile.option;

import com.sankuai.ng.business.discount.common.interfaces.IDiscountCheckService;
import com.sankuai.ng.business.shoppingcart.sdk.operate.GoodsHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.widget.mobile.common.popwin.moreaction.MoreActionItem;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

final class DiscountConfirmOption implements ActionProvider {
    @Override
    public MoreActionItem getMenuAction(Order order, IGoods goods, State state) {
        if (GoodsHelper.isCancelled(goods) || goods.isInnerDish() || order.isSnack()) {
            return null;
        }
        // If the service is not registered, no action is offered.
        IDiscountCheckService discountCheckService = ServiceLocator.getService(IDiscountCheckService.class);
        if (discountCheckService == null) {
            return null;
        }
        // Only a check result whose isConfirm is true lets the action through.
        if (!discountCheckService.checkGoodsDiscount(order, goods.getUUID()).isConfirm()) {
            return null;
        }

        return OrderMenuActions.GoodsActions.transferGoods;
    }
}
