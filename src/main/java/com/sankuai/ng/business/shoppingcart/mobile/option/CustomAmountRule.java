/*
 * Offers the modify-quantity action only for goods that GoodsHelper reports as awaiting
 * confirmation, and returns null for all other goods.
 */
package com.sankuai.ng.business.shoppingcart.mobile.option;

import com.sankuai.ng.business.shoppingcart.mobile.option.OrderMenuActions.GoodsActions;
import com.sankuai.ng.business.shoppingcart.sdk.operate.GoodsHelper;
import com.sankuai.ng.common.widget.mobile.common.popwin.moreaction.MoreActionItem;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

public class CustomAmountRule implements ActionProvider {
    @Override
    public MoreActionItem getMenuAction(Order order, IGoods goods, State state) {

        if (!GoodsHelper.isAwaitingConfirmation(goods)) {
            return null;
        }

        // The same action is whitelisted in OptionValidator for goods awaiting confirmation, so it
        // is not filtered back out.
        return GoodsActions.modifyQuantity;

    }
}
