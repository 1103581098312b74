/*
 * Checked exception for a failed query. It keeps the SDK pay parameters that were in use, which a
 * handler can read back through getPaySdkParam.
 */
package com.sankuai.ng.checkout.mobile.pay.scan.view.entity;

import com.sankuai.erp.ng.paysdk.param.OnlinePaySdkParam;

public class ScanQueryException extends Exception {

    private OnlinePaySdkParam paySdkParam;

    public ScanQueryException(String message, OnlinePaySdkParam paySdkParam) {
        super(message);
        this.paySdkParam = paySdkParam;
    }

    public OnlinePaySdkParam getPaySdkParam() {
        return paySdkParam;
    }
}
