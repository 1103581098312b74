package com.sankuai.ng.member.verification.sdk.presenter;

/**
 * 换卡回调
 *
 */
public interface CardChangeCallback {

    /**
     * 会员卡换卡成功
     */
    void onCardChanged();

}
