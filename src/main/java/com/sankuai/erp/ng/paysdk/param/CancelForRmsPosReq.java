/*
 * Request body for cancelForPosCashier carrying one trade number, which is set only through the
 * constructor and has no setter.
 */
package com.sankuai.erp.ng.paysdk.param;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public class CancelForRmsPosReq {

    private long tradeno;

    public CancelForRmsPosReq(long tradeNo) {
        this.tradeno = tradeNo;
    }

    public long getTradeNo() {
        return tradeno;
    }

    @Override
    public String toString() {
        return "CancelForRmsPosReq{" +
                "tradeNo=" + tradeno +
                '}';
    }
}
