/*
 * Answers "biz_dish_showMemberDetail" in scope "biz_dish" by passing the Callback to
 * IGoodsMenuBridgeService.onRefresh on the calling thread. Nothing is replied here, so the service
 * decides when the caller hears back; args are not read.
 */
package com.sankuai.ng.business.goods.mobile.bridge;

import com.sankuai.ng.business.common.mrnbridge.api.ApiMethodAsync;
import com.sankuai.ng.business.common.mrnbridge.api.Args;
import com.sankuai.ng.business.common.mrnbridge.api.Callback;
import com.sankuai.ng.business.goods.common.interfaces.IGoodsMenuBridgeService;
import com.sankuai.ng.common.service.ServiceLocator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class GoodsMenuMemberDetailBridge extends ApiMethodAsync {

    @Override
    public void execAsync(@Nullable Args args, @NotNull Callback callback) {
        IGoodsMenuBridgeService bridgeService = ServiceLocator.getService(IGoodsMenuBridgeService.class);
        bridgeService.onRefresh(callback);
    }

    @Override
    @NotNull
    public String getMethodName() {
        return "biz_dish_showMemberDetail";
    }

    @Override
    @NotNull
    public String getMethodScope() {
        return "biz_dish";
    }
}
