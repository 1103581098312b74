/*
 * Error callback that forwards every Throwable it receives, together with the emitter captured at
 * construction, to the presenter's static emitError helper.
 */
package com.sankuai.ng.checkout.waiter.pay.voucher;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Consumer;

class VoucherErrorConsumer implements Consumer<Throwable>
{
    private final ObservableEmitter emitter;

    public VoucherErrorConsumer(ObservableEmitter emitter)
    {
        this.emitter = emitter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception
    {
        VoucherMarkPayPresenter.emitError(emitter, throwable);
    }
}
