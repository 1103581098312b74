/*
 * Offers modify weight for weighed goods that are neither retreated nor inner dishes. The offer
 * also needs OrderDiscountHelper2.isAllGoodsDiscounted(order, goods) to return true.
 */
package com.sankuai.ng.business.shoppingcart.mobile.option;

import com.sankuai.ng.business.shoppingcart.mobile.option.OrderMenuActions.GoodsActions;
import com.sankuai.ng.business.shoppingcart.sdk.helper.OrderDiscountHelper2;
import com.sankuai.ng.common.widget.mobile.common.popwin.moreaction.MoreActionItem;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

/**
 * 按重量商品的操作更多
 */
class WeightRule implements ActionProvider {
    @Override
    public MoreActionItem getMenuAction(Order order, IGoods goods, State state) {

        // 退货商品或者套餐内商品，都不显示
        if (goods.isRetreat() || goods.isInnerDish()) {
            return null;
        }

        //按重量商品，才显示更多按钮
        if (goods.isWeight()) {
            // Weighed goods that fail this check get null, the same result as goods that are not
            // weighed.
            if (OrderDiscountHelper2.isAllGoodsDiscounted(order, goods)) {
                // ManualOrderFilter keeps this action for manual orders, and
                // ActionPermissionChecker skips its weight permission for staged goods.
                return GoodsActions.modifyWeight;
            }
        }
        return null;
    }

}
