/*
 * Like the other emitter dismiss listeners, but routes the captured MaybeEmitter and the dismissed
 * dialog to PickGoodsServiceImpl.onSecondEmitterDialogDismiss.
 */
package com.sankuai.ng.business.shoppingcart.waiter;

import android.content.DialogInterface;

/**
 * Dismiss listener
 */
class EmitterDismissListenerTwo implements android.content.DialogInterface.OnDismissListener {
    private final io.reactivex.MaybeEmitter emitter;

    public EmitterDismissListenerTwo(io.reactivex.MaybeEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        PickGoodsServiceImpl.onSecondEmitterDialogDismiss(emitter, dialog);
    }
}
