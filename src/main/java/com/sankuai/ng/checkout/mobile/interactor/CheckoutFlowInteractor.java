/*
 * Runs a chain of checkout prechecks. Each step runs a child interactor and starts the next step
 * from that child's success path: order change, goods status, pay permission, mandatory
 * confirmation, an optional discount check, the money check, a pre-pay campaign check and then the
 * campaign timeout dialog. Dialog requests from the child steps are relayed to the single
 * CheckoutFlowCallback, and a chain that passes ends in the subclass hook onCheckPassed.
 * Subclasses decide whether the discount step runs and build the pre-pay callback, which must call
 * onCheckDone for the chain to go on.
 */
package com.sankuai.ng.checkout.mobile.interactor;

import com.sankuai.ng.business.common.service.IAppModeService;
import com.sankuai.ng.business.discount.common.bean.CheckCampaignTimeoutParam;
import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.checkout.Interactor.CheckPayCampaignInteractor;
import com.sankuai.ng.checkout.Interactor.base.BaseInteractor.ActionCallback;
import com.sankuai.ng.checkout.common.OperationCallback;
import com.sankuai.ng.checkout.helper.PayChangeChecker;
import com.sankuai.ng.checkout.mobile.R;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;
import com.sankuai.ng.permission.Permissions;

public abstract class CheckoutFlowInteractor extends MobileCheckoutInteractor {

    private CheckoutFlowCallback callback;
    protected TableTO table;


    public CheckoutFlowInteractor(TableTO table, CheckoutFlowCallback callback) {
        this.callback = callback;
        this.table = table;
        checkCallback(callback);
    }

    @Override
    protected void doExecute() {
        // When change must be given on the order, the flow stops at a fixed notice with a null
        // listener, so closing it starts no further step.
        if (PayChangeChecker.isOrderChangeRequired()) {
            callback.onOperation("", "仅现金支付金额≥超付金额时支持找零，请撤销超收的支付金额", "", "我知道了", null);
            return;
        }

        getView();
    }

    protected void getView() {
        // Overridable entry step. The chain continues only through onProceed, while goods-status
        // dialogs are relayed to the flow callback as they are.
        runInteractor(new MobileCheckGoodsStatusInteractor(new MobileCheckGoodsStatusInteractor.MobileCheckGoodsStatusCallback() {
            @Override
            public void onOperation(String title, String subTitle, String confirmLabel, String cancelLabel, OperationListener listener) {
                callback.onOperation(title, subTitle, confirmLabel, cancelLabel, listener);
            }

            @Override
            public void onProceed() {
                // Permission is requested only after the goods status passes. Only a grant
                // continues to showRevokeConfirm, and nothing here handles a refusal.
                requestPermission(new MobilePermissionCheckInteractor.PermissionCheckCallback() {
                    @Override
                    public void onPermissionGranted() {
                        showRevokeConfirm();
                    }
                });
            }
        }));
    }

    protected void requestPermission(MobilePermissionCheckInteractor.PermissionCheckCallback callback) {
        runInteractor(new MobilePermissionCheckInteractor(Permissions.Pay.PAY, callback));
    }

    protected void showRevokeConfirm() {
        // This step is also reached again from the campaign dialog's onCancel, which restarts the
        // chain from here.
        runInteractor(new MobileMandatoryInteractor(new MobileMandatoryInteractor.MobileMandatoryCallback() {
            @Override
            public void onProceed() {
                checkDiscountRules();
            }
        }));
    }

    protected void checkDiscountRules() {
        checkCampaignOrTimeout();
    }

    protected void checkCampaignOrTimeout() {
        // The discount check runs only when the subclass asks for it. Its onCancel is empty, so
        // cancelling there ends the flow with no callback.
        if (needsDiscountCheck()) {
            runInteractor(new CheckGoodsInteractor(new CheckGoodsInteractor.CheckGoodsCallback() {
                @Override
                public void onSuccess() {
                    checkMoney();
                }

                @Override
                public void onOperation(String title, String subTitle, String confirmLabel, String cancelLabel, OperationCallback.OperationListener listener) {
                    callback.onOperation(title, subTitle, confirmLabel, cancelLabel, listener);
                }

                @Override
                public void onCancel() {
                }
            }));
        } else {
            checkMoney();
        }
    }

    protected void checkMoney() {
        // callback.getView() supplies the boolean that CheckMoneyInteractor treats as its
        // can-checkout flag. False ends the flow through callback.onError with the cannot-checkout
        // message.
        runInteractor(new CheckMoneyInteractor(callback.getView(), new CheckMoneyInteractor.CheckMoneyCallback() {
            @Override
            public void onError(String message) {
                callback.onError(message);
            }

            @Override
            public void onSuccess() {
                checkCampaignTimeout();
            }

            @Override
            public void onOperation(String title, String subTitle, String confirmLabel, String cancelLabel, OperationListener listener) {
                callback.onOperation(title, subTitle, confirmLabel, cancelLabel, listener);
            }
        }));
    }

    protected void checkCampaignTimeout() {
        // The subclass-built callback must invoke onCheckDone, or the flow never reaches the
        // timeout dialog.
        runInteractor(new MobileCheckPayBeforeCheckoutInteractor(createPayBeforeCallback(new CampaignCheckCallback() {
            @Override
            public void onCheckDone() {
                showCampaignTimeoutDialog();
            }
        })));
    }

    protected void showCampaignTimeoutDialog() {
        // When the order has changed, the campaign timeout dialog is skipped and the check passes
        // directly.
        if (orderOperations.isOrderChanged()) {
            onCheckPassed();
            return;
        }

        IAppModeService appModeService = ServiceLocator.getService(IAppModeService.class);
        // cancelDirectly needs both app mode enabled and its cancel-directly setting. It also
        // picks the left button text: true gives the i-know label, and false gives the
        // continue-using label.
        final boolean cancelDirectly = appModeService.isAppModeEnabled() && appModeService.isCancelDirectly();
        CheckCampaignTimeoutParam.Builder builder = new CheckCampaignTimeoutParam.Builder();

        builder.setTitle(ResourceUtils.getString(R.string.ck_campaign_useless_title))
                .setSubTitle(ResourceUtils.getString(R.string.ck_campaign_stop_subtitle))
                .setOrder(getDealOrder())
                .setCancelDirectly(cancelDirectly)
                .setLeftButtonText(cancelDirectly ? ResourceUtils.getString(R.string.nw_ck_i_know) : ResourceUtils.getString(R.string.ck_campaign_use_continue))
                .setRightButtonText(ResourceUtils.getString(R.string.ck_campaign_cancel));
        runInteractor(new CheckPayCampaignInteractor(builder, false, new CheckPayCampaignInteractor.CheckPayCampaignCallback() {
            @Override
            public void onComplete(boolean isContinue) {
                // isContinue true passes the check, and false reports the payment as cancelled to
                // the flow callback.
                if (isContinue) {
                    onCheckPassed();
                } else {
                    callback.onPaymentCancelled();
                }
            }

            @Override
            public void onCancel() {
                // Cancelling the campaign dialog loops back to the mandatory confirmation step
                // instead of leaving the flow.
                showRevokeConfirm();
            }

            @Override
            public void onError(ApiException e) {
                callback.onError(e.getMessage());

            }
        }));
    }

    public abstract MobileCheckPayBeforeCheckoutInteractor.MobileCheckPayBeforeCheckoutCallback createPayBeforeCallback(CampaignCheckCallback callback);

    protected abstract void onConfirm(boolean isConfirm);

    protected abstract void onCheckPassed();

    protected abstract boolean needsDiscountCheck();

    @Override
    protected String getTag() {
        return null;
    }

    public interface CheckoutFlowCallback extends ActionCallback, OperationCallback {

        void showMessage(String content);

        boolean start();

        Order getTag();

        /**
         * checkMoney reads this value as the can-checkout flag.
         */
        boolean getView();

        void onPaymentCancelled();
    }

    public interface CampaignCheckCallback {
        void onCheckDone();
    }

}
