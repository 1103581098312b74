/*
 * Mapper bound to one service instance. Each result comes straight from that service's
 * confirmRushDialog with no extra handling, and non-Pair input throws ClassCastException.
 */
package com.sankuai.ng.business.shoppingcart.mobile;

import com.sankuai.ng.commonutils.Pair;

import io.reactivex.functions.Function;

/**
 * Rush counterpart of HolderMapper: maps a Pair through target.confirmRushDialog.
 */
class HolderMapperAlt implements Function {
    private final AbstractOrderCommonService target;

    public HolderMapperAlt(AbstractOrderCommonService target) {
        this.target = target;
    }

    @Override
    public Object apply(Object input) {
        return target.confirmRushDialog((Pair) input);
    }
}
