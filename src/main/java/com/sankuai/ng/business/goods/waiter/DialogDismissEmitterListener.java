/*
 * Dialog dismiss listener that holds an RxJava SingleEmitter and an AtomicBoolean shared by
 * reference with whoever built it, and on each dismiss forwards both, plus the dismissed dialog,
 * to GoodsMenuActivity.accessor$GoodsMenuActivity$lambda4.
 */
package com.sankuai.ng.business.goods.waiter;

import android.content.DialogInterface;

import io.reactivex.SingleEmitter;

import java.util.concurrent.atomic.AtomicBoolean;

class DialogDismissEmitterListener implements DialogInterface.OnDismissListener {

    private final AtomicBoolean arg$2;

    private final SingleEmitter arg$1;

    public DialogDismissEmitterListener(SingleEmitter arg$1, AtomicBoolean arg$2) {
        this.arg$1 = arg$1;
        this.arg$2 = arg$2;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        GoodsMenuActivity.accessor$GoodsMenuActivity$lambda4(arg$1, arg$2, dialogInterface);
    }
}
