/*
 * Offers the delete item for goods matching the TEMP status rule in StatusOption, but never for
 * inner dishes.
 */
package com.sankuai.ng.business.shoppingcart.mobile.option;

import com.sankuai.ng.common.widget.mobile.common.popwin.moreaction.MoreActionItem;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;

class DeleteActionProvider extends StatusOption {

    public DeleteActionProvider() {
        // StatusOption receives TEMP and deleteGoods, and its getMenuAction decides whether the
        // goods matches.
        super(GoodsStatusEnum.TEMP, OrderMenuActions.GoodsActions.deleteGoods);
    }

    @Override
    public MoreActionItem getMenuAction(Order order, IGoods goods, State state) {
        // The inner-dish exclusion runs before the inherited status check, so it wins even for
        // TEMP goods.
        if (goods.isInnerDish()) {
            return null;
        }
        return super.getMenuAction(order, goods, state);
    }
}
