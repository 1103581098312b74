/*
 * Holds one shared instance whose registerBridges adds the singleton beforeVerifyCoupon bridge to
 * ApiManager. Repeat calls register that same object.
 */
package com.sankuai.ng.checkout.mobile.mrn;

import com.sankuai.ng.business.common.mrnbridge.api.ApiManager;

import org.jetbrains.annotations.NotNull;

/**
 * 注册Mrn的自定义桥实现
 */
public class MrnBridgeRegistrar {
    @NotNull
    public static final MrnBridgeRegistrar INSTANCE = new MrnBridgeRegistrar();

    /**
     * 注册Mrn的自定义桥实现
     */
    public final void registerBridges() {
        ApiManager.INSTANCE.registerApiMethod(BeforeVerifyCouponBridge.getInstance());
    }
}
