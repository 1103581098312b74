/*
 * Base provider that returns a fixed action when the goods status equals the configured status,
 * and null otherwise. Subclasses only pass the status and action to the constructor.
 */
package com.sankuai.ng.business.shoppingcart.mobile.option;

import com.sankuai.ng.common.widget.mobile.common.popwin.moreaction.MoreActionItem;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.sjst.rms.ls.order.common.GoodsStatusEnum;

abstract class StatusOption implements ActionProvider {
    private final GoodsStatusEnum status;
    private final MoreActionItem action;

    public StatusOption(GoodsStatusEnum status, MoreActionItem action) {
        this.status = status;
        this.action = action;
    }

    @Override
    public MoreActionItem getMenuAction(Order order, IGoods goods, State state) {
        // Enum constants compare by identity; a null configured status matches goods whose status
        // is null.
        if (goods.getStatus() == status) {
            return action;
        }

        return null;
    }
}
