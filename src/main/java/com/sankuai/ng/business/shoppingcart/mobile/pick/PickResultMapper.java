/*
 * Stateless Rx mapper that passes each Boolean result through PickGoodsChain.falseIfNull and emits
 * what that method returns.
 */
package com.sankuai.ng.business.shoppingcart.mobile.pick;

class PickResultMapper implements io.reactivex.functions.Function {
    public static final PickResultMapper INSTANCE = new PickResultMapper();

    public PickResultMapper() {
    }

    @Override
    public Object apply(Object passed) throws Exception {
        return PickGoodsChain.falseIfNull((Boolean) passed);
    }
}
