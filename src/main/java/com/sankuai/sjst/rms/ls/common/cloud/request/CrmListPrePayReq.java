/*
 * Pre-payment request for one order spread across gift cards, each with its own token and pay
 * items.
 */
package com.sankuai.sjst.rms.ls.common.cloud.request;

import java.util.List;

import lombok.Data;

/**
 * 会员下单参数
 *
 */
@Data
public class CrmListPrePayReq {

    private String orderId;

    /**
     * One entry per card; each card nests its own list of pay items.
     */
    private List<GiftCard> giftCardsPayItems;

    @Data
    public static class GiftCard {

        private Long cardId;

        private List<PayItem> payItems;

        private String token;
    }

    @Data
    public static class PayItem {

        private Integer payType;

        private Long total;
    }
}
