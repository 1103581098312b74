/*
 * Prerefund request for a card against an original order, listing refund items; fields are public
 * and also get Lombok accessors.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import java.util.List;

import lombok.Data;

@Data
public class CrmPreRefundReqV2 {

    public Long cardId;

    public List<CrmRefundItemV2> refundItems;

    public String originalOrderId;

    public Integer businessType;

    public Byte refundBusinessType;
}
