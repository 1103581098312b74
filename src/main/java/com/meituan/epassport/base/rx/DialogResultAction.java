/*
 * Adapts an Action1 into a dialog ResultListener, passing each dialog result straight to the
 * success action that RxTransformer supplies.
 */
package com.meituan.epassport.base.rx;

import com.meituan.epassport.base.SimpleDialogFragment;

import rx.functions.Action1;

class DialogResultAction implements SimpleDialogFragment.ResultListener {
    private final Action1 callback;

    public DialogResultAction(final Action1 callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(final Object result) {
        this.callback.call(result);
    }
}
