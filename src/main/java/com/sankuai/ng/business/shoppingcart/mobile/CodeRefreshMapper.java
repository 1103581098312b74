package com.sankuai.ng.business.shoppingcart.mobile;

import io.reactivex.functions.Function;

/**
 * Passes the fixed code and each upstream Boolean to buildCodeResult.
 */
class CodeRefreshMapper implements Function<Object, Object> {
    private final int code;

    public CodeRefreshMapper(int code) {
        this.code = code;
    }

    @Override
    public Object apply(Object obj) {
        return AbstractPickGoodsService.buildCodeResult(code, (Boolean) obj);
    }
}
