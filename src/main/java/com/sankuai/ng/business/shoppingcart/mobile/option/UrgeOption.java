/*
 * Offers urgeDish for ordered, unserved goods that are not later food, outside snack orders.
 */
package com.sankuai.ng.business.shoppingcart.mobile.option;

import com.sankuai.ng.business.shoppingcart.sdk.operate.GoodsHelper;
import com.sankuai.ng.common.widget.mobile.common.popwin.moreaction.MoreActionItem;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.sjst.rms.ls.order.common.GoodsPerformanceStatusEnum;

public class UrgeOption implements ActionProvider {
    @Override
    public MoreActionItem getMenuAction(Order order, IGoods goods, State state) {
        // A null order or null goods yields null rather than throwing.
        if (order == null || goods == null) {
            return null;
        }
        if (!GoodsHelper.isOrdered(goods) || order.isSnack()) {
            return null;
        }
        // Later-food goods are left to LaterFoodOption, which offers startDish instead.
        if (goods.getPerformanceStatus() == GoodsPerformanceStatusEnum.SERVED || goods.isLaterFood()) {
            return null;
        }
        return OrderMenuActions.GoodsActions.urgeDish;
    }
}
