/*
 * Response payload of batchTradeNo holding the list of trade numbers; toString prints the list
 * through its own toString, so a null list shows as "null".
 */
package com.sankuai.erp.ng.paysdk.param;

import com.sankuai.ng.common.annotation.Keep;

import java.util.List;

@Keep
public class BatchTradeNoResp {

    //tradeNo列表
    private List<Long> tradeNos;

    public List<Long> getTradeNos() {
        return tradeNos;
    }

    public void setTradeNos(List<Long> tradeNos) {
        this.tradeNos = tradeNos;
    }

    @Override
    public String toString() {
        return "BatchTradeNoResp{" +
                "tradeNos=" + tradeNos +
                '}';
    }
}
