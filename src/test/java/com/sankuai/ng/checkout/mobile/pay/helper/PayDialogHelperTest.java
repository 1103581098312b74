package com.sankuai.ng.checkout.mobile.pay.helper;

import io.reactivex.Observable;

import org.junit.Test;

/** The voucher conflict dialog shown when a coupon invalidates discounts already on the order. */
public class PayDialogHelperTest {

    /** Fault: with no activity to show the dialog on, no answer came and the checkout waited forever. */
    @Test
    public void conflictWithoutActivityAnswersNo() {
        PayDialogHelper.DialogParams params = new PayDialogHelper.DialogParams();

        Observable.create(new ConflictSubscriber(null, params, "t")).test()
                .assertValue(false)
                .assertComplete();
    }
}
