/*
 * Request body for batchTradeNo holding how many trade numbers to fetch; toString shows that count
 * for logging.
 */
package com.sankuai.erp.ng.paysdk.param;

import com.sankuai.ng.common.annotation.Keep;

@Keep
public class BatchTradeNoReq {

    //需要获取的trade no的数量
    private int tradeNoSize;

    public int getTradeNoSize() {
        return tradeNoSize;
    }

    public void setTradeNoSize(int tradeNoSize) {
        this.tradeNoSize = tradeNoSize;
    }

    @Override
    public String toString() {
        return "BatchTradeNoReq{" +
                "tradeNoSize=" + tradeNoSize +
                '}';
    }
}
