/*
 * One entry of GiftCardPayBillReq's item list, linking a card to its payment IDs.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import java.util.List;

import lombok.Data;

@Data
public class GiftCardPayBillItem {

    /**
     * 礼品卡id
     */
    Long cardId;

    /**
     * 支付id
     */
    List<Long> paymentIds;
}
