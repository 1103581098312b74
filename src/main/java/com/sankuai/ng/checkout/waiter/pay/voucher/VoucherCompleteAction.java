/*
 * RxJava Action that, when run, hands the emitter, message and finished flag fixed at construction
 * to the presenter's static emitEndFlowError helper, so the same three values are used every time
 * it runs.
 */
package com.sankuai.ng.checkout.waiter.pay.voucher;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Action;

class VoucherCompleteAction implements Action
{
    private final ObservableEmitter emitter;
    private final String message;
    private final boolean finished;

    public VoucherCompleteAction(ObservableEmitter emitter, String message, boolean finished)
    {
        this.emitter = emitter;
        this.message = message;
        this.finished = finished;
    }

    @Override
    public void run() throws Exception
    {
        VoucherMarkPayPresenter.emitEndFlowError(emitter, message, finished);
    }
}
