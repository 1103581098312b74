/*
 * Pairs the code fixed at construction with each upstream item, cast to Boolean, through
 * buildCodeResult; a non-Boolean item throws ClassCastException.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import io.reactivex.functions.Function;

class CodeResultMapper implements Function<Object, Object> {
    private final int code;

    public CodeResultMapper(int code) {
        this.code = code;
    }

    @Override
    public Object apply(Object obj) {
        return AbstractPickGoodsService.buildCodeResult(code, (Boolean) obj);
    }
}
