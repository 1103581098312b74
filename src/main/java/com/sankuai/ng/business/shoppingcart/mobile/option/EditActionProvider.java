/*
 * Offers the edit item only for TEMP goods that are neither box items nor temporary combos.
 */
package com.sankuai.ng.business.shoppingcart.mobile.option;

import com.sankuai.ng.common.widget.mobile.common.popwin.moreaction.MoreActionItem;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;
import com.sankuai.sjst.rms.ls.order.common.GoodsTypeEnum;

final class EditActionProvider implements ActionProvider {

    @Override
    public MoreActionItem getMenuAction(Order order, IGoods goods, State state) {
        // The box and temp-combo exclusions are tested first, so they win even when the status is
        // TEMP; goods is not null-checked.
        if (goods.getType() == GoodsTypeEnum.BOX) {
            return null;
        }
        if (goods.isTempCombo()) {
            return null;
        }
        // Every status other than TEMP yields null.
        if (goods.getStatus() == GoodsStatusEnum.TEMP) {
            return OrderMenuActions.GoodsActions.editGoods;
        } else {
            return null;
        }
    }
}
