/*
 * Submits the order with loading, toasts and global error handling turned on. When the save
 * succeeded and an order is loaded, it opens the order detail through ICkMobileSelfService and
 * passes that result to the callback. The call path is startVerify, then submitOrder, then
 * OnVerifyConsumer, then verifyOrder, then verifyWithService. A missing order or a failed save
 * before the service call reports error code 400.
 */
package com.sankuai.ng.business.goods.waiter.impl.task;

import com.sankuai.ng.business.common.mrnbridge.api.Callback;
import com.sankuai.ng.business.goods.common.bean.OrderSaveParam;
import com.sankuai.ng.checkout.service.common.ICkMobileSelfService;
import com.sankuai.ng.checkout.service.common.interfaces.ApiResultCallback;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.deal.common.sdk.monitor.MonitorHelper;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.sdk.utils.CartReportHelper;

public class OnVerifyTask extends BaseTask {
    private static final String LOG_TAG6 = "OnVerifyTask";
    private static final int BAD_REQUEST_CODE = 400;

    public OnVerifyTask(Callback callback) {
        this.callback = callback;
    }

    public void startVerify() {
        MonitorHelper.reportEvent("");
        CartReportHelper.reportClick("");
        // Unlike the silent resubmit in AddCouponSpuTask, this save turns on loading, toasts and
        // global error handling.
        OrderSaveParam param = OrderSaveParam.builder().setShowLoading(true)
                .setUpdateOrder(true).setSilence(false)
                .setToastError(true).setDoGlobalError(true)
                .setOnSuccess(new OnVerifyConsumer(this)).build();
        submitOrder(param);
    }

    /**
     * The order is checked before the save result, so a missing order or missing base reports 400
     * even after a successful save.
     */
    void verifyOrder(Boolean val) throws Exception {
        Order order = OrderDataCenter.getInstance().getOrder();
        if (order == null || order.getBase() == null) {
            LogHelper.error(LOG_TAG6, "");
            if (callback != null) {
                callback.onError(BAD_REQUEST_CODE, "");
            }
            return;
        }
        // A null or false save result shows a toast and reports 400.
        if (val == null || !val) {
            ToastUtils.show("");
            if (callback != null) {
                callback.onError(BAD_REQUEST_CODE, "");
            }
            return;
        }
        verifyWithService(order, callback);
    }

    private void verifyWithService(Order order, Callback callback) {
        // Without a callback the service is not called at all, since its result could not be
        // delivered.
        if (callback == null) {
            LogHelper.error(LOG_TAG6, "callback为空");
            return;
        }
        ServiceLocator.getService(ICkMobileSelfService.class).showOrderDetailWithCallback(order, ActivityUtils.getTopActivity(),
                new ApiResultCallback() {
                    @Override
                    public void onResult(boolean isSuccess, Object data, ApiException apiException) {
                        if (isSuccess) {
                            OnVerifyTask.this.callback.onSuccess(GsonUtils.toJson(data));
                        } else {
                            // Failure takes the code and message from apiException.
                            OnVerifyTask.this.callback.onError(apiException.getErrorCode(), apiException.getErrorMsg());
                        }
                    }
                });
    }
}
