/*
 * Presenter for the checkout page. loadOrder picks an order interactor once, raises the loading
 * flag, and turns the interactor's callbacks into view calls for navigation, finishing, reloading,
 * toasts, dialogs and the loading state. registerCheckoutEventListener asks the pay service
 * whether a refund is in progress and reports the answer to CheckoutMonitor as success or failure
 * of the auto-oddment update. Both paths pass their subscriptions to addDisposable from the base
 * presenter.
 */
package com.sankuai.ng.checkout.waiter;

import android.text.TextUtils;

import com.meituan.android.time.ServerClock;
import com.sankuai.ng.checkout.common.OperationCallback;
import com.sankuai.ng.checkout.mobile.BaseCheckoutPresenter;
import com.sankuai.ng.checkout.mobile.util.CheckoutMonitor;
import com.sankuai.ng.checkout.waiter.contract.CheckoutContract;
import com.sankuai.ng.checkout.waiter.interactor.LoadOrderInteractor;
import com.sankuai.ng.checkout.waiter.interactor.OrderInteractor;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.commonutils.ThreadUtils;

import io.reactivex.disposables.Disposable;

/**
 * <p>
 * 结账主页面presenter
 *
 */

public class CheckoutPresenter extends BaseCheckoutPresenter<CheckoutContract.NavigationView>
        implements CheckoutContract.Presenter {

    private static final String TAG = "CheckoutPresenter";
    /**
     * Created on the first processOrder and reused after that, so the paid or unpaid choice made
     * at the first load stays for later reloads.
     */
    private OrderInteractor interactor;

    /**
     * 加载订单
     */
    @Override
    public void loadOrder(String orderUUID) {
        // A null or empty id only writes an error log; the view is not touched and no loading is
        // shown.
        if (!TextUtils.isEmpty(orderUUID)) {
            // Dialogs are closed before loading starts, so none stays over the reloaded order.
            getView2().dismissDialogBeforeLoadLSOrder();
            processOrder(orderUUID);
        } else {
            LogHelper.error("BasePresenter", "order id is empty.");
        }
    }

    @Override
    public void registerCheckoutEventListener() {
        LogHelper.debug(TAG, "退出结账页面，尝试更新自动抹零:\n", getOrderTO());
        // Taken before subscribing, so the elapsed time in each report covers the full request on
        // the server clock.
        long startTime = ServerClock.currentTimeMillis();
        // The result is delivered on the ThreadUtils scheduler.
        payService.isRefundInProgress().observeOn(ThreadUtils.getScheduler()).subscribe(new ApiSingleObserver() {
            @Override
            public void onNext(Object o) {
                Boolean result = (Boolean) o;
                handleAutoOddmentResult(result);
            }

            @Override
            public void onApiError(ApiException e) {
                // A null error is ignored without logging or reporting.
                if (e != null) {
                    LogHelper.error(TAG, "更新自动抹零失败" + e.getErrorMsg());
                    CheckoutMonitor.reportOrderPayError("更新自动抹零-失败", getOrderId4(), "", CheckoutMonitor.elapsedSince(startTime), e);

                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                CheckoutPresenter.this.addDisposable(d);
            }

            void handleAutoOddmentResult(Boolean result) {
                // True reports success with the current snapshot's order version. False means the
                // call returned but the operation did not take effect.
                if (result) {
                    CheckoutMonitor.reportOrderPay("更新自动抹零-成功", getOrderId4(), orderService.getOrderSnapshot().getOrderVersion() + "", "", CheckoutMonitor.elapsedSince(startTime), 0);
                } else {
                    LogHelper.error(TAG, "更新自动抹零失败：接口成功，但接口操作失败");
                    CheckoutMonitor.reportOrderPayError("更新自动抹零-失败", getOrderId4(), "接口成功，但接口操作失败", CheckoutMonitor.elapsedSince(startTime), null);
                }
            }
        });
    }

    private void processOrder(String orderUUID) {
        if (interactor == null) {
            // A paid order is loaded as it is; any other is fetched for checkout.
            if(isOrderPaid()) {
                interactor = new LoadOrderInteractor();
            } else {
                interactor = new OrderInteractor();
            }
        }
        // onJumpToTablePage, onFinish and onReloadOrder clear this flag after their view call, and
        // onToast goes through showToastAndDismissLoading. onDismissLoading only hides the view's
        // loading.
        setLoading(true);
        interactor.loadOrder(orderUUID,new OrderInteractor.Callback() {
            @Override
            public void onJumpToTablePage() {
                // The view navigates first, and the flag is cleared afterward.
                getView2().jumpToTablePage();
                setLoading(false);
            }

            @Override
            public void onFinish() {
                getView2().finish();
                setLoading(false);
            }

            @Override
            public void onDismissLoading() {
                getView2().dismissLoading();
            }

            @Override
            public void onShowLoading(String msg) {
                getView2().showLoading(msg);
            }

            @Override
            public void onDisposable(Disposable disposable) {
                // Registered with the presenter so the interactor's requests are tracked with the
                // presenter's other subscriptions.
                CheckoutPresenter.this.addDisposable(disposable);
            }

            @Override
            public void onToast(String msg) {
                showToastAndDismissLoading(msg);
            }

            @Override
            public void onReloadOrder() {
                getView2().reloadOrder();
                setLoading(false);
            }

            @Override
            public void onShowCommonDialog(String title, String msg, String positive, String negative,
                    OperationCallback.OperationListener listener) {
                getView2().showCommonDialog(title, msg, positive, negative, listener);
            }
        });
    }
}
