/*
 * ApiException for a payment timeout that can carry the affected trade numbers.
 */
package com.sankuai.ng.checkout.service.common.exception;

import com.sankuai.ng.common.network.exception.ApiException;

import java.util.List;

public class PayTimeoutException extends ApiException {

    /**
     * Null until set; it is public, so it can also be reached without the accessors.
     */
    public List<String> mTradeNos;

    public List<String> getTradeNos() {
        return mTradeNos;
    }

    public void setTradeNos(List<String> tradeNos) {
        mTradeNos = tradeNos;
    }
}
