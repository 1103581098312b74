/*
 * Rx mapper that forwards each verification result to pickAfterVerify on the picker held here and
 * emits whatever that call returns.
 */
package com.sankuai.ng.business.shoppingcart.mobile.pick;

class PickChainMapper implements io.reactivex.functions.Function {
    private final BaseCommonVerifyPicker picker;

    public PickChainMapper(BaseCommonVerifyPicker picker) {
        this.picker = picker;
    }

    @Override
    public Object apply(Object passed) throws Exception {
        return picker.pickAfterVerify((Boolean) passed);
    }
}
