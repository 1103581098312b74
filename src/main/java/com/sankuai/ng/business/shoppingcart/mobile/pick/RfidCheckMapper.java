/*
 * Rx mapper in pickGoods that turns a passed verification into the add stream returned by
 * addVerifiedGoods on the RFID picker held here.
 */
package com.sankuai.ng.business.shoppingcart.mobile.pick;

class RfidCheckMapper implements io.reactivex.functions.Function {
    private final RfidVerifyPicker picker;

    public RfidCheckMapper(RfidVerifyPicker picker) {
        this.picker = picker;
    }

    @Override
    public Object apply(Object passed) throws Exception {
        return picker.addVerifiedGoods((Boolean) passed);
    }
}
