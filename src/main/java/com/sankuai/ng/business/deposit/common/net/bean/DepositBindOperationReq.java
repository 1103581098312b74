/*
 * One entry of the list sent to bindDeposits or unbindDeposits, pairing a deposit id with the
 * business order number. Both values are fixed at construction.
 */
package com.sankuai.ng.business.deposit.common.net.bean;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;

@Keep
public class DepositBindOperationReq implements Serializable {
    //定金ID
    private Long depositId;
    private String bizOrderNo;
    public DepositBindOperationReq(Long depositId,String bizOrderNo){
        this.depositId = depositId;
        this.bizOrderNo = bizOrderNo;
    }
}
