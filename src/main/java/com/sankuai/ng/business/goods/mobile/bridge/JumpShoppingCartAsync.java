/*
 * Bridge method that opens the shopping cart page and replies with an empty success string; it
 * reads no arguments.
 */
package com.sankuai.ng.business.goods.mobile.bridge;

import com.sankuai.ng.business.common.mrnbridge.api.ApiMethodAsync;
import com.sankuai.ng.business.common.mrnbridge.api.Args;
import com.sankuai.ng.business.common.mrnbridge.api.Callback;
import com.sankuai.ng.business.common.util.PageNavigator;
import com.sankuai.ng.common.log.LogHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * mrn 跳转购物车
 */
public class JumpShoppingCartAsync extends ApiMethodAsync {

    static final String TAG = "JumpShoppingCartSync";

    @Override
    public void execAsync(@Nullable Args args, @NotNull Callback callback) {
        LogHelper.monitor(TAG, "launchShoppingcartActivity");
        PageNavigator.jumpToShoppingCart();
        // The success reply is sent right after the navigation call returns, and a null callback
        // only skips the reply.
        if (callback != null) {
            callback.onSuccess("");
        }
    }

    @NotNull
    @Override
    public String getMethodScope() {
        return "biz_dish";
    }

    @NotNull
    @Override
    public String getMethodName() {
        return "menu_JumpToShoppingCart";
    }

}
