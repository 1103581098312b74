/*
 * Adapts a one-argument pay step to flatMap by binding its argument up front. The upstream value
 * is dropped, and the step runs with the same bound object each time.
 */
package com.sankuai.ng.checkout.mobile.pay.base;

import io.reactivex.functions.Function;

class BoundFlatMapFunction implements Function {

    private final Function function;

    private final Object argument;

    public BoundFlatMapFunction(Function function, Object argument) {
        this.function = function;
        this.argument = argument;
    }

    @Override
    public Object apply(Object aBoolean) throws Exception {
        return BasePayPresenter.applyFlatMap(function, argument, aBoolean);
    }
}
