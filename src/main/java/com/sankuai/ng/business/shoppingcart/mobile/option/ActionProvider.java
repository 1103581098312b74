/*
 * Contract for choosing the one menu item, if any, that applies to a goods line of an order; null
 * means no item.
 */
package com.sankuai.ng.business.shoppingcart.mobile.option;

import com.sankuai.ng.common.widget.mobile.common.popwin.moreaction.MoreActionItem;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

public interface ActionProvider {
    MoreActionItem getMenuAction(Order order, IGoods goods, State state);
}
