/*
 * Holds a single trade number in a mutable bean. It reads 0 until setTradeno is called.
 */
package com.sankuai.erp.ng.paysdk.param;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public class TradeNoBean {

    /**
     * 交易单号
     */
    private long tradeno;

    public long getTradeno() {
        return tradeno;
    }

    public void setTradeno(long tradeno) {
        this.tradeno = tradeno;
    }
}
