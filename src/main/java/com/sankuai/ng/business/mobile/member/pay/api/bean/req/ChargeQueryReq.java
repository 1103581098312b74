/*
 * Request bean naming a charge order on a card. The two-argument constructor leaves
 * fillingRefundStatus false, and the three-argument one sets it explicitly.
 */
package com.sankuai.ng.business.mobile.member.pay.api.bean.req;

import java.io.Serializable;

public class ChargeQueryReq extends BaseReq implements Serializable {
    public long cardId;

    public String orderNo;

    public boolean fillingRefundStatus;

    public ChargeQueryReq(String orderNo, long cardId) {
        this.cardId = cardId;
        this.orderNo = orderNo;
    }

    public ChargeQueryReq(String orderNo, long cardId, boolean fillingRefundStatus) {
        this.cardId = cardId;
        this.orderNo = orderNo;
        this.fillingRefundStatus = fillingRefundStatus;
    }
}
