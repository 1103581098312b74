/*
 * RxJava Function that maps a PayResult to its success flag, shared through INSTANCE.
 */
package com.sankuai.ng.checkout.mobile.pay.group;

import com.sankuai.ng.checkout.service.common.bean.PayResult;

import io.reactivex.functions.Function;

class PaySuccessMapper implements Function<PayResult, Boolean> {

    public static final PaySuccessMapper INSTANCE = new PaySuccessMapper();

    public PaySuccessMapper() {
    }

    @Override
    public Boolean apply(PayResult payResult) {
        // Returns the Boolean from getSuccess as is, with no extra check.
        return payResult.getSuccess();
    }
}
