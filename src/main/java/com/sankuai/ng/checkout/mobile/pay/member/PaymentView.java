/*
 * Holder for the package-private Dialog2 interface, which adds paying an order and querying member
 * benefit to PayContract.PayView; MemberPayView implements it.
 */
package com.sankuai.ng.checkout.mobile.pay.member;

import com.sankuai.ng.checkout.service.common.bean.PayResult;
import com.sankuai.ng.checkout.service.common.interfaces.PayContract;
import com.sankuai.ng.deal.data.sdk.bean.order.Order;

import io.reactivex.Observable;

public class PaymentView {

    interface Dialog2 extends PayContract.PayView {

        Observable<PayResult> payByOrder(Order order);

        Observable<Long> queryBenefit();
    }
}
