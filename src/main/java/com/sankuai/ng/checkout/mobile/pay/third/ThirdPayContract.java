/*
 * Declares the view callbacks the third-party pay presenter needs, adding a partial-cancel dialog
 * that reports a TimedPayState.
 */
package com.sankuai.ng.checkout.mobile.pay.third;

import com.sankuai.ng.checkout.service.common.interfaces.PayContract;

import io.reactivex.functions.Consumer;

public interface ThirdPayContract {
    interface ThirdPayView extends PayContract.PayView {
        void showCancelDialog(long remainedPayAmount, String payTypeName, Consumer<TimedPayState> partialConsumer);
    }
}
