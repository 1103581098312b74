/*
 * Runs the final snack checkout step as a MobileCheckoutStep3Interactor with snack-specific
 * outcomes. Success shows a completion toast and passes true to the LastStepCallback. The
 * overridden showErrorDialog opens a stock warning for the dinner stock shortage code and a
 * one-button message dialog for any other code. Confirming the stock warning resubmits the
 * checkout with overselling allowed.
 */
package com.sankuai.ng.checkout.waiter.interactor;

import com.google.gson.reflect.TypeToken;
import com.sankuai.ng.business.stock.common.interfaces.IStockModule;
import com.sankuai.ng.business.stock.common.interfaces.IWarningDialog;
import com.sankuai.ng.business.stock.common.interfaces.WarningDialogCallbackAdapter;
import com.sankuai.ng.business.stock.common.interfaces.WarningDialogParams;
import com.sankuai.ng.business.table.common.bean.TableTO;
import com.sankuai.ng.checkout.bean.enums.CheckoutLSErrorEnum;
import com.sankuai.ng.checkout.common.OperationCallback;
import com.sankuai.ng.checkout.waiter.base.R;
import com.sankuai.ng.common.log.LogHelper;
import com.sankuai.ng.common.network.exception.ApiException;
import com.sankuai.ng.common.service.ServiceLocator;
import com.sankuai.ng.common.utils.ResourceUtils;
import com.sankuai.ng.commonutils.GsonUtils;
import com.sankuai.ng.commonutils.StringUtils;
import com.sankuai.ng.commonutils.ToastUtils;
import com.sankuai.sjst.rms.ls.goods.content.AllowOversoldEnum;
import com.sankuai.sjst.rms.ls.goods.pojo.GoodsCountCheckResult;

import java.lang.reflect.Type;
import java.util.List;

public class SnackCheckoutLastStepInteractor extends MobileCheckoutStep3Interactor {

    private LastStepCallback lastStepCallback;

    public SnackCheckoutLastStepInteractor(TableTO table, boolean hasOpenCashier,
            int flag, CheckoutView view, LastStepCallback callback) {
        super(table, hasOpenCashier, flag, view);
        this.lastStepCallback = callback;
    }

    @Override
    protected void onCheckoutSuccess() {
        ToastUtils.show(ResourceUtils.getString(R.string.nw_checkout_checkout_complete));
        LogHelper.debug(getTag(), "[method = onCheckoutSuccess] ");
        // The callback is optional; when it is null, only the toast and the debug log remain.
        if (lastStepCallback != null) {
            lastStepCallback.onLastStepDone(true);
        }
    }

    @Override
    protected MobileCheckoutStep3Interactor createInteractor(TableTO table,
            boolean hasOpenCashier,
            int flag,
            CheckoutView view) {
        // Keeps the factory returning the snack subclass with the same callback, so step 3
        // interactors built through it keep the snack outcomes.
        return new SnackCheckoutLastStepInteractor(table, hasOpenCashier, flag, view, lastStepCallback);
    }

    @Override
    protected void showErrorDialog(ApiException exception) {
        // A null exception shows nothing and leaves the checkout view uncalled.
        if (exception == null) {
            return;
        }
        // For this code the error message is read as JSON by showStockShortageDialog.
        if (exception.getErrorCode() == CheckoutLSErrorEnum.ORDER_CHECKOUT_DINNER_STOCK_UNSUFFICIENT.getId()) {
            showStockShortageDialog(exception);
        } else {
            String knowText = ResourceUtils.getString(R.string.nw_ck_i_know);
            // knowText goes in the cancel slot with an empty ok text, so the dialog has that one
            // button. Only a message equal to its label calls onCheckoutRejected.
            view.onOperation("", exception.getErrorMsg(), "", knowText, new OperationCallback.SimpleOperationCallback() {
                @Override
                public void onMessage(String msg) {
                    if (StringUtils.contentEquals(knowText, msg)) {
                        view.onCheckoutRejected();
                    }
                }
            });
        }
    }

    private void showStockShortageDialog(ApiException exception) {
        if (exception == null) {
            return;
        }
        // The TypeToken subclass keeps the generic List<GoodsCountCheckResult> type that erasure
        // would drop, so Gson builds GoodsCountCheckResult elements.
        Type type = new TypeToken<List<GoodsCountCheckResult>>() {
        }.getType();
        List<GoodsCountCheckResult> goodsCountCheckResults = GsonUtils
                .fromJson(exception.getErrorMsg(), type);
        IWarningDialog warningDialog = ServiceLocator.getService(IStockModule.class)
                .createWarningDialog(new WarningDialogParams.WarningDialogParamsBuilder()
                        .setCheckResults(goodsCountCheckResults)
                        .setTitle(ResourceUtils.getString(R.string.nw_checkout_new_title))
                        .setSubtitle(ResourceUtils.getString(R.string.ck_snack_order_over_title))
                        .setHintText(ResourceUtils.getString(R.string.ck_snack_order_over_stock))
                        .setContentText(ResourceUtils.getString(R.string.ck_snack_order_over_content))
                        // No cancel text: the dialog shows the confirm button alone.
                        .setConfirmText(ResourceUtils.getString(R.string.nw_ck_i_know))
                        .setCallback(new WarningDialogCallbackAdapter() {
                            @Override
                            public void onConfirm(IWarningDialog dialog) {
                                super.onConfirm(dialog);
                                // Resubmits with the allow-oversold code, so confirming accepts
                                // the shortage instead of ending the checkout.
                                submitCheckout(AllowOversoldEnum.ALLOW_OVERSOLD.getCode());
                            }

                            @Override
                            public void onCancel(IWarningDialog dialog) {
                                // Cancelling only runs the adapter's default, so no resubmission
                                // or rejection follows.
                                super.onCancel(dialog);
                            }
                        })
                        .build());
        warningDialog.show();
    }

    @Override
    protected String getTag() {
        return "SnackCheckoutLastStepInteractor";
    }

    @Override
    protected String getCheckoutEndTag() {
        return "CHECKOUT_END_SNACK";
    }

    protected boolean isSnackMode() {
        return true;
    }

    public interface LastStepCallback {

        void onLastStepDone(boolean quickPay);
    }

}
