/*
 * Offers returnExtraCharge for normal-type goods that carry placed side goods. Cancelled goods,
 * inner dishes and snack orders get nothing.
 */
package com.sankuai.ng.business.shoppingcart.mobile.option;

import com.sankuai.ng.common.widget.mobile.common.popwin.moreaction.MoreActionItem;
import com.sankuai.ng.business.shoppingcart.sdk.operate.GoodsHelper;
import com.sankuai.ng.commonutils.CollectionUtils;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;

final class NormalSideGoodsOption implements ActionProvider {

    @Override
    public MoreActionItem getMenuAction(Order order, IGoods goods, State state) {
        if (GoodsHelper.isCancelled(goods) || goods.isInnerDish() || order.isSnack()) {
            return null;
        }
        // Both conditions are required. Goods of another type that have side goods get no action,
        // and so do normal goods whose side list CollectionUtils reports as empty.
        if (goods.getType() == GoodsTypeEnum.NORMAL && !CollectionUtils.isEmpty(goods.getSideGoodsPlacedList())) {
            return OrderMenuActions.GoodsActions.returnExtraCharge;
        }
        return null;
    }
}
