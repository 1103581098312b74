/*
 * Drives snack quick-pay checkout on top of TableOddChangeInteractor. doExecute stops when
 * PayChangeChecker reports that change is needed, then validates the order through
 * IOrderFlowService. A true result leads to the permission request and then
 * MobileMandatoryInteractor, whose onProceed starts SnackTableInteractor with a SnackCallbackImpl.
 * The table and customer-count dialogs end in proceedToPay. The overridden onConfirm starts
 * SnackCheckoutLastStepInteractor, whose success reaches setQuickPayFlag through
 * SnackCheckoutCallback.
 */
package com.sankuai.ng.checkout.waiter.interactor;

import com.sankuai.ng.business.shoppingcart.mobile.common.interfaces.IOrderFlowService;
import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.checkout.helper.PayChangeChecker;
import com.sankuai.ng.checkout.mobile.interactor.MobileMandatoryInteractor;
import com.sankuai.ng.checkout.mobile.interactor.MobilePermissionCheckInteractor;
import com.sankuai.ng.checkout.waiter.quickpay.QuickPayMvpView;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.consants.enums.ForceExecuteEnum;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class SnackCheckoutInteractor extends TableOddChangeInteractor {

    private static final String TAG = "SnackCheckoutInteractor";

    public SnackCheckoutInteractor(TableTO table, QuickPayMvpView view) {
        super(table, view);
    }

    @Override
    protected void doExecute() {
        // The dialog's only button is 我知道了 and it has no listener, so checkout ends here.
        if (PayChangeChecker.isOrderChangeRequired()) {
            viewCallback.onOperation("",
                    "仅现金支付金额≥超付金额时支持找零，请撤销超收的支付金额",
                    "",
                    "我知道了",
                    null);
            return;
        }

        // 加料做法分组管控校验
        IOrderFlowService orderService = ServiceLocator.getService(IOrderFlowService.class);
        // Without the order-flow service the method returns silently, with no message or log.
        if (orderService == null) {
            return;
        }
        // The check runs on the computation scheduler and its result is handled on the main
        // thread, where the permission and mandatory dialogs open.
        orderService.checkOrder(getDealOrder())
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Boolean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(Boolean result) {
                        // A false result ends the flow without feedback and errors are only
                        // logged; only true continues to the permission request.
                        if (result) {
                            requestPermission(new MobilePermissionCheckInteractor.PermissionCheckCallback() {
                                @Override
                                public void onPermissionGranted() {
                                    showRevokeConfirm();
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogHelper.error(TAG, "加料做法分组管控校验异常, error: " + e);
                    }
                });
    }

    /**
     * hasOpenCashier is passed unchanged to the last step, which runs with the normal force flag.
     */
    @Override
    protected void onConfirm(final boolean hasOpenCashier) {
        runLastStep(hasOpenCashier);
    }

    /**
     * Continues after the table and customer prompts with the rest of the checkout checks.
     */
    void proceedToPay() {
        checkDiscountRules();
    }

    /**
     * The cast relies on viewCallback holding the QuickPayMvpView handed to the constructor.
     */
    protected QuickPayMvpView getQuickPayView() {
        return (QuickPayMvpView) viewCallback;
    }

    @Override
    protected void showRevokeConfirm() {
        runInteractor(new MobileMandatoryInteractor(new MobileMandatoryInteractor.MobileMandatoryCallback() {
            @Override
            public void onProceed() {
                runSnackTable();
            }
        }));
    }

    protected void runSnackTable() {
        // A new SnackCallbackImpl is built for each run; it holds this interactor so its dialog
        // listeners can call proceedToPay and getQuickPayView.
        runInteractor(new SnackTableInteractor(new SnackCallbackImpl(this)));
    }

    /**
     * runLastStep always goes through this factory, so a subclass can supply its own last-step
     * interactor.
     */
    protected SnackCheckoutLastStepInteractor createInteractor(TableTO table,
            boolean hasOpenCashier,
            int flag,
            MobileCheckoutStep3Interactor.CheckoutView listener,
            SnackCheckoutLastStepInteractor.LastStepCallback callback) {
        return new SnackCheckoutLastStepInteractor(table,
                hasOpenCashier,
                flag,
                listener,
                callback);
    }

    private void runLastStep(boolean hasOpenCashier) {
        runInteractor(createInteractor(table,
                hasOpenCashier,
                ForceExecuteEnum.OPERATE_NORMAL.getValue(),
                checkoutView,
                new SnackCheckoutCallback(this)));
    }

    /**
     * quickPay true turns the view's loading state on; the method is final, so subclasses cannot
     * change this handling.
     */
    protected final void setQuickPayFlag(boolean quickPay) {
        getQuickPayView().setLoading(quickPay);
    }
}
