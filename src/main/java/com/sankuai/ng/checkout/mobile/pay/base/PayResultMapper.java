/*
 * Stateless mapper shared through INSTANCE that turns each pay data provider into what
 * PayController.wrapPayFlow returns. The item must be a PayDataProvider.
 */
package com.sankuai.ng.checkout.mobile.pay.base;

import com.sankuai.ng.checkout.service.common.interfaces.PayContract;

import io.reactivex.functions.Function;

class PayResultMapper implements Function {
    public static final PayResultMapper INSTANCE = new PayResultMapper();

    public PayResultMapper() {
    }

    @Override
    public Object apply(Object provider) throws Exception {
        return PayController.wrapPayFlow((PayContract.PayDataProvider) provider);
    }
}
