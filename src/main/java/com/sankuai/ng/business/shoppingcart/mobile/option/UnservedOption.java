/*
 * Offers urgeGoods for any ordered goods not yet served, outside snack orders. MoreActionBuilder
 * uses it in place of UrgeOption and LaterFoodOption when the split flag is off.
 */
package com.sankuai.ng.business.shoppingcart.mobile.option;

import com.sankuai.ng.business.shoppingcart.sdk.operate.GoodsHelper;
import com.sankuai.ng.common.widget.mobile.common.popwin.moreaction.MoreActionItem;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.sjst.rms.ls.order.common.GoodsPerformanceStatusEnum;

class UnservedOption implements ActionProvider {
    @Override
    public MoreActionItem getMenuAction(Order order, IGoods goods, State state) {
        if (!GoodsHelper.isOrdered(goods) || order.isSnack()) {
            return null;
        }
        // Unlike UrgeOption, this provider does not exclude later-food goods.
        if (goods.getPerformanceStatus() == GoodsPerformanceStatusEnum.SERVED) {
            return null;
        }
        return OrderMenuActions.GoodsActions.urgeGoods;
    }
}
