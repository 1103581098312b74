/*
 * A raw Function that casts each item to ScanPayInfo and returns what OnlinePayFlow.submitCancel
 * gives back.
 */
package com.sankuai.ng.checkout.mobile.pay.scan;

import com.sankuai.ng.checkout.mobile.pay.scan.view.entity.ScanPayInfo;

import io.reactivex.functions.Function;

class PayDetailMapper implements Function {

    public static final PayDetailMapper INSTANCE = new PayDetailMapper();

    public PayDetailMapper() {
    }

    @Override
    public Object apply(Object obj) throws Exception {
        // An input that is not a ScanPayInfo throws ClassCastException.
        return OnlinePayFlow.submitCancel((ScanPayInfo) obj);
    }
}
