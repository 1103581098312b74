/*
 * Combiner for withParamsUpdate: given the H and G strings in that order, it writes them through
 * updateParams and returns the wrapped source.
 */
package com.meituan.epassport.base.utils;

class ParamsUpdateFunc implements rx.functions.Func2 {

    private final rx.Observable source;

    public ParamsUpdateFunc(rx.Observable source) {
        this.source = source;
    }

    @Override
    public Object call(Object h, Object g) {
        return RxHelper2.updateParams(source, (String) h, (String) g);
    }
}
