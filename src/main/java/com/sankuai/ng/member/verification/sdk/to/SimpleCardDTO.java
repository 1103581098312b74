/*
 * Pairs a member's card info with an asset snapshot and a card type number, defaulting to 0.
 * isEmpty decides presence from the card info alone.
 */
package com.sankuai.ng.member.verification.sdk.to;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.member.verification.common.to.CardInfoDTO;

import java.io.Serializable;

/**
 * 会员卡详情
 */
@Keep
public class SimpleCardDTO implements Serializable {

    /**
     * 卡片会员信息
     */
    private CardInfoDTO cardInfo;
    /**
     * 会员资产
     */
    private SimpleAssetsDTO assets;

    /**
     * 会员卡类型
     */
    public int memberType = 0;

    public CardInfoDTO getCardInfo() {
        return cardInfo;
    }

    public void setCardInfo(CardInfoDTO cardInfo) {
        this.cardInfo = cardInfo;
    }

    public SimpleAssetsDTO getAssets() {
        return assets;
    }

    public void setAssets(SimpleAssetsDTO assets) {
        this.assets = assets;
    }

    /**
     * Builds a JSON-like string by joining the two fields' own toString output; memberType is left
     * out.
     */
    @Override
    public String toString() {
        return "{"
               + "\"SimpleCardDTO\":{"
               + "\"cardInfo\":" + cardInfo
               + ", \"assets\":" + assets
               + "}"
               + "}";
    }

    /**
     * When assets is null, returns a fresh empty SimpleAssetsDTO that is not stored, so writes to
     * it are lost.
     */
    public SimpleAssetsDTO getNotNullAssets() {
        return assets == null ? new SimpleAssetsDTO() : assets;
    }

    public boolean isEmpty() {
        if (cardInfo == null || cardInfo.isEmpty()) {
            return true;
        }
        return false;
    }
}
