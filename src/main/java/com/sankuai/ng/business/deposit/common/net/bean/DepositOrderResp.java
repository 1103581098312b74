/*
 * Create-deposit result copied from a DepositCreateStatusTO by the static from method; the fields
 * have no setters, so from is how this class fills them in code.
 */
package com.sankuai.ng.business.deposit.common.net.bean;

import java.io.Serializable;

/**
 * Description: create deposit response bean
 *
 */
public class DepositOrderResp implements Serializable {
    private long payTradeNo;
    private long orderId;
    private int orderStatus;
    private long createTime;
    private String capitalShowNo;
    private long capitalId;

    public long getPayTradeNo() {
        return payTradeNo;
    }

    public long getOrderId() {
        return orderId;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getCapitalShowNo() {
        return capitalShowNo;
    }

    public long getCapitalId() {
        return capitalId;
    }

    public long getCreateTime() {
        return createTime;
    }

    /**
     * A null source gives a null result, not an empty response.
     */
    public static DepositOrderResp from(DepositCreateStatusTO from) {
        if (from == null) {
            return null;
        }
        DepositOrderResp depositOrderResp = new DepositOrderResp();
        depositOrderResp.payTradeNo = from.getPayTradeNo();
        depositOrderResp.orderId = from.getOrderId();
        depositOrderResp.orderStatus = from.getOrderStatus();
        // createTime takes the source's payed time, not a separate creation time.
        depositOrderResp.createTime = from.getPayedTime();
        depositOrderResp.capitalShowNo = from.getCapitalShowNo();
        depositOrderResp.capitalId = from.getCapitalId();
        return depositOrderResp;
    }

}
