package com.sankuai.erp.waiter.ng.widget.dialog;

import rx.functions.Func1;

/**
 * Lets a request's result on to the subscriber only when the server answered one (not null).
 */
final class ResultFilter implements Func1<Object, Boolean> {
    static final ResultFilter INSTANCE = new ResultFilter();

    private ResultFilter() {
    }

    @Override
    public Boolean call(Object result) {
        return result != null;
    }
}
