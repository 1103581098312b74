package com.sankuai.ng.member.external.bean;

import com.sankuai.ng.common.annotation.Keep;

import java.io.Serializable;

/**
 * 卡项信息 handed to CardInfoCallback.onCardInfo and back to activateCard.
 */
@Keep
public class CardInfoParam implements Serializable {
    /**
     * 会员卡id
     */
    public long cardId;
    /**
     * 卡号
     */
    public String cardNo;
    /**
     * 手机号
     */
    public String mobile;
}
