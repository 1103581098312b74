/*
 * RxJava Function that hands each Boolean to PickGoodsChain.falseIfEmpty and returns its result;
 * the INSTANCE keeps no state.
 */
package com.sankuai.ng.business.shoppingcart.mobile.pick;

import io.reactivex.functions.Function;

class ContinueVerifyMapper implements Function<Boolean, Boolean> {

    public static final ContinueVerifyMapper INSTANCE = new ContinueVerifyMapper();

    public ContinueVerifyMapper() {}

    @Override
    public Boolean apply(Boolean result) throws Exception {
        return PickGoodsChain.falseIfEmpty(result);
    }
}
