/*
 * Offers splitGoods for staged goods with a count above one, unless the goods is weighed,
 * discounted or an inner dish.
 */
package com.sankuai.ng.business.shoppingcart.mobile.option;

import com.sankuai.ng.common.widget.mobile.common.popwin.moreaction.MoreActionItem;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

class MultiStageOption implements ActionProvider {
    @Override
    public MoreActionItem getMenuAction(Order order, IGoods goods, State state) {
        // A count of 1 or less returns null.
        if (!goods.isStage() || goods.getCount() <= 1 ||
                goods.isWeight() || goods.isDiscount() || goods.isInnerDish()) {
            return null;
        }
        return OrderMenuActions.GoodsActions.splitGoods;
    }
}
