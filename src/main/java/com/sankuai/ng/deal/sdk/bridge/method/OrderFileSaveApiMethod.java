/*
 * Saves the current order to the file cache as an asynchronous bridge call. Only after a
 * successful save does it update the snack order record from the data center's current order. The
 * outcome is reported through the callback as the string "true" or "false".
 */
package com.sankuai.ng.deal.sdk.bridge.method;

import com.sankuai.ng.business.common.mrnbridge.api.ApiMethodAsync;
import com.sankuai.ng.business.common.mrnbridge.api.Args;
import com.sankuai.ng.business.common.mrnbridge.api.Callback;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.util.OrderFileCacheManager;
import com.sankuai.ng.deal.data.sdk.util.SnackOrderAccessRecorder;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

/**
 * 保存当前订单数据到文件
 **/
public class OrderFileSaveApiMethod extends ApiMethodAsync {


    private static final String logTag = "OrderFileSaveApiMethod";

    @Override
    public void execAsync(Args args, Callback callback) {
        // The request params are only logged; the save always works on the current order.
        LogHelper.monitor(logTag, "execAsync save order ", args.getParams());
        boolean res = OrderFileCacheManager.getInstance().saveCurrentOrder();

        // 保存成功后更新快餐订单的记录
        if (res) {
            SnackOrderAccessRecorder.saveOrDeleteSnackOrderId(OrderDataCenter.getInstance().getOrder());
        }

        // Even a failed save reports through onSuccess, so callers must read the "false" value to
        // tell that the save failed.
        callback.onSuccess(String.valueOf(res));

    }

    @NotNull
    @Override
    public String getMethodName() {
        return "biz_order_saveOrderFile";
    }

    @NotNull
    @Override
    public String getMethodScope() {
        return "biz_order";
    }


    public static class Param implements Serializable {

        /**
         * 订单的ID
         */
        String orderId;
    }

}
