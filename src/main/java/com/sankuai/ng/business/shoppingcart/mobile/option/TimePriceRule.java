/*
 * Offers modify price only for time-priced goods that are neither retreated nor dishes inside a
 * set meal. goods must be non-null.
 */
package com.sankuai.ng.business.shoppingcart.mobile.option;

import com.sankuai.ng.business.shoppingcart.mobile.option.OrderMenuActions.GoodsActions;
import com.sankuai.ng.common.widget.mobile.common.popwin.moreaction.MoreActionItem;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

/**
 * 调整时价商品价格
 */
class TimePriceRule implements ActionProvider {
    @Override
    public MoreActionItem getMenuAction(Order order, IGoods goods, State state) {

        //退货商品或者套餐内商品，都不显示“调整价格”
        if (goods.isRetreat() || goods.isInnerDish()) {
            return null;
        }

        //时价菜才能重新输入价格
        if (goods.isTimePriceGoods()) {
            // ActionPermissionChecker gates this action with TIME_GOODS_MODIFY_PRICE, and
            // OptionValidator keeps it for goods awaiting confirmation.
            return GoodsActions.modifyPrice;
        }
        return null;
    }
}
