/*
 * Saves the current order, then queries the order service for item flags and returns a selected
 * index to the bridge callback. execute stops early when a modify-order exists; otherwise
 * submitOrder runs with the consumer from createModifyCallback. That consumer checks the order and
 * the save result, then subscribes to queryRefund for the order id. The observer reports onSuccess
 * with the index or onError with ERROR_STATUS, reloads the order and logs the table's customer
 * count.
 */
package com.sankuai.ng.business.goods.waiter.impl.task;

import com.sankuai.ng.business.common.mrnbridge.api.Callback;
import com.sankuai.ng.business.goods.common.bean.OrderSaveParam;
import com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.IOrderCommonService;
import com.sankuai.ng.business.shoppingcart.mobile.common.model.IndexedItemFlags;
import com.sankuai.ng.business.shoppingcart.mobile.common.model.ItemFlags;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.deal.common.sdk.monitor.MonitorHelper;
import com.sankuai.ng.deal.data.sdk.ModifyOrderDataCenter;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class ModifyCustomerCountTask extends BaseTask {
    private static final String TAG = "OnModifyTask";
    /**
     * The status code passed to every onError call in this class: missing order, failed save,
     * failed query or an unselected flag.
     */
    private static final int ERROR_STATUS = 400;

    public ModifyCustomerCountTask(Callback callback) {
        super.callback = callback;
    }

    public void execute() {
        // This check runs before any save request, so nothing is submitted while a modify-order
        // exists. The callback is not notified in this case.
        if (ModifyOrderDataCenter.getInstance().hasModifyOrder()) {
            LogHelper.info(TAG, "");
            ToastUtils.show("");
            return;
        }

        OrderSaveParam param = OrderSaveParam.builder()
                .setShowLoading(true)
                .setSilence(false)
                .setOnSuccess(createModifyCallback())
                .build();
        submitOrder(param);
    }

    /**
     * A new consumer is built for each execute call. It reads the task's callback field directly,
     * so it uses whatever callback is set when the save reports back.
     */
    private Consumer<Boolean> createModifyCallback() {
        return new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                updateCustomerCount(aBoolean);
            }

            public void updateCustomerCount(Boolean aBoolean) throws Exception {
                Order order = OrderDataCenter.getInstance().getOrder();
                // 判断订单非空
                if (order == null || order.getBase() == null) {
                    LogHelper.error(TAG, "修改桌台人数异常，订单数据为空");
                    if (callback != null) {
                        callback.onError(ERROR_STATUS, "修改桌台人数异常，订单数据为空");
                    }
                    return;
                }

                // A null save result is treated as failure, the same as false.
                if (aBoolean == null || !aBoolean.booleanValue()) {
                    ToastUtils.show("");
                    if (callback != null) {
                        callback.onError(ERROR_STATUS, "");
                    }
                    return;
                }
                IOrderCommonService service = ServiceLocator.getService(IOrderCommonService.class);
                // When no IOrderCommonService is registered, the method returns without notifying
                // the callback.
                if (service == null) {
                    return;
                }

                // subscribeOn and observeOn both use the ThreadUtils scheduler, so the query and
                // its result handling run on that same scheduler.
                service.queryRefund(order.getOrderId())
                        .subscribeOn(ThreadUtils.getScheduler())
                        .observeOn(ThreadUtils.getScheduler())
                        .subscribe(new ApiSingleObserver<ItemFlags>() {

                            @Override
                            public void onNext(ItemFlags itemFlags) {
                                handleResult(itemFlags);
                            }

                            @Override
                            public void onApiError(ApiException e) {
                                // 返回错误
                                if (callback != null) {
                                    // The callback gets the error before the handled check, so it
                                    // is notified whether or not the exception was already
                                    // handled.
                                    callback.onError(ERROR_STATUS, "");
                                }
                                // 如果已经处理过此异常，则不需要显示，否则显示错误
                                if (e.isHandle()) {
                                    return;
                                }
                                ToastUtils.show(e.getErrorMsg());
                            }

                            public void handleResult(ItemFlags itemFlags) {
                                // Flags that are not IndexedItemFlags send neither success nor
                                // error to the callback, but the order is still reloaded below.
                                // For example, a selected IndexedItemFlags with index 2 sends "2"
                                // to onSuccess.
                                if (itemFlags instanceof IndexedItemFlags) {
                                    if (!itemFlags.isSelected() || callback == null) {
                                        if (callback != null) {
                                            callback.onError(ERROR_STATUS, "");
                                        }
                                    } else {
                                        int index = ((IndexedItemFlags) itemFlags).getIndex();
                                        callback.onSuccess(String.valueOf(index));
                                    }
                                }
                                // This reload runs in every branch, whether the callback got a
                                // success, an error or nothing.
                                loadOrder(true);
                                // 上报日志
                                MonitorHelper.reportEvent("修改桌台人数：" + OrderDataCenter.getInstance().getOrder().getTable().getCustomerCount());
                            }

                            // The Disposable is not kept, so this task cannot cancel the query.
                            @Override
                            public void onSubscribe(Disposable d) {

                            }
                        });
            }
        };
    }
}
