/*
 * Passes a retreat request to the discount check once permission is granted. The constructor
 * stores the goods map, the continue-sell type, the continue-sell switch, the remark and a flag.
 * On success they go unchanged and in order to presenter.checkRetreatDiscount. A failed permission
 * result ends the chain here with no call.
 */
package com.sankuai.ng.business.shoppingcart.mobile.order;

import com.sankuai.ng.config.sdk.business.ReturnDishContinueSellCanSaleType;
import com.sankuai.ng.permission.PermissionResult;

import java.util.Map;

class RetreatCheckConsumer implements io.reactivex.functions.Consumer<PermissionResult> {
    private final OrderDetailPresenter presenter;
    private final Map goodsMap;
    private final ReturnDishContinueSellCanSaleType continueSellType;
    private final boolean continueSellEnabled;
    private final String remark;
    /**
     * Forwarded as the last checkRetreatDiscount argument and not read here.
     */
    private final boolean flag;

    public RetreatCheckConsumer(OrderDetailPresenter presenter, Map goodsMap, ReturnDishContinueSellCanSaleType continueSellType, boolean continueSellEnabled, String remark, boolean flag) {
        this.presenter = presenter;
        this.goodsMap = goodsMap;
        this.continueSellType = continueSellType;
        this.continueSellEnabled = continueSellEnabled;
        this.remark = remark;
        this.flag = flag;
    }

    @Override
    public void accept(PermissionResult permissionResult) {
        // The check runs only on success; any other result drops the request.
        if (permissionResult.isSuccess()) {
            presenter.checkRetreatDiscount(goodsMap, continueSellType, continueSellEnabled, remark, flag);
        }
    }
}
