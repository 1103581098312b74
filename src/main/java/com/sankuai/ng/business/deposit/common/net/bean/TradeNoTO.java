/*
 * Wraps one trade number, read through getTradeNo; it has no setter and is 0 until filled.
 */
package com.sankuai.ng.business.deposit.common.net.bean;

import java.io.Serializable;

public class TradeNoTO implements Serializable {
    long tradeNo;

    public long getTradeNo() {
        return tradeNo;
    }
}
