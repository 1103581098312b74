/*
 * Member card payment request giving an order number, the receivable amount and a list of
 * payments.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import java.util.List;

import lombok.Data;

@Data
public class ThirdCrmPayReq {
    String memberId;
    String cardId;
    String cardNo;
    String orderNo;
    Long   receivable;

    List<ThirdPayment> payments;
}
