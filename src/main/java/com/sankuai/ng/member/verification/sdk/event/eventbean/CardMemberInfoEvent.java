/*
 * Bus event that carries one CardMemberInfoTO, set at construction and exposed read-only, so
 * subscribers receive the card member's information.
 */
package com.sankuai.ng.member.verification.sdk.event.eventbean;

import com.sankuai.ng.member.verification.common.to.CardMemberInfoTO;
import com.sankuai.ng.rxbus.BusEvent;

public class CardMemberInfoEvent implements BusEvent {
    private CardMemberInfoTO cardMemberInfo;

    public CardMemberInfoTO getCardMemberInfo() {
        return cardMemberInfo;
    }

    public CardMemberInfoEvent(CardMemberInfoTO cardMemberInfo) {
        this.cardMemberInfo = cardMemberInfo;
    }

}
