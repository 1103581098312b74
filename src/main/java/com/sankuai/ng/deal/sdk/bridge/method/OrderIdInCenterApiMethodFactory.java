/*
 * Builds an anonymous synchronous bridge method in the biz_order scope that returns
 * OrderDataCenter's current order id as a plain string, not JSON. The private constructor leaves
 * create as the only way in.
 */
package com.sankuai.ng.deal.sdk.bridge.method;

import com.sankuai.ng.business.common.mrnbridge.api.ApiMethodSync;
import com.sankuai.ng.business.common.mrnbridge.api.Args;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 获取订单数据中心中的订单id
 **/
public final class OrderIdInCenterApiMethodFactory {

    private OrderIdInCenterApiMethodFactory() {
    }

    public static ApiMethodSync create() {
        return new ApiMethodSync() {
            @NotNull
            @Override
            public String execSync(@Nullable Args args) {
                // The args are ignored, so a null or empty request still returns the current order
                // id.
                return OrderDataCenter.getInstance().getOrderId();
            }

            @NotNull
            @Override
            public String getMethodName() {
                return "getOrderIdInCenter";
            }

            @NotNull
            @Override
            public String getMethodScope() {
                return "biz_order";
            }
        };
    }
}
