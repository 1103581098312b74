/*
 * Opens the view's comment editor for the tapped cart item, but only when the goods-comment
 * permission check passes; otherwise the tap does nothing.
 */
package com.sankuai.ng.business.shoppingcart.mobile.cart.waiter.handler;

import com.sankuai.ng.business.common.util.PermissionChecker2;
import com.sankuai.ng.business.shoppingcart.mobile.cart.waiter.CartWaiter.CartWaiterPresenter;
import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.permission.Permissions;

class CommentGoodsHandler implements WaiterActionHandler {

    @Override
    public void handle(IGoods goods, CartWaiterPresenter presenter) {
        if (PermissionChecker2.getInstance().checkPermission(Permissions.Menu.GOODS_COMMENT)) {
            presenter.getView().onSetGoodsComment(goods);
        }
    }
}
