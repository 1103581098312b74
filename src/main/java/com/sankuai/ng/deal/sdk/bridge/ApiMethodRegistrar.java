/*
 * Registers the order bridge methods with the shared ApiManager singleton so that bridge callers
 * can reach each one by its scope and method name. Nothing is registered until registerAll runs,
 * so it has to be called before any of these methods is invoked.
 */
package com.sankuai.ng.deal.sdk.bridge;

import com.sankuai.ng.business.common.mrnbridge.api.ApiManager;
import com.sankuai.ng.deal.sdk.bridge.method.GoodsTimeMenuApiMethod;
import com.sankuai.ng.deal.sdk.bridge.method.OrderBusinessApiMethod;
import com.sankuai.ng.deal.sdk.bridge.method.OrderCountApiMethod;
import com.sankuai.ng.deal.sdk.bridge.method.OrderFileSaveApiMethod;
import com.sankuai.ng.deal.sdk.bridge.method.OrderIdInCenterApiMethodFactory;
import com.sankuai.ng.deal.sdk.bridge.method.OrderSummaryInfoApiMethod;

/**
 * 注册订单相关的桥接方法
 **/
public final class ApiMethodRegistrar {

    private ApiMethodRegistrar() {
    }

    /**
     * Builds one new instance of each of the six methods on every call, including the anonymous
     * order-id method made by the factory.
     */
    public static void registerAll() {
        ApiManager.INSTANCE.registerApiMethod(OrderIdInCenterApiMethodFactory.create());
        ApiManager.INSTANCE.registerApiMethod(new OrderCountApiMethod());
        ApiManager.INSTANCE.registerApiMethod(new GoodsTimeMenuApiMethod());
        ApiManager.INSTANCE.registerApiMethod(new OrderBusinessApiMethod());
        ApiManager.INSTANCE.registerApiMethod(new OrderSummaryInfoApiMethod());
        ApiManager.INSTANCE.registerApiMethod(new OrderFileSaveApiMethod());
    }
}
