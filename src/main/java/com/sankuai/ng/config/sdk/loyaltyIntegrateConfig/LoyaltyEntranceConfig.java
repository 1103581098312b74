package com.sankuai.ng.config.sdk.loyaltyIntegrateConfig;

/**
 * 会员入口配置. The loyalty function TO carries no entrance fields, so nothing fills this from the
 * server yet; the defaults are the ones the checkout readers fall back to: the entrance is shown,
 * the member discount is off, and the e-member product counts as not purchased.
 */
public class LoyaltyEntranceConfig {

    /**
     * 是否展示会员入口
     */
    public boolean showEntrance = true;

    /**
     * 是否展示会员折扣
     */
    public boolean memberDiscount;

    /**
     * 是否未购买
     */
    public boolean notPurchased = true;

    public boolean isNotPurchased() {
        return notPurchased;
    }
}
