/*
 * Offers the dish-remark item only to users holding the goods-comment permission, and only for
 * staged goods.
 */
package com.sankuai.ng.business.shoppingcart.mobile.option;

import com.sankuai.ng.business.common.util.PermissionChecker2;
import com.sankuai.ng.common.widget.mobile.common.popwin.moreaction.MoreActionItem;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.permission.Permissions;

class CommentActionProvider implements ActionProvider {


    @Override
    public MoreActionItem getMenuAction(Order order, IGoods goods, State state) {
        // The permission check runs first and && short-circuits, so isStage is read only when
        // permitted; goods is not null-checked.
        return PermissionChecker2.getInstance().checkPermissionAndShowDialog(Permissions.Menu.GOODS_COMMENT, false)
                && goods.isStage()
                ? OrderMenuActions.GoodsActions.dishRemark
                : null;
    }

}
