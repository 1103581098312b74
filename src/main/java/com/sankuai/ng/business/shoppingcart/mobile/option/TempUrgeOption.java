/*
 * Offers rush or cancelRush for temp goods in orders that are in the dinner process or are snack
 * orders.
 */
package com.sankuai.ng.business.shoppingcart.mobile.option;

import com.sankuai.ng.common.widget.mobile.common.popwin.moreaction.MoreActionItem;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;

class TempUrgeOption implements ActionProvider {

    @Override
    public MoreActionItem getMenuAction(Order order, IGoods goods, State state) {
        if (!isTempOrder(order, goods)) {
            return null;
        }
        // Goods where isUrgePlus is true get cancelRush; all others get rush.
        if (goods.isUrgePlus()) {
            return OrderMenuActions.GoodsActions.cancelRush;
        }
        return OrderMenuActions.GoodsActions.rush;
    }

    private boolean isTempOrder(Order order, IGoods goods) {
        // A null order, null order base or null goods counts as not temp, so no action is
        // returned.
        if (order == null || order.getBase() == null || goods == null) {
            return false;
        }
        return (order.isOnDinnerProcess() || order.isSnack()) && GoodsStatusEnum.TEMP == goods.getStatus();
    }
}
