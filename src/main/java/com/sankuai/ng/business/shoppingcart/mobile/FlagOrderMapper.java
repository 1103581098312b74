/*
 * Mapper carrying a boolean fixed at creation. For each Order item it returns checkLockPermission
 * of that flag and the order.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import io.reactivex.functions.Function;

class FlagOrderMapper implements Function {
    private final boolean flag;

    public FlagOrderMapper(boolean flag) {
        this.flag = flag;
    }

    @Override
    public Object apply(Object input) throws Exception {
        return AbstractOrderCommonService.checkLockPermission(flag, (Order) input);
    }
}
