/*
 * Captures a presenter and a params map, then maps each Boolean to retreatMapOrSkip(params, flag);
 * the field keeps the reference passed in, so later changes to that map are seen.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import java.util.Map;

import io.reactivex.functions.Function;

class ResultParamMapper implements Function
{
    private final AbstractPickGoodsService presenter;
    private final Map params;
    public ResultParamMapper(AbstractPickGoodsService presenter, Map params) {
        this.presenter = presenter;
        this.params = params;
    }

    @Override
    public Object apply(Object o) throws Exception {
        return presenter.retreatMapOrSkip(params, (Boolean)o);
    }
}
