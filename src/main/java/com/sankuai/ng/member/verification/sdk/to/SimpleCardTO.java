/*
 * Lombok data holder pairing card info with assets, plus null-tolerant helpers.
 */
package com.sankuai.ng.member.verification.sdk.to;

import android.support.annotation.NonNull;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.ng.member.verification.common.to.CardInfoDTO;

import lombok.Data;

/**
 * 会员卡简要信息
 */
@Data
@Keep
public class SimpleCardTO {

    // 会员卡信息
    private CardInfoDTO cardInfo;

    // 会员资产信息
    private SimpleAssetsDTO assets;

    /**
     * Returns a new, unstored empty snapshot when assets is null, so callers can read zero
     * balances without null checks.
     */
    public
    @NonNull
    SimpleAssetsDTO getNotNullAssets() {
        return assets == null ? new SimpleAssetsDTO() : assets;
    }

    public boolean isEmpty() {
        return cardInfo == null || cardInfo.isEmpty();
    }
}
