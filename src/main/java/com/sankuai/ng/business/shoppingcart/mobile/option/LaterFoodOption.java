/*
 * Offers startDish for an ordered goods line marked as later food that has not yet been served,
 * outside snack orders.
 */
package com.sankuai.ng.business.shoppingcart.mobile.option;

import com.sankuai.ng.business.shoppingcart.sdk.operate.GoodsHelper;
import com.sankuai.ng.common.widget.mobile.common.popwin.moreaction.MoreActionItem;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.sjst.rms.ls.order.common.GoodsPerformanceStatusEnum;

public class LaterFoodOption implements ActionProvider {
    @Override
    public MoreActionItem getMenuAction(Order order, IGoods goods, State state) {
        // A null order or null goods yields no action instead of throwing.
        if (order == null || goods == null) {
            return null;
        }
        if (!GoodsHelper.isOrdered(goods) || order.isSnack()) {
            return null;
        }
        // UrgeOption uses the opposite later-food test under the same other conditions, so at most
        // one of the two returns an action.
        if (goods.getPerformanceStatus() == GoodsPerformanceStatusEnum.SERVED || !goods.isLaterFood()) {
            return null;
        }
        return OrderMenuActions.GoodsActions.startDish;
    }
}
