package com.sankuai.ng.business.shoppingcart.mobile;

import io.reactivex.functions.Function;

/**
 * Passes the item uncast, with the fixed code, to buildCodeResult.
 */
class CodeValueMapper implements Function<Object, Object> {
    private final int code;

    public CodeValueMapper(int code) {
        this.code = code;
    }

    @Override
    public Object apply(Object obj) {
        return AbstractPickGoodsService.buildCodeResult(code, obj);
    }
}
