/*
 * Shared base for tasks that report through a bridge Callback: it submits the cart through
 * IOrderFlowService.checkItemValid, loads the order, shows loading dialogs and error toasts, and
 * leaves the order page. submitOrder maps OrderSaveParam flags onto ToggleOptions and reports the
 * outcome through the param's onSuccess consumer, while errors go through handleSaveError.
 * loadOrder gets an OrderHandler from getWaiterOrder, prepares the order, and reports to callback
 * through onLoadOrder or onLoadOrderError. Subclasses set callback in their constructors;
 * loadingDialog and waiterOrder are created lazily and reused.
 */
package com.sankuai.ng.business.goods.waiter.impl.task;

import android.support.annotation.NonNull;

import com.sankuai.ng.business.common.mrnbridge.api.Callback;
import com.sankuai.ng.business.common.util.PageNavigator;
import com.sankuai.ng.business.goods.common.bean.OrderSaveParam;
import com.sankuai.ng.business.goods.mobile.waiter.order.IdOrderHandler;
import com.sankuai.ng.business.goods.mobile.waiter.order.OrderHandler;
import com.sankuai.ng.business.goods.mobile.waiter.order.OrderHandlerFactory;
import com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.ExitShoppingCartException;
import com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.IOrderFlowService;
import com.sankuai.ng.business.shoppingcart.mobile.common.model.ToggleOptions;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.utils.ActivityUtils;
import com.sankuai.ng.common.widget.mobile.base.DefaultLoadingDialog;
import com.sankuai.ng.commonutils.EmptyUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.ng.deal.common.sdk.monitor.MonitorHelper;
import com.sankuai.ng.deal.data.sdk.ModifyOrderDataCenter;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.deal.sdk.DealOperations;
import com.sankuai.sjst.rms.ls.order.common.OrderBusinessTypeEnum;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public abstract class BaseTask {

    private static final String LOG_TAG = "BaseTask";
    /**
     * Holds each submitOrder subscription.
     */
    protected final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    protected DefaultLoadingDialog loadingDialog;
    protected Callback callback;
    /**
     * Cached by getWaiterOrder except when a modify order exists.
     */
    protected OrderHandler waiterOrder;

    /**
     * Shows loading only when the param asks for it. The Boolean from checkItemValid is passed to
     * the param's onSuccess, and a null onSuccess is skipped.
     */
    protected void submitOrder(@NonNull OrderSaveParam record) {
        if (record.isShowLoading()) {
            showLoading("");
        }
        IOrderFlowService service = ServiceLocator.getService(IOrderFlowService.class);
        // The flags map by position: updateOrder to showPrice, silence to showStock,
        // connectionLost to showImages and doGlobalError to showTags.
        ToggleOptions toggles = ToggleOptions.builder()
                .setShowPrice(record.isUpdateOrder())
                .setShowStock(record.isSilence())
                .setShowImages(record.isConnectionLost())
                .setShowTags(record.isDoGlobalError())
                .build();
        // doAfterTerminate dismisses the loading dialog after either a result or an error.
        disposables.add(
                service.checkItemValid(toggles)
                        .subscribeOn(Schedulers.io())
                        .observeOn(ThreadUtils.getScheduler())
                        .toObservable()
                        .doAfterTerminate(new Action() {
                            @Override
                            public void run() throws Exception {
                                dismissLoading();
                            }
                        })
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean t) throws Exception {
                                onOrderSaved(t);
                            }

                            public void onOrderSaved(Boolean t) throws Exception {
                                dismissLoading();
                                // Only a non-null true counts as success; false or null is logged
                                // and reported as false.
                                if (t != null && t) {
                                    if (record.getOnSuccess() != null) {
                                        record.getOnSuccess().accept(true);
                                    }
                                    return;
                                }
                                LogHelper.error(LOG_TAG, "");
                                if (record.getOnSuccess() != null) {
                                    record.getOnSuccess().accept(false);
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                onSaveError(throwable);
                            }

                            public void onSaveError(Throwable t) throws Exception {
                                handleSaveError(t, record.isToastError(), record.getOnSuccess());
                            }
                        }));
    }

    /**
     * ExitShoppingCartException leaves the page and returns without dismissing loading or calling
     * onSuccess. A handled ApiException with code 1003 returns silently. Every other error
     * dismisses loading, reports false and, if requested, shows a toast.
     */
    protected void handleSaveError(Throwable t, boolean toastError,
            Consumer<Boolean> onSuccessCallback) throws Exception {
        if (t instanceof ExitShoppingCartException) {
            // 出现了无法解决的异常，需要退出购物车(桌台)
            LogHelper.error(LOG_TAG, "出现无法解决的异常，退出到桌台页面");
            exitOrderPage();
            return;
        } else if (t instanceof ApiException) {
            ApiException apiException = (ApiException) t;
            if (apiException.isHandle() && apiException.getErrorCode() == 1003) {
                return;
            }
        }
        dismissLoading();
        if (onSuccessCallback != null) {
            onSuccessCallback.accept(false);
        }
        if (toastError) {
            showErrorToast(t);
        }
    }

    /**
     * Reuses the dialog while it is showing. Otherwise it builds a non-cancelable dialog on the
     * current activity.
     */
    protected void showLoading(String msg) {
        if (loadingDialog == null || !loadingDialog.isShowing()) {
            loadingDialog = new DefaultLoadingDialog(ActivityUtils.getCurrentActivity());
            loadingDialog.setCancelable(false);
        }
        loadingDialog.setMessage(msg);
        loadingDialog.show();
    }

    protected void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * An ApiException with a message shows a toast only when it is not marked handled and then
     * stops. Otherwise the cause chain is followed to its root. Example: a RuntimeException
     * wrapping an IOException("timeout") shows "timeout".
     */
    protected void showErrorToast(Throwable t) {
        if (t == null) {
            return;
        }
        LogHelper.error(LOG_TAG, "", t);
        ApiException apiException = null;
        if (t instanceof ApiException) {
            apiException = (ApiException) t;
        }
        if (apiException != null && !EmptyUtils.isEmptyObject(apiException.getErrorMsg())) {
            if (!apiException.isHandle()) { //移动端不处理的新网关错误
                ToastUtils.show(apiException.getErrorMsg());
            }
            return;
        }
        Throwable rootEx = t;
        while (rootEx.getCause() != null) {
            rootEx = rootEx.getCause();
        }
        if (!EmptyUtils.isEmptyObject(rootEx.getMessage())) {
            ToastUtils.show(rootEx.getMessage());
        }
    }

    /**
     * A dinner-process order goes to the table page and a snack order goes to the launcher; a null
     * order or any other order leaves the page unchanged.
     */
    protected void exitOrderPage() {
        Order order = DealOperations.getOrderOperation().getOrderSnapshot();
        if (order != null && order.isOnDinnerProcess()) {
            PageNavigator.jumpToTableMain();
        } else if (order != null && order.isSnack()) {
            //返回POS首页
            PageNavigator.jumpToLauncher();
        }
    }


    /**
     * force is passed through to prepareOrder. Preparation runs on io and results come back on
     * ThreadUtils's scheduler.
     */
    protected void loadOrder(boolean force) {
        MonitorHelper.reportEvent("");
        getWaiterOrder().prepareOrder(force)
                .subscribeOn(Schedulers.io())
                .observeOn(ThreadUtils.getScheduler())
                .subscribe(new io.reactivex.observers.DisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean t) {
                        onPrepared(t);
                    }

                    public void onPrepared(Boolean t) {
                        onLoadOrder(t);
                    }

                    @Override
                    public void onError(Throwable t) {
                        onLoadOrderError(t);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * A true result with a supported order reports success, a true result with an unsupported
     * order reports 400, and false goes to onLoadOrderError(null), which reports 401.
     */
    protected void onLoadOrder(boolean order) {
        LogHelper.info(LOG_TAG, "loadOrder = " + order);
        if (order) {
            if (!isOrderSupported()) {
                if (callback != null) {
                    callback.onError(400, "不支持当前订单");
                }
                return;
            }
            MonitorHelper.reportEvent("",
                    MonitorHelper.goodsListToJson(OrderDataCenter.getInstance().getGoodsList()).toString());
            if (callback != null) {
                callback.onSuccess("");
            }
        } else {
            onLoadOrderError(null);
        }
    }

    /**
     * 判断订单是否支持在此页面操作
     *
     * @return 可以操作时，true；不支持时，false
     */
    protected boolean isOrderSupported() {
        // Only fast-food and dinner business types are accepted; a null order or null base is
        // rejected.
        Order order = OrderDataCenter.getInstance().getOrder();
        return order != null && order.getBase() != null && (order.getBase().getBusinessType() ==
                OrderBusinessTypeEnum.FAST_FOOD || order.getBase().getBusinessType() ==
                OrderBusinessTypeEnum.DINNER);
    }

    /**
     * instanceof is false for null, so a null throwable falls through to the log and the 401
     * error.
     */
    protected void onLoadOrderError(Throwable t) {
        if (t instanceof ExitShoppingCartException) {
            LogHelper.error(LOG_TAG, "发生异常【ExitShoppingCartException】退出当前购物车");
            // 退出当前购物车
            exitOrderPage();
            return;
        }
        LogHelper.error(LOG_TAG, "拉单失败了！", t);
        if (callback != null) {
            callback.onError(401, "");
        }
    }

    /**
     * A modify order returns a new IdOrderHandler on every call without caching it. Otherwise the
     * handler is built from the current order's type and id, with a fast-food handler and an empty
     * id as the fallback.
     */
    public OrderHandler getWaiterOrder() {
        if (waiterOrder == null) {
            if (ModifyOrderDataCenter.getInstance().hasModifyOrder()) {
                long orderId = ModifyOrderDataCenter.getInstance().getOrderId();
                return new IdOrderHandler(orderId);
            }
            Order order = OrderDataCenter.getInstance().getOrder();
            if (order != null) {
                waiterOrder = OrderHandlerFactory.create(
                        order.getBase().getBusinessType(),
                        order.getOrderId());
            }
            if (waiterOrder == null) {
                waiterOrder = OrderHandlerFactory.create(OrderBusinessTypeEnum.FAST_FOOD, "");
            }
        }
        return waiterOrder;
    }

}
