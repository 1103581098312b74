package com.sankuai.ng.business.shoppingcart.mobile;

import io.reactivex.functions.Function;

/**
 * Pairs the fixed code with each upstream Boolean through buildCodeResult.
 */
class CodeBooleanMapper implements Function<Object, Object> {
    private final int code;

    public CodeBooleanMapper(int code) {
        this.code = code;
    }

    @Override
    public Object apply(Object obj) {
        return AbstractPickGoodsService.buildCodeResult(code, (Boolean) obj);
    }
}
