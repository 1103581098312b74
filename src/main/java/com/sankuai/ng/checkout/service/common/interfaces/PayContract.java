package com.sankuai.ng.checkout.service.common.interfaces;

import android.support.annotation.StringRes;
import android.support.v4.app.FragmentActivity;
import android.text.SpannableStringBuilder;

import com.sankuai.ng.checkout.service.common.bean.OrderPayBean;
import com.sankuai.ng.checkout.service.common.bean.PayResult;

import io.reactivex.functions.g;
import io.reactivex.functions.a;
import io.reactivex.z;

import java.util.List;

public interface PayContract {
    interface ClickCallback {
        void onClick(boolean isPositive);
    }

    /**
     * The dialog side of the pay screen. It also inherits the paying-dialog show and dismiss
     * calls.
     */
    interface PayDialogView extends PayingDialogContract {
        void showDialog(int dialogRes, g<Boolean> clickCallback);

        void showMessage(@StringRes int messageRes, Object... args);

        void showMessage(String message);

        /**
         * payingCancelable is handed to the dialog together with the click handler.
         */
        void showSpannableDialog(String title, SpannableStringBuilder msg, String leftName, String rightName,
                                 g<Boolean> clickCallback, boolean payingCancelable);

        void showActionDialog(String title, String msg, String leftName, a leftClickListener);

        void showConfirmDialog(String title, String msg, String leftName, String rightName, g<Boolean> clickCallback);


        /**
         * This overload also carries the order and its trade numbers with the dialog.
         */
        void showConfirmDialog(String title, String msg, String leftName, String rightName, g<Boolean> clickCallback, OrderPayBean orderPayBean, List<String> tradeNos);

        void showConfirmDialog(String title, String msg, String leftName, String rightName, g<Boolean> clickCallback, boolean payingCancelable);
        void showErrorMessage(String message);

        void showInputDialog(String title, String msg, String leftName, String rightName,
                             g<Boolean> clickCallback, boolean payingCancelable);

        void showLoading();

        void hideLoading();
    }

    /**
     * Adds result and failure reporting, plus the host activity, to the dialog calls.
     */
    interface PayView extends PayDialogView {

        void showPayResult(PayResult payResult);

        void showPayError(Throwable throwable);


        FragmentActivity getActivity();

        void showPaySuccess(PayResult payResult);

        void showPayFailure(Throwable throable);
    }

    /**
     * The provider is typed to its view, so getView returns the concrete view without a cast.
     */
    interface PayDataProvider<V extends PayView> {

        V getView();

        z<Boolean> checkPayment(OrderPayBean orderPayBean);

        z<PayResult> payOrder(OrderPayBean orderPayBean);

        z<Boolean> confirmPayment(OrderPayBean orderPayBean);

        z<PayResult> queryPayResult();
    }
}
