package com.sankuai.ng.member.verification.common;

public interface MemberPaymentCallback {
    /**
     * The member card used for the order changed (verified or switched): the order id, the card
     * id and the third-party card id.
     */
    void onCardChange(String orderId, long cardId, String thirdCardId);
}
