/*
 * Consumer for a Long count: each value is passed, boxed as received, together with the emitter
 * captured at construction, to the presenter's payWithCount.
 */
package com.sankuai.ng.checkout.waiter.pay.voucher;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

class VoucherLongConsumer implements Consumer<Long>
{
    private final VoucherMarkPayPresenter presenter;
    private final ObservableEmitter emitter;

    public VoucherLongConsumer(VoucherMarkPayPresenter presenter, ObservableEmitter emitter)
    {
        this.presenter = presenter;
        this.emitter = emitter;
    }

    @Override
    public void accept(Long num) throws Exception
    {
        presenter.payWithCount(emitter, num);
    }
}
