/*
 * Bus event pairing a selected SimpleCardDTO with whether it is already verified. Both values are
 * set only by the constructors and read through getters.
 */
package com.sankuai.ng.business.mobile.member.common.pay.event;

import com.sankuai.ng.member.verification.sdk.to.SimpleCardDTO;
import com.sankuai.ng.rxbus.BusEvent;

/**
 * 会员类型的支付选中的会员卡及是否已验证
 */
public class CardSelectEvent implements BusEvent {

    /**
     * 是否已验证
     */
    private boolean verified;

    /**
     * 选中的会员卡
     */
    private SimpleCardDTO cardDto;

    /**
     * Without the flag, the card is treated as not yet verified.
     */
    public CardSelectEvent(SimpleCardDTO cardDTO) {
        this.cardDto = cardDTO;
        this.verified = false;
    }

    public CardSelectEvent(SimpleCardDTO cardDTO, boolean verified) {
        this.cardDto = cardDTO;
        this.verified = verified;
    }

    public boolean isVerified() {
        return verified;
    }

    public SimpleCardDTO getCardDto() {
        return cardDto;
    }

}
