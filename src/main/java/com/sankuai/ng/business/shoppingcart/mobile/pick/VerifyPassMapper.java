/*
 * RxJava Function that hands each Boolean to PickGoodsChain.falseIfError and returns its result;
 * the INSTANCE keeps no state.
 */
package com.sankuai.ng.business.shoppingcart.mobile.pick;

import io.reactivex.functions.Function;

class VerifyPassMapper implements Function<Boolean, Boolean> {

    public static final VerifyPassMapper INSTANCE = new VerifyPassMapper();

    public VerifyPassMapper() {}

    @Override
    public Boolean apply(Boolean result) throws Exception {
        return PickGoodsChain.falseIfError(result);
    }
}
