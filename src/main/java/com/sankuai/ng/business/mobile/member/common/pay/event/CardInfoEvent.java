/*
 * Bus event carrying one CompleteCardInfoDTO in a final public field set by its only constructor.
 */
package com.sankuai.ng.business.mobile.member.common.pay.event;

import com.sankuai.ng.member.verification.sdk.to.CompleteCardInfoDTO;
import com.sankuai.ng.rxbus.BusEvent;

public class CardInfoEvent implements BusEvent {

    public final CompleteCardInfoDTO cardInfo;

    public CardInfoEvent(CompleteCardInfoDTO cardInfo) {
        this.cardInfo = cardInfo;
    }
}
