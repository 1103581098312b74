/*
 * Map step that turns an upstream Boolean into the result of PayController.memberBenefitCheck.
 * Three flags, an Activity and an order list captured at construction are passed along with it.
 */
package com.sankuai.ng.checkout.mobile.pay.base;

import android.app.Activity;

import java.util.List;

import io.reactivex.functions.Function;

class PayConfirmMapper implements Function {

    private final boolean firstFlag;
    private final boolean secondFlag;
    private final Activity activity;
    private final List orders;
    private final boolean thirdFlag;

    public PayConfirmMapper(boolean firstFlag, boolean secondFlag, Activity activity, List orders, boolean thirdFlag) {
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.activity = activity;
        this.orders = orders;
        this.thirdFlag = thirdFlag;
    }

    @Override
    public Object apply(Object obj) throws Exception {
        // The captured values keep their constructor order and the upstream Boolean goes last, so
        // this call must stay aligned with memberBenefitCheck's parameter list.
        return PayController.memberBenefitCheck(this.firstFlag, this.secondFlag, this.activity, this.orders, this.thirdFlag, (Boolean) obj);
    }
}
