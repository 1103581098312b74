package com.sankuai.ng.business.shoppingcart.mobile;

import com.sankuai.ng.commonutils.Pair;

import io.reactivex.functions.Function;

/**
 * Stateless shared mapper. Input must be a Pair for printOrderFlow.
 */
class ResultMapper implements Function {
    public static final ResultMapper INSTANCE = new ResultMapper();

    @Override
    public Object apply(Object input) {
        return AbstractOrderCommonService.printOrderFlow((Pair) input);
    }
}
