/*
 * Carries the deposit id and external order number for an unbind request; both start null, are set
 * only through their setters, and have no getters.
 */
package com.sankuai.ng.business.deposit.common.net.bean;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;

/**
 * Description: 用于解绑押金的实体类
 *
 */

@Keep
public class DepositUnBindReq implements Serializable {

    /**
     * 押金单id
     */
    private Long depositId;

    /**
     * 外部单据号
     */
    private String bizOrderNo;

    public void setDepositId(Long depositId) {
        this.depositId = depositId;
    }

    public void setBizOrderNo(String bizOrderNo) {
        this.bizOrderNo = bizOrderNo;
    }
}
