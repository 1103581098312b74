/*
 * Runs the exit through IGoodsExitService, looked up anew on each call, and replies "success" once
 * exit() returns. Args are not read.
 */
package com.sankuai.ng.business.goods.mobile.bridge;

import com.sankuai.ng.business.common.mrnbridge.api.ApiMethodAsync;
import com.sankuai.ng.business.common.mrnbridge.api.Args;
import com.sankuai.ng.business.common.mrnbridge.api.Callback;
import com.sankuai.ng.business.goods.common.interfaces.IGoodsExitService;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.widget.mobile.base.DefaultLoadingDialog;
import com.sankuai.ng.commonutils.ThreadUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Bridge method "doExit" in scope "biz_dish". It calls the goods exit service on the ThreadUtils
 * scheduler and then reports success.
 */
public class GoodsMenuExitBridge extends ApiMethodAsync {
    protected DefaultLoadingDialog baseDialog;
    private String tag = "WaiterGoodsMenuExitAsync";

    @Override
    public void execAsync(@Nullable final Args args, @NotNull final Callback callback) {
        // exit() runs before onSuccess, so the caller is answered only after exit() has returned.
        // If exit() throws, onSuccess is not reached.
        ThreadUtils.getScheduler().scheduleDirect(new Runnable() {
            @Override
            public void run() {
                // The lookup happens inside the runnable, on the scheduler thread.
                final IGoodsExitService exitService = ServiceLocator.getService(IGoodsExitService.class);
                exitService.exit();
                callback.onSuccess("success");
            }
        });
    }

    @Override
    @NotNull
    public String getMethodName() {
        return "doExit";
    }

    @Override
    @NotNull
    public String getMethodScope() {
        return "biz_dish";
    }
}
