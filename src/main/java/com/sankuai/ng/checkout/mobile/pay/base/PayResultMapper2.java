/*
 * Map step that passes each upstream Boolean to PayController.continueWithOrder.
 */
package com.sankuai.ng.checkout.mobile.pay.base;

import io.reactivex.functions.Function;

class PayResultMapper2 implements Function {
    /**
     * The mapper holds no state, so one shared instance can serve every chain.
     */
    public static final PayResultMapper2 INSTANCE = new PayResultMapper2();

    public PayResultMapper2() {
    }

    @Override
    public Object apply(Object obj) throws Exception {
        return PayController.continueWithOrder((Boolean) obj);
    }
}
