/*
 * Receives the PermissionRole emitted by the role query in chooseDiscountGoods. It calls
 * showGoodsChooseDialogForRole with the goods choose parameter captured at construction, so each
 * query needs its own instance.
 */
package com.sankuai.ng.business.discount.mobile.waiter;

import com.sankuai.ng.business.discount.common.bean.DiscountGoodsChooseParam;
import com.sankuai.ng.business.permission.role.PermissionRole;

import io.reactivex.functions.Consumer;

class GoodsChooseRoleConsumer implements Consumer {

    private final DiscountModuleServiceImpl service;
    private final DiscountGoodsChooseParam param;

    GoodsChooseRoleConsumer(DiscountModuleServiceImpl service, DiscountGoodsChooseParam param) {
        this.service = service;
        this.param = param;
    }

    @Override
    public void accept(Object roleInfoBos) throws Exception {
        // The cast throws if the query emits anything other than a PermissionRole.
        this.service.showGoodsChooseDialogForRole(this.param, (PermissionRole) roleInfoBos);
    }
}
