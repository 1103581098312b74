package com.sankuai.ng.business.shoppingcart.mobile;

import io.reactivex.functions.Function;

/**
 * Unlike the Boolean mappers, this one passes the item uncast, with code, to buildCodeResult.
 */
class CodeObjectMapper implements Function<Object, Object> {
    private final int code;

    public CodeObjectMapper(int code) {
        this.code = code;
    }

    @Override
    public Object apply(Object obj) {
        return AbstractPickGoodsService.buildCodeResult(code, obj);
    }
}
