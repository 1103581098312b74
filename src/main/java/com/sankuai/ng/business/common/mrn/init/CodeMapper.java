/*
 * RxJava Function that casts each item to Integer and returns what the owner's mapServiceCode
 * gives for it.
 */
package com.sankuai.ng.business.common.mrn.init;

import io.reactivex.functions.Function;

class CodeMapper implements Function {
    private final MrnBaseInit owner;

    public CodeMapper(MrnBaseInit owner) {
        this.owner = owner;
    }

    @Override
    public Object apply(Object code) {
        return owner.mapServiceCode((Integer) code);
    }
}
