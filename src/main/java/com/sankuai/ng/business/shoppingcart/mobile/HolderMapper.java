package com.sankuai.ng.business.shoppingcart.mobile;

import com.sankuai.ng.commonutils.Pair;

import io.reactivex.functions.Function;

/**
 * Maps a Pair through target.confirmUrge. Any other input type throws ClassCastException.
 */
class HolderMapper implements Function {
    private final AbstractOrderCommonService target;

    public HolderMapper(AbstractOrderCommonService target) {
        this.target = target;
    }

    @Override
    public Object apply(Object input) {
        return target.confirmUrge((Pair) input);
    }
}
