/*
 * One refund line tied to an original payment id, with total, money, main and gift refund amounts
 * as boxed Longs that may be null.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import lombok.Data;

@Data
public class CrmRefundItemV2 {

    public Long originalPaymentId;

    public Integer payType;

    public Long refundTotal;

    public Long refundMoney;

    public Long refundMainMoney;

    public Long refundGiftMoney;

}
