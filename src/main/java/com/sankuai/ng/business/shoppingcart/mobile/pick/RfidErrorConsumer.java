/*
 * Rx side effect for pickGoods errors: calls the picker's onVerifyError, which logs; the error
 * itself still flows downstream.
 */
package com.sankuai.ng.business.shoppingcart.mobile.pick;

class RfidErrorConsumer implements io.reactivex.functions.Consumer {
    private final RfidVerifyPicker picker;

    public RfidErrorConsumer(RfidVerifyPicker picker) {
        this.picker = picker;
    }

    @Override
    public void accept(Object throwable) {
        picker.onVerifyError((Throwable) throwable);
    }
}
