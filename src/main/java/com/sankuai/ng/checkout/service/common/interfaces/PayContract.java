package com.sankuai.ng.checkout.service.common.interfaces;

import android.support.annotation.StringRes;
import android.support.v4.app.FragmentActivity;
import android.text.SpannableStringBuilder;

import com.sankuai.ng.checkout.service.common.bean.OrderPayBean;
import com.sankuai.ng.checkout.service.common.bean.PayResult;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Action;
import io.reactivex.Observable;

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
        void showDialog(int dialogRes, Consumer<Boolean> clickCallback);

        void showMessage(@StringRes int messageRes, Object... args);

        void showMessage(String message);

        /**
         * payingCancelable is handed to the dialog together with the click handler.
         */
        void showSpannableDialog(String title, SpannableStringBuilder msg, String leftName, String rightName,
                                 Consumer<Boolean> clickCallback, boolean payingCancelable);

        void showActionDialog(String title, String msg, String leftName, Action leftClickListener);

        void showConfirmDialog(String title, String msg, String leftName, String rightName, Consumer<Boolean> clickCallback);


        /**
         * This overload also carries the order and its trade numbers with the dialog.
         */
        void showConfirmDialog(String title, String msg, String leftName, String rightName, Consumer<Boolean> clickCallback, OrderPayBean orderPayBean, List<String> tradeNos);

        void showConfirmDialog(String title, String msg, String leftName, String rightName, Consumer<Boolean> clickCallback, boolean payingCancelable);
        void showErrorMessage(String message);

        void showInputDialog(String title, String msg, String leftName, String rightName,
                             Consumer<Boolean> clickCallback, boolean payingCancelable);

        void showLoading();

        void showLoading(String message);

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

        Observable<Boolean> checkPayment(OrderPayBean orderPayBean);

        Observable<PayResult> payOrder(OrderPayBean orderPayBean);

        Observable<Boolean> confirmPayment(OrderPayBean orderPayBean);

        Observable<PayResult> queryPayResult();
    }
}
