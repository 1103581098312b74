package com.sankuai.ng.checkout.mobile.pay.scan;

import com.sankuai.ng.checkout.mobile.pay.scan.view.entity.ScanPayInfo;

import io.reactivex.functions.Function;

/**
 * Holds no state and needs no manager, since toCancelResult takes only the ScanPayInfo.
 */
class PayStatusMapper implements Function {

    public static final PayStatusMapper INSTANCE = new PayStatusMapper();

    public PayStatusMapper() {
    }

    @Override
    public Object apply(Object obj) throws Exception {
        return ScanPayManager.toCancelResult((ScanPayInfo) obj);
    }
}
