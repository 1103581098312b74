/*
 * Submits a pre-bill print request for the current order and reports the outcome through
 * PrintPreOrderCallback. The first request asks for no table lock. If the server answers with
 * error code 705, its message is shown in a confirm dialog, and confirming resubmits with the
 * continue-lock option along the same path. On success the returned order version is stored in the
 * shared order data center and a toast is shown; its text depends on the configured lock type.
 * Success and ordinary failure are both reported to CheckoutMonitor with the elapsed time.
 */
package com.sankuai.ng.checkout.waiter.interactor;

import com.sankuai.ng.checkout.Interactor.base.BaseInteractor;
import com.sankuai.ng.checkout.common.OperationCallback;
import com.sankuai.ng.checkout.mobile.table.TableUtil;
import com.sankuai.ng.checkout.mobile.util.CheckoutMonitor;
import com.sankuai.ng.common.network.NetworkManager;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.network.rx.ErpObservableTransformer;
import com.sankuai.ng.common.network.rx.ApiSingleObserver;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ThreadUtils;
import com.sankuai.ng.config.sdk.business.BusinessConfig2;
import com.sankuai.ng.config.sdk.business.LockTableConfig;
import com.sankuai.ng.config.sdk.business.LockTableType;
import com.sankuai.ng.deal.data.sdk.OrderDataCenter;
import com.sankuai.ng.deal.data.sdk.api.OrderApi;
import com.sankuai.sjst.rms.ls.table.common.ContinueLockTableEnum;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * 打印预结单流程
 *
 */
public class PrintPreOrderInteractor extends com.sankuai.ng.checkout.mobile.interactor.MobileCheckoutInteractor {

    private PrintPreOrderCallback view;

    public PrintPreOrderInteractor(PrintPreOrderCallback view) {
        this.view = view;
        checkCallback(view);
    }

    @Override
    protected void doExecute() {
        lockTableAndPrint(ContinueLockTableEnum.NO_LOCK);
    }

    private void lockTableAndPrint(ContinueLockTableEnum clte) {
        view.showTip("打印预结单中…");
        // The start time is taken per attempt, so a resubmission after the 705 prompt reports only
        // its own duration.
        long startTime = System.currentTimeMillis();
        requestPrintPreOrder(clte).observeOn(ThreadUtils.getScheduler())
                .subscribe(new ApiSingleObserver<Integer>() {
                    @Override
                    public void onNext(Integer version) {
                        // The returned Integer is written as the order version only when
                        // OrderDataCenter already holds an order; otherwise it is dropped.
                        if (OrderDataCenter.getInstance().getOrder()!= null) {
                            OrderDataCenter.getInstance().getOrder().setOrderVersion(version);
                        }
                        // Example: with lock type MANUAL_AND_PRE_LOCK the toast is the submitted
                        // text followed by the locked-table tip from TableUtil; any other type or
                        // missing config gives the plain text.
                        if (isManualAndPreLock()) {
                            String tips = ResourceUtils.getString(TableUtil.getLockedTipsRes(true));
                            view.showToast("打印申请已提交，"+tips);
                        } else {
                            view.showToast("打印申请已提交");
                        }
                        CheckoutMonitor.reportBooking("打印预结单", getOrderId(), "",
                                "", CheckoutMonitor.elapsedSince(startTime), 0);
                    }

                    @Override
                    public void onApiError(ApiException e) {
                        // A null exception skips this branch and falls through to the default
                        // message below with error code -1.
                        if (e != null && e.getErrorCode() == 705) {
                            view.showToast("");
                            view.onOperation("", e.getErrorMsg(), "确定", "取消", new OperationCallback.SimpleOperationCallback() {
                                @Override
                                public void onMessage(String msg) {
                                    // Only 确定, passed as the ok text, triggers the retry;
                                    // cancelling leaves the request unsent and nothing is reported
                                    // to CheckoutMonitor.
                                    if ("确定".equals(msg)) {
                                        lockTableAndPrint(ContinueLockTableEnum.CONTINUE_LOCK_TABLE);
                                    }
                                }
                            });
                        } else {
                            String errorMessage = "打印申请提交失败";
                            int errorCode = -1;
                            if(e != null){
                                // An empty server message keeps the default text. Example: code
                                // 500 with no message toasts 打印申请提交失败 and reports 500.
                                errorMessage = !StringUtils.isEmpty(e.getErrorMsg()) ?
                                        e.getErrorMsg(): errorMessage;
                                errorCode = e.getErrorCode();
                            }
                            view.showToast(errorMessage);
                            CheckoutMonitor.reportBooking("打印预结单", getOrderId(), "",
                                    errorMessage, CheckoutMonitor.elapsedSince(startTime), errorCode);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }
                });
    }

    /**
     * Walks the config service, business config, default config, lock table config and lock type,
     * returning false at the first null, so missing configuration always gives the plain success
     * toast.
     */
    private boolean isManualAndPreLock() {
        if (configService == null || configService.getBusinessConfig() == null) {
            return false;
        }
        BusinessConfig2 businessConfig = configService.getBusinessConfig().getDefaultConfig();
        if (businessConfig == null) {
            return false;
        }


        LockTableConfig lockTableConfig = businessConfig.getLockTable();
        if (lockTableConfig == null) {
            return false;
        }
        LockTableType lockTableType = lockTableConfig.getLockTableType();
        if (lockTableType == null) {
            return false;
        }

        // 是手工且设置了预结单自动锁台
        return lockTableType.is(LockTableType.MANUAL_AND_PRE_LOCK);

    }

    /**
     * Sends the order id and the lock option code to OrderApi.printPreBill and applies the ERP
     * transformer, producing the Integer version consumed in onNext.
     */
    private Observable<Integer> requestPrintPreOrder(ContinueLockTableEnum clte) {
        return NetworkManager.getService(OrderApi.class)
                .printPreBill(getOrderId(),clte.getCode())
                .compose(ErpObservableTransformer.transform());
    }

    @Override
    protected String getTag() {
        return "waiter_print_pre_order";
    }

    /**
     * OperationCallback supplies the onOperation dialog used for the 705 prompt.
     */
    public interface PrintPreOrderCallback extends BaseInteractor.ActionCallback, OperationCallback {

        void showTip(String msg);

        void showToast(String msg);

    }

}
