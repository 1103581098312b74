/*
 * Dismiss listener that hands the dismissed dialog and the captured MaybeSubject to
 * PickGoodsServiceImpl.onPickDialogDismiss. Unlike the emitter-based listeners, it holds a subject
 * that can be subscribed to on its own.
 */
package com.sankuai.ng.business.shoppingcart.waiter;

import android.content.DialogInterface;

import io.reactivex.subjects.MaybeSubject;

/**
 * Dismiss listener for pick goods
 */
class PickGoodsDismissListener implements android.content.DialogInterface.OnDismissListener {
    private final MaybeSubject maybeSubject;

    public PickGoodsDismissListener(MaybeSubject maybeSubject) {
        this.maybeSubject = maybeSubject;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        PickGoodsServiceImpl.onPickDialogDismiss(maybeSubject, dialog);
    }
}
