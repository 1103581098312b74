/*
 * After the permission step, this consumer starts the cancel for the held goods.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order;

import com.sankuai.ng.deal.data.sdk.bean.goods.IGoods;
import com.sankuai.ng.permission.PermissionResult;

class GoodsPermissionConsumer implements io.reactivex.functions.Consumer<PermissionResult> {
    private final OrderDetailPresenter presenter;
    private final IGoods goods;

    public GoodsPermissionConsumer(OrderDetailPresenter presenter, IGoods goods) {
        this.presenter = presenter;
        this.goods = goods;
    }

    @Override
    public void accept(PermissionResult permissionResult) {
        // Only a successful permission result triggers cancelDish. On failure this consumer does
        // nothing, and no error is raised.
        if (permissionResult.isSuccess()) {
            presenter.cancelDish(goods);
        }
    }
}
