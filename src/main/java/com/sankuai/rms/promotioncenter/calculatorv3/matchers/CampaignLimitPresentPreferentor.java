/*
 * Holds one shared instance of the limited-present preferential logic for campaigns; callers use
 * INSTANCE.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.matchers;

/**
 * 活动有赠限增优惠生成器
 */
public class CampaignLimitPresentPreferentor extends AbstractLimitPresentPreferentialor {

    protected CampaignLimitPresentPreferentor() {
    }

    public static final CampaignLimitPresentPreferentor INSTANCE = new CampaignLimitPresentPreferentor();
}
