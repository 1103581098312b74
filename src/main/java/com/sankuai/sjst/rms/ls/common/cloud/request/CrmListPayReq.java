/*
 * Wraps CrmListPay entries, each pairing a card id with payment ids.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import java.util.List;

import lombok.Data;

/**
 * @ClassName CrmListPayReq.java
 */
@Data
public class CrmListPayReq {

    private List<CrmListPay> giftCardsPayments;

}
