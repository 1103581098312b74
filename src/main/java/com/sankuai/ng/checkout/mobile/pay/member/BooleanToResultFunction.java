package com.sankuai.ng.checkout.mobile.pay.member;

import io.reactivex.functions.Function;

/**
 * Holds no state, so INSTANCE can be shared. It only casts to Boolean and calls the static
 * checkCancelPermission.
 */
class BooleanToResultFunction implements Function {

    public static final BooleanToResultFunction INSTANCE = new BooleanToResultFunction();

    public BooleanToResultFunction() {
    }

    @Override
    public Object apply(Object aBoolean) throws Exception {
        return MemberPayManager.checkCancelPermission((Boolean) aBoolean);
    }
}
