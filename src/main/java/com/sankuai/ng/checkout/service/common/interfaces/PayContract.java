/*
 * Groups the view and data contracts for a payment screen. PayView extends PayDialogView, which
 * extends PayingDialogContract, so one view implements the dialogs, toasts, loading indicators and
 * the final pay or cancel outcomes. PayDataProvider is bound to a PayView subtype and exposes pay,
 * cancel and the two result queries as RxJava Observables. The caller subscribes to these and
 * routes their results to the view.
 */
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

    interface PayDialogView extends PayingDialogContract {
        void showConfirmDialog(String title, String message, String confirmText, Action callback);

        /**
         * cancelable is handed to the dialog together with the click handler.
         */
        void showConfirmWithCallback(String title, String message, String cancelText, String confirmText,
                                     Consumer<Boolean> callback, boolean cancelable);

        void showConfirmWithDefault(String title, String message, String cancelText, String confirmText, Consumer<Boolean> callback);

        void postConfirmDialog(String title, String message, String cancelText, String confirmText, Consumer<Boolean> callback, boolean cancelable);

        void showSpannableDialog(String title, SpannableStringBuilder content, String cancelText, String confirmText,
                                 Consumer<Boolean> callback, boolean cancelable);

        /**
         * This dialog also carries the order pay and its trade numbers.
         */
        void showRevokeDialog(String title, String message, String leftText, String rightText, Consumer<Boolean> callback, OrderPayBean bean, List<String> tradeNos);

        /**
         * retryCount is handed to the dialog together with a Boolean consumer for its answer.
         */
        void showQueryResultDialog(int retryCount, Consumer<Boolean> callback);

        void logFormatted(@StringRes int template, Object... pieces);

        void showToast(String message);

        void showPayingMessage();

        void showLoading();

        void showLoading(String message);

        void hideLoading();
    }

    interface PayView extends PayDialogView {

        void onPayResult(PayResult payResult);

        void onPayError(Throwable throwable);

        void onCancelResult(PayResult payResult);

        void onCancelError(Throwable throwable);

        FragmentActivity getActivity();
    }

    /**
     * The type parameter lets getView return the concrete view type without casts.
     */
    interface PayDataProvider<V extends PayView> {

        V getView();

        Observable<PayResult> pay();

        /**
         * The query and cancel calls each take the OrderPayBean to act on, while pay takes none.
         */
        Observable<Boolean> queryPayResult(OrderPayBean orderPayBean);

        Observable<PayResult> cancelPay(OrderPayBean orderPayBean);

        Observable<Boolean> queryCancelResult(OrderPayBean orderPayBean);
    }
}
