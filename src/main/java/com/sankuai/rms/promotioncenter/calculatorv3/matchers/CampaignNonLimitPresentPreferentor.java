/*
 * Shared instance of the pooled-goods campaign preferential logic, also called per SKU group by
 * the limited variant.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.matchers;

/**
 * 活动有赠不限增优惠生成器
 */
public class CampaignNonLimitPresentPreferentor extends AbstractNonLimitPresentPreferentialor {

    protected CampaignNonLimitPresentPreferentor() {
    }

    public static final CampaignNonLimitPresentPreferentor INSTANCE = new CampaignNonLimitPresentPreferentor();
}
