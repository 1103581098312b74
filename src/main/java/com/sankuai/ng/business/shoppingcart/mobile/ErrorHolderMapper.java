/*
 * Turns an upstream error into a value by handing it, cast to Throwable, to
 * presenter.recoverLockError along with the errorHolder and flag fixed at construction.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.functions.Function;

class ErrorHolderMapper implements Function<Object, Object> {
    private final AbstractOrderCommonService presenter;
    /**
     * Held by reference and shared with whoever built this mapper, so anything recoverLockError
     * stores here is visible to that caller afterwards.
     */
    private final AtomicReference errorHolder;
    private final boolean flag;

    public ErrorHolderMapper(AbstractOrderCommonService presenter, AtomicReference errorHolder, boolean flag) {
        this.presenter = presenter;
        this.errorHolder = errorHolder;
        this.flag = flag;
    }

    @Override
    public Object apply(Object arg) throws Exception {
        return presenter.recoverLockError(errorHolder, flag, (Throwable) arg);
    }
}
