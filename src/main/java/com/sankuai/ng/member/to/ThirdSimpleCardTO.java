package com.sankuai.ng.member.to;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;

/**
 * 第三方会员卡简要信息: the third-party card id is a string.
 */
@Keep
public class ThirdSimpleCardTO implements Serializable {
    /**
     * 第三方会员卡id
     */
    private String cardId;
    /**
     * 手机号
     */
    private String mobile;

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
