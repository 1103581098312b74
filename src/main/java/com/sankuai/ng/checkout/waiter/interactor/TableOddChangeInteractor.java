/*
 * Ties table checkout together as a chain of interactors that report back to one view callback.
 * Once the base flow's checks pass, an OddChangeInteractor settles the change choice. Its decision
 * goes into onConfirm, which runs MobileCheckoutStep3Interactor with that choice. Dialogs from
 * every step are forwarded unchanged to viewCallback.onOperation, and checkout events are mapped
 * onto view calls through InnerCallback.
 */
package com.sankuai.ng.checkout.waiter.interactor;

import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.checkout.common.OperationCallback;
import com.sankuai.ng.checkout.mobile.interactor.CheckoutFlowInteractor;
import com.sankuai.ng.checkout.mobile.interactor.MobileCheckPayBeforeCheckoutInteractor;
import com.sankuai.ng.consants.enums.ForceExecuteEnum;

import java.util.Map;

/**
 * 桌台结账流程：先确认找零方式，再执行结账
 */
public class TableOddChangeInteractor extends CheckoutFlowInteractor {
    protected TableTO tableTO;
    /**
     * One InnerCallback is created with the instance and handed to every checkout step started
     * from onConfirm.
     */
    protected MobileCheckoutStep3Interactor.CheckoutView checkoutView = new InnerCallback();
    protected TableInteractorCallback viewCallback;

    public TableOddChangeInteractor(TableTO table, TableInteractorCallback view) {
        super(table, view);
        tableTO = table;
        viewCallback = view;
    }

    @Override
    protected void onCheckPassed() {
        // The decision is not acted on here. It is routed back through onConfirm, so an override
        // of onConfirm also changes what happens after the change dialog.
        runInteractor(new OddChangeInteractor(new OddChangeInteractor.OddChangeCallback() {

            @Override
            public void onChangeChosen(boolean changeOddment) {
                TableOddChangeInteractor.this.onConfirm(changeOddment);
            }

            @Override
            public void onOperation(String title, String message, String button1, String button2, OperationCallback.OperationListener listener) {
                viewCallback.onOperation(title, message, button1, button2, listener);
            }
        }));
    }

    @Override
    protected void onConfirm(boolean changeOddment) {
        // The checkout step always runs with the normal force flag. The only thing carried over
        // from the change check is the true or false change choice.
        runInteractor(new MobileCheckoutStep3Interactor(tableTO, changeOddment, ForceExecuteEnum.OPERATE_NORMAL.getValue(), checkoutView));
    }

    @Override
    public MobileCheckPayBeforeCheckoutInteractor.MobileCheckPayBeforeCheckoutCallback createPayBeforeCallback(final CampaignCheckCallback callback1) {
        // In the pay-before-checkout check, confirming sends the view back, while skipping tells
        // the campaign check callback that checking is done so the flow can continue.
        return new MobileCheckPayBeforeCheckoutInteractor.MobileCheckPayBeforeCheckoutCallback() {
            @Override
            public void onConfirm() {
                viewCallback.onBack();
            }

            @Override
            public void showDialog(String title, String message, String button1, String button2, OperationCallback.OperationListener listener) {
                viewCallback.onOperation(title, message, button1, button2, listener);
            }

            @Override
            public void onSkip() {
                callback1.onCheckDone();
            }
        };
    }

    @Override
    protected boolean needsDiscountCheck() {
        // Always true, so this flow asks the base flow to run its discount check.
        return true;
    }

    protected class InnerCallback implements MobileCheckoutStep3Interactor.CheckoutView {
        @Override
        public void showWarning(String msg) {
            viewCallback.showMessage(msg);
        }

        @Override
        public void onPermissionRejected() {
            viewCallback.onPaymentCancelled();
        }

        @Override
        public void onError(String s) {
            viewCallback.onError(s);
        }

        @Override
        public void onCheckoutComplete() {
            // Completion only hides the loading state. Rejection instead asks the view to refresh
            // the order.
            viewCallback.hideLoading();
        }

        @Override
        public void onCheckoutRejected() {
            viewCallback.onOrderRefresh();
        }

        @Override
        public void onOperation(String title, String message, String button1, String button2, OperationCallback.OperationListener listener) {
            viewCallback.onOperation(title, message, button1, button2, listener);
        }

        @Override
        public Map<String, String> getReportParams() {
            // The report parameters for the checkout step come from the view's pay extras.
            return viewCallback.getPayExtras();
        }

        @Override
        public void onSuccess() {

        }
    }

    public interface TableInteractorCallback extends CheckoutFlowInteractor.CheckoutFlowCallback {
        void hideLoading();

        void onOrderRefresh();

        void onBack();

        Map<String, String> getPayExtras();
    }
}
