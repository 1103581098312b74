/*
 * Request body for carryOver, which moves an amount from the deposit named in carryoverInfo onto
 * the order given by tradeNo and bizOrderNo.
 */
package com.sankuai.ng.business.deposit.common.net.bean;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;

@Keep
public class CarryOverReq implements Serializable {
    long amount;
    long tradeNo;//结转到单的交易号
    String bizOrderNo;
    CarryOverInfo carryoverInfo;

    /**
     * Nested holder, so that depositId is sent as an object under carryoverInfo rather than as a
     * top-level field.
     */
    public static class CarryOverInfo implements Serializable {
        String depositId;

        public CarryOverInfo(String depositId) {
            this.depositId = depositId;
        }
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setTradeNo(long tradeNo) {
        this.tradeNo = tradeNo;
    }

    public void setBizOrderNo(String bizOrderNo) {
        this.bizOrderNo = bizOrderNo;
    }

    public void setCarryoverInfo(CarryOverInfo carryoverInfo) {
        this.carryoverInfo = carryoverInfo;
    }
}
