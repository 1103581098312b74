/*
 * Drives quick-pay checkout as a chain of interactors, each started from the previous one's
 * callback. checkMoney runs the money check; its success leads to checkCampaignTimeout, which runs
 * QuickPayMessageProvider, and a skip from that step reaches onCheckPassed through
 * QuickPayCheckoutHandler. onCheckPassed then runs a change check chosen by the pay config and
 * ends in onConfirm, while dialogs along the way go to the QuickPayMvpView. vipEnabled and
 * payConfig are fixed at construction and passed on to the last step and the change check.
 */
package com.sankuai.ng.checkout.waiter.quickpay.interactor;

import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.checkout.common.OperationCallback;
import com.sankuai.ng.checkout.mobile.interactor.CheckoutFlowInteractor;
import com.sankuai.ng.checkout.mobile.interactor.MobileCheckPayBeforeCheckoutInteractor;
import com.sankuai.ng.checkout.waiter.base.R;
import com.sankuai.ng.checkout.waiter.interactor.MobileCheckoutStep3Interactor;
import com.sankuai.ng.checkout.waiter.interactor.OddChangeInteractor;
import com.sankuai.ng.checkout.waiter.interactor.SnackCheckoutInteractor;
import com.sankuai.ng.checkout.waiter.interactor.SnackCheckoutLastStepInteractor;
import com.sankuai.ng.checkout.waiter.quickpay.QuickPayMvpView;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.config.sdk.pay.PayConfig;
import com.sankuai.ng.consants.enums.PayTypeEnum;

/**
 * description: 快捷支付结算Interactor
 */
public class QuickPayCheckoutInteractor extends SnackCheckoutInteractor {

    /**
     * Defaults to true but the constructor overwrites it; it becomes the invoice permission of
     * QuickPayCheckoutLastInteractor.
     */
    private boolean vipEnabled = true;
    /**
     * May be null; onCheckPassed then takes the non-cashier branch.
     */
    private PayConfig payConfig;

    public QuickPayCheckoutInteractor(TableTO table, boolean vipEnabled, QuickPayMvpView view, PayConfig payConfig) {
        super(table, view);
        this.vipEnabled = vipEnabled;
        this.payConfig = payConfig;
    }

    @Override
    protected void checkMoney() {
        CheckMoneyInteractor checkMoneyInteractor = new CheckMoneyInteractor(viewCallback.getView(), new CheckMoneyInteractor.CheckMoneyCallback() {
            @Override
            public void onError(String msg) {
                getQuickPayView().showToast(msg);
            }

            @Override
            public void onSuccess() {
                checkCampaignTimeout();
            }

            @Override
            public void onOperation(String title, String content, String confirm, String cancel, OperationCallback.OperationListener operationListener) {
                getQuickPayView().onOperation(title, content, confirm, cancel, operationListener);
            }

            @Override
            public void onConfirmed() {
                // Confirming the cannot-checkout dialog only sets the quick-pay flag and does not
                // continue the chain.
                setQuickPayFlag(true);
            }
        });
        runInteractor(checkMoneyInteractor);
    }

    @Override
    protected void showRevokeConfirm() {
        // Quick pay shows no revoke confirmation here and runs the snack table flow directly.
        runSnackTable();
    }

    @Override
    protected void checkCampaignTimeout() {
        // The handler wraps this interactor so the provider's onSkip resumes at onCheckPassed.
        QuickPayMessageProvider messageProvider = new QuickPayMessageProvider(createPayBeforeCallback(new QuickPayCheckoutHandler(this)));
        runInteractor(messageProvider);
    }

    @Override
    protected void onCheckPassed() {
        // Cashier pay uses the plain OddChangeInteractor, whose user choice goes straight to
        // onConfirm; any other pay type, or a null payConfig, uses QuickPayChangeCheckInteractor,
        // which only reports whether change is needed.
        if (payConfig != null && payConfig.getNo().intValue() == PayTypeEnum.CASHIER.getTypeId()) {
            OddChangeInteractor oddChangeInteractor = new OddChangeInteractor(new OddChangeInteractor.OddChangeCallback() {

                @Override
                public void onChangeChosen(boolean chosen) {
                    onConfirm(chosen);
                }

                @Override
                public void onOperation(String title, String content, String confirm, String cancel, OperationCallback.OperationListener listener) {
                    getQuickPayView().onOperation(title, content, confirm, cancel, listener);
                }
            });
            runInteractor(oddChangeInteractor);
        } else {
            QuickPayChangeCheckInteractor quickPayChangeCheckInteractor = new QuickPayChangeCheckInteractor(new OddChangeInteractor.OddChangeCallback() {
                @Override
                public void onChangeChosen(boolean chosen) {
                    // chosen means no change is needed, so checkout confirms without change; when
                    // change would be needed the flow stops and the user only sees the oddment
                    // message, with no listener attached.
                    if (chosen) {
                        onConfirm(false);
                    } else {
                        getQuickPayView().onOperation("", ResourceUtils.getString(R.string.ck_quickpay_oddment_message), "", ResourceUtils.getString(R.string.nw_ck_i_know), null);
                    }
                }

                @Override
                public void onOperation(String title, String content, String confirm, String cancel, OperationCallback.OperationListener listener) {
                    getQuickPayView().onOperation(title, content, confirm, cancel, listener);
                }
            });
            runInteractor(quickPayChangeCheckInteractor);
        }

    }

    @Override
    public MobileCheckPayBeforeCheckoutInteractor.MobileCheckPayBeforeCheckoutCallback createPayBeforeCallback(CheckoutFlowInteractor.CampaignCheckCallback callback) {
        // onConfirm leaves the quick-pay screen through onBack, while onSkip continues the flow
        // through the given callback.
        return new MobileCheckPayBeforeCheckoutInteractor.MobileCheckPayBeforeCheckoutCallback() {
            @Override
            public void onConfirm() {
                getQuickPayView().onBack();
            }

            @Override
            public void showDialog(String title, String content, String confirm, String cancel, OperationCallback.OperationListener operationListener) {
                getQuickPayView().onOperation(title, content, confirm, cancel, operationListener);
            }

            @Override
            public void onSkip() {
                callback.onCheckDone();
            }
        };
    }

    @Override
    protected SnackCheckoutLastStepInteractor createInteractor(TableTO table, boolean foreHandUnDonePay, int unDonePayCount,
                                                                   MobileCheckoutStep3Interactor.CheckoutView checkoutView, SnackCheckoutLastStepInteractor.LastStepCallback callback) {
        // The last step receives this instance's vipEnabled, which it returns as its invoice
        // permission.
        return new QuickPayCheckoutLastInteractor(table, foreHandUnDonePay, unDonePayCount, vipEnabled, checkoutView, callback);
    }

    @Override
    protected boolean needsDiscountCheck() {
        return false;
    }

    @Override
    protected String getTag() {
        return "quickpay_checkout_interactor";

    }

}
