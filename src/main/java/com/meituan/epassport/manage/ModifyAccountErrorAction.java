/*
 * Rx error callback for account modification that forwards the Throwable to
 * ModifyAccountPresenter.onModifyError on the observing thread.
 */
package com.meituan.epassport.manage;

import rx.functions.Action1;

class ModifyAccountErrorAction implements Action1<Throwable> {
    private final ModifyAccountPresenter presenter;

    public ModifyAccountErrorAction(ModifyAccountPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void call(Throwable throwable) {
        presenter.onModifyError(throwable);
    }
}
