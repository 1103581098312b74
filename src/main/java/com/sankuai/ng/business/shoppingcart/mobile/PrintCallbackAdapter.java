/*
 * Turns the print result callback into the Single's value; a false result still succeeds, carrying
 * false rather than an error.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import com.sankuai.ng.business.shoppingcart.mobile.order.dialog.print.PrintResultListener;

class PrintCallbackAdapter implements PrintResultListener
{
    private final io.reactivex.SingleEmitter emitter;
    public PrintCallbackAdapter(io.reactivex.SingleEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onPrintResult(boolean success) {
        emitter.onSuccess(success);
    }
}
