/*
 * Answers "onGuide" in scope "biz_dish" by closing IGoodsMenuBridgeService on the calling thread
 * and then replying "OK" at once. Args are not read.
 */
package com.sankuai.ng.business.goods.mobile.bridge;

import com.sankuai.ng.business.common.mrnbridge.api.ApiMethodAsync;
import com.sankuai.ng.business.common.mrnbridge.api.Args;
import com.sankuai.ng.business.common.mrnbridge.api.Callback;
import com.sankuai.ng.business.goods.common.interfaces.IGoodsMenuBridgeService;
import com.sankuai.ng.common.service.ServiceLocator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class GoodsMenuGuideBridge extends ApiMethodAsync {
    private static final String SUCCESS_MARK = "OK";

    @Override
    public void execAsync(@Nullable Args args, @NotNull Callback callback) {

        IGoodsMenuBridgeService bridgeService = ServiceLocator.getService(IGoodsMenuBridgeService.class);
        // close() runs before the reply, so the caller is answered only after close() returns.
        bridgeService.close();

        if (callback != null) {
            callback.onSuccess(SUCCESS_MARK);
        }
    }

    @Override
    @NotNull
    public String getMethodName() {
        return "onGuide";
    }

    @Override
    @NotNull
    public String getMethodScope() {
        return "biz_dish";
    }
}
