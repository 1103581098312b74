/*
 * Answers "doCustomerModify" in scope "biz_dish" by passing the caller's Callback to
 * IGoodsMenuBridgeService.onItemSelected on the calling thread. Args are not read.
 */
package com.sankuai.ng.business.goods.mobile.bridge;

import com.sankuai.ng.business.common.mrnbridge.api.ApiMethodAsync;
import com.sankuai.ng.business.common.mrnbridge.api.Args;
import com.sankuai.ng.business.common.mrnbridge.api.Callback;
import com.sankuai.ng.business.goods.common.interfaces.IGoodsMenuBridgeService;
import com.sankuai.ng.common.service.ServiceLocator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class GoodsMenuCustomerModifyBridge extends ApiMethodAsync {
    @Override
    public void execAsync(@Nullable Args args, @NotNull Callback callback) {
        IGoodsMenuBridgeService bridgeService = ServiceLocator.getService(IGoodsMenuBridgeService.class);
        // Nothing is replied here; the service decides when the caller hears back.
        bridgeService.onItemSelected(callback);
    }

    @Override
    @NotNull
    public String getMethodName() {
        return "doCustomerModify";
    }

    @Override
    @NotNull
    public String getMethodScope() {
        return "biz_dish";
    }
}
