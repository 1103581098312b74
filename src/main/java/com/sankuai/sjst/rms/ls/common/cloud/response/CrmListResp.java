/*
 * Groups payments by gift card: each GiftCardsPayment pairs one cardId with its list of CrmPayment
 * entries.
 */
package com.sankuai.sjst.rms.ls.common.cloud.response;

import java.util.List;

import lombok.Data;

@Data
public class CrmListResp {
    private List<GiftCardsPayment> giftCardsPayments;

    @Data
    public static class GiftCardsPayment {
        private Long cardId;

        private List<CrmPayment> payments;
    }
}
