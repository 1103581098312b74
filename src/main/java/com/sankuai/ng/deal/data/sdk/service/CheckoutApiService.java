/*
 * Declares the checkout calls: dinner and snack checkout, charge-back, and adjustment after
 * checkout, each returning an Observable of an Integer.
 */
package com.sankuai.ng.deal.data.sdk.service;

import com.sankuai.sjst.rms.ls.order.to.OrderChargeBackReq;
import com.sankuai.sjst.rms.ls.order.to.OrderTO;

import io.reactivex.Observable;

public interface CheckoutApiService {
    /**
     * An interface field is implicitly public static final; the implementing class uses it as the
     * tag for its debug logs.
     */
    String LOG_TAG = "CheckoutApiService";

    /**
     * TF 结算正餐
     *
     * @param isSkipLimitInfo     是否跳过限额检测
     */
    Observable<Integer> tfCheckoutDinner(OrderTO orderOperateRequest, boolean isSkipLimitInfo);

    /**
     * TF 结算小吃
     *
     * @param isSkipLimitInfo     是否跳过限额检测
     */
    Observable<Integer> tfCheckoutSnack(OrderTO orderOperateRequest, boolean isSkipLimitInfo);


    /**
     * TF 反结算
     */
    Observable<Integer> checkoutChargeBack(OrderChargeBackReq backReq);

    /**
     * 结算后调价
     *
     * @param isSkipLimitInfo     是否跳过限额检测
     */
    Observable<Integer> checkoutAdjust(OrderTO orderOperateRequest, boolean isSkipLimitInfo);

}
