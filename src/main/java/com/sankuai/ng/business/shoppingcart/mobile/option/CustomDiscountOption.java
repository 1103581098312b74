/*
 * Chooses the present or cancel-present action for one goods line by asking the discount check
 * service about custom discounts for that goods in the order. It returns null whenever no action
 * applies.
 */
package com.sankuai.ng.business.shoppingcart.mobile.option;

import android.text.TextUtils;

import com.sankuai.ng.business.discount.common.bean.CheckResult;
import com.sankuai.ng.business.discount.common.bean.GoodsCustomDiscountInfo;
import com.sankuai.ng.business.discount.common.interfaces.IDiscountCheckService;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.widget.mobile.common.popwin.moreaction.MoreActionItem;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

class CustomDiscountOption implements ActionProvider {
    @Override
    public MoreActionItem getMenuAction(Order order, IGoods goods, State state) {
        // Goods flagged retreat or inner dish get no action.
        if (goods.isRetreat() || goods.isInnerDish()) {
            return null;
        }
        // If the service is not registered in the locator, no action is offered.
        IDiscountCheckService discountCheckService = ServiceLocator.getService(IDiscountCheckService.class);
        if (discountCheckService == null) {
            return null;
        }
        CheckResult<GoodsCustomDiscountInfo> checkResult = discountCheckService.checkGoodsCustomDiscount(order, goods.getUUID());
        if (checkResult == null || checkResult.getData() == null) {
            return null;
        }
        GoodsCustomDiscountInfo discountInfo = checkResult.getData();
        // A non-empty interrupt message still yields presentGoods even when isPresentCanJoin is
        // false. This branch is checked before isPresentJoined, so presentGoods wins when both
        // hold.
        if (discountInfo.isPresentCanJoin() || !TextUtils.isEmpty(discountInfo.getPresentInterruptMsg())) {
            return OrderMenuActions.GoodsActions.presentGoods;
        } else if (discountInfo.isPresentJoined()) {
            return OrderMenuActions.GoodsActions.cancelPresent;
        }
        return null;
    }
}
