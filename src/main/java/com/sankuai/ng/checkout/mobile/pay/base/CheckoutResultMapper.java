package com.sankuai.ng.checkout.mobile.pay.base;

import com.sankuai.ng.checkout.service.common.interfaces.PayContract;

import io.reactivex.functions.Function;

class CheckoutResultMapper implements Function {
    public static final CheckoutResultMapper INSTANCE = new CheckoutResultMapper();

    public CheckoutResultMapper() {
    }

    @Override
    public Object apply(Object provider) {
        // Stateless and shared through INSTANCE. Turns each emitted provider into its checkout
        // result (the pay it starts).
        return ((PayContract.PayDataProvider) provider).pay();
    }
}
