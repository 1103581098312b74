/*
 * Runs checkout for a manually recorded order. doExecute first stops with a one-button dialog when
 * the manual-record switch is off or when the paid amount is above zero. Otherwise it runs the pay
 * permission check and, once permission is granted, starts MobileCheckoutStep3Interactor for the
 * table with the normal force flag. Step 3 reports back through ManualRecordListener, which
 * forwards each event to the ManualRecordCallback given to the constructor.
 */
package com.sankuai.ng.checkout.waiter.interactor;

import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.checkout.mobile.interactor.CheckoutFlowInteractor;
import com.sankuai.ng.checkout.mobile.interactor.MobilePermissionCheckInteractor;
import com.sankuai.ng.checkout.mobile.util.MobileEmisUtils;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.consants.enums.ForceExecuteEnum;
import com.sankuai.ng.permission.Permissions;

import java.util.Map;

/**
 * 手工单结账流程
 *
 */
public class ManualRecordCheckoutInteractor extends com.sankuai.ng.checkout.mobile.interactor.MobileCheckoutInteractor {

    private ManualRecordCallback   view;
    private TableTO                table;
    /**
     * Built during field initialization, before the constructor assigns view; this works because
     * the listener reads the outer view field only when step 3 calls it. A subclass may replace
     * it, and getView passes whatever it holds at that moment.
     */
    protected MobileCheckoutStep3Interactor.CheckoutView listener = new ManualRecordListener();

    public ManualRecordCheckoutInteractor(TableTO table, ManualRecordCallback view) {
        this.view = view;
        this.table = table;
        checkCallback(view);
    }

    @Override
    protected void doExecute() {
        // 如果手工录单开关关闭
        if (!MobileEmisUtils.isManualRecordEnabled()) {
            LogHelper.error(getTag(), "[method = onRun]: manual record switch is close");
            // Each stop path shows an empty message and then a dialog whose only button is 我知道了,
            // with no listener, so nothing in this class runs after the user closes it.
            view.showMessage("");
            view.onOperation("抱歉，手工录单功能已关闭，不可结账。如有需要请开启该功能后继续操作。",
                    "",
                    "",
                    "我知道了",
                    null);
            return;
        }


        // 支付金额大于应收金额 不可以结账
        if (payOperation.getPaidAmount() > 0) {
            view.showMessage("");
            view.onOperation("收款金额大于应收金额，不允许结账，请返回修改收款金额",
                    "",
                    "",
                    "我知道了",
                    null);
            return;
        }
        // Reached only when both guards pass; onPermissionGranted is the only hook overridden
        // here, so work continues only on a grant.
        runPermissionCheck(new MobilePermissionCheckInteractor.PermissionCheckCallback() {
            @Override
            public void onPermissionGranted() {
                getView();
            }
        });

    }

    protected void runPermissionCheck(MobilePermissionCheckInteractor.PermissionCheckCallback callback) {
        runInteractor(new MobilePermissionCheckInteractor(Permissions.Pay.PAY, callback));
    }

    /**
     * Passes false as the second step 3 argument, the slot the snack flow fills with its
     * hasOpenCashier value, and uses the normal force flag.
     */
    protected void getView() {

        runInteractor(new MobileCheckoutStep3Interactor(
                table, false, ForceExecuteEnum.OPERATE_NORMAL.getValue(), listener));
    }


    @Override
    protected String getTag() {
        return "Checkout_ManualRecordCheckoutInteractor";
    }

    /**
     * Adds to the checkout flow callback the three hooks ManualRecordListener calls:
     * initOperations on completion, getOrderTO on rejection and getExtraParams for report
     * parameters.
     */
    public interface ManualRecordCallback extends CheckoutFlowInteractor.CheckoutFlowCallback {
        void initOperations();

        void getOrderTO();

        Map<String, String> getExtraParams();

    }


    /**
     * Passes every step 3 event unchanged to the callback. onSuccess is deliberately empty.
     */
    protected class ManualRecordListener implements MobileCheckoutStep3Interactor.CheckoutView {
        @Override
        public void onSuccess() {

        }

        @Override
        public void showWarning(String msg) {
            view.showMessage(msg);
        }

        @Override
        public void onPermissionRejected() {
            view.onPaymentCancelled();
        }

        @Override
        public void onError(String identifier) {
            view.onError(identifier);
        }

        @Override
        public void onCheckoutComplete() {
            view.initOperations();
        }

        @Override
        public void onCheckoutRejected() {
            view.getOrderTO();
        }

        @Override
        public void onOperation(String title, String msg, String ok, String cancel, com.sankuai.ng.checkout.common.OperationCallback.OperationListener operationListener) {
            view.onOperation(title, msg, ok, cancel, operationListener);
        }

        @Override
        public Map<String, String> getReportParams() {
            return view.getExtraParams();
        }

    }

}
