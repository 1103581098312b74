/*
 * Toggles between strikeGoods and cancelStrike for ordered, serving goods outside snack orders,
 * based on whether the goods is already served.
 */
package com.sankuai.ng.business.shoppingcart.mobile.option;

import com.sankuai.ng.business.shoppingcart.sdk.operate.GoodsHelper;
import com.sankuai.ng.common.widget.mobile.common.popwin.moreaction.MoreActionItem;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.data.sdk.helper.BusinessConfigHelper;
import com.sankuai.sjst.rms.ls.order.common.GoodsPerformanceStatusEnum;

final class ServeOption implements ActionProvider {

    @Override
    public MoreActionItem getMenuAction(Order order, IGoods goods, State state) {
        if (!GoodsHelper.isOrdered(goods) || goods.isInnerDish() || order.isSnack() || !goods.isServing()) {
            return null;
        }

        // When the business setting is enabled, no strike action is offered at all.
        if (BusinessConfigHelper.isBusinessSettingEnabled()) {
            return null;
        }

        // Goods already served get cancelStrike; any other performance status gets strikeGoods.
        if (goods.getPerformanceStatus() == GoodsPerformanceStatusEnum.SERVED) {
            return OrderMenuActions.GoodsActions.cancelStrike;
        }

        return OrderMenuActions.GoodsActions.strikeGoods;
    }
}
