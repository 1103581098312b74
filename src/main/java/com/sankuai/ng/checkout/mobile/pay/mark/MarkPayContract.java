/*
 * Declares the view side of the mark-pay screen: amount input as observables, a delete
 * confirmation reported through a callback, and the repeat-pay and pay-view callbacks it inherits.
 */
package com.sankuai.ng.checkout.mobile.pay.mark;

import com.sankuai.ng.checkout.mobile.pay.base.RepeatPayHelper;
import com.sankuai.ng.checkout.service.common.bean.OrderPayBean;
import com.sankuai.ng.checkout.service.common.interfaces.PayContract;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

/***
 * 手动收款界面
 */
public class MarkPayContract {
    public interface MarkPayView extends RepeatPayHelper.RepeatPayCallback, PayContract.PayView {

        /**
         * Emits the amount chosen for the given order; implementations show their input on
         * subscription.
         */
        Observable<Long> createPayObservable(Order currentOrder);

        /**
         * 显示删除确认框,并将删除结果回调给callback
         */
        void showDeleteConfirm(OrderPayBean orderPayBean, Consumer<Boolean> callback);

        Observable<Long> createInputPayObservable(Order order);
    }
}
