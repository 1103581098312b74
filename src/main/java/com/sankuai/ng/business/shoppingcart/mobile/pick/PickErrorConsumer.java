/*
 * Rx error callback that hands each Throwable to onVerifyError of the picker held here; it changes
 * nothing in the stream.
 */
package com.sankuai.ng.business.shoppingcart.mobile.pick;

class PickErrorConsumer implements io.reactivex.functions.Consumer {
    private final BaseCommonVerifyPicker picker;

    public PickErrorConsumer(BaseCommonVerifyPicker picker) {
        this.picker = picker;
    }

    @Override
    public void accept(Object throwable) {
        picker.onVerifyError((Throwable) throwable);
    }
}
