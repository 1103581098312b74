/*
 * Captures an inactive card's id, third-party id, status and mobile from one of two source card
 * types. Any field a constructor does not set keeps its default.
 */
package com.sankuai.ng.member.sdk.bean;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.member.to.SimpleCardTO;
import com.sankuai.ng.member.to.ThirdSimpleCardTO;

@Keep
public class CardUnActiveTO {
    /**
     * 会员卡id
     */
    private long cardId = 0L;
    /**
     * 第三方会员卡id
     */
    private String thirdCardId = "";
    /**
     * 卡状态
     */
    private byte status = 1;
    /**
     * 手机号
     */
    private String mobile = "";

    public CardUnActiveTO(SimpleCardTO card){
        // A null card or a missing cardInfo leaves the defaults: id 0, empty third-party id,
        // status 1 and empty mobile.
        if(card != null && card.cardInfo != null){
            this.cardId = card.cardInfo.id;
            this.status = card.cardInfo.status;
            this.mobile = card.cardInfo.mobile;
        }
    }

    /**
     * Only the third-party id and mobile are copied here, so cardId stays 0 and status stays 1.
     */
    public CardUnActiveTO(ThirdSimpleCardTO card){
        if(card != null){
            this.thirdCardId = card.getCardId();
            this.mobile = card.getMobile();
        }
    }

    public long getCardId() {
        return cardId;
    }

    public String getThirdCardId() {
        return thirdCardId;
    }

    public byte getStatus() {
        return status;
    }

    public String getMobile() {
        return mobile;
    }
}
