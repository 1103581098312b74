/*
 * Declares the single checkout entry point that each case implements, returning an Observable that
 * emits the result or an error, plus a shared log tag.
 */
package com.sankuai.ng.deal.checkout.sdk.cases;

import com.sankuai.ng.deal.checkout.sdk.bean.CheckoutParams;
import com.sankuai.ng.deal.checkout.sdk.bean.CheckoutResult;

import io.reactivex.Observable;

/**
 * <p>广播收银用例<p/>
 */
public interface CheckoutCase {

    String CASE_TAG = "CheckoutCase";

    /**
     * 收银
     *
     * @param params checkout params
     * @return Observable<CheckoutResult>
     */
    Observable<CheckoutResult> checkout(CheckoutParams params);

}
