/*
 * Static helper whose private constructor keeps it from being instantiated; both convert overloads
 * return the argument they receive unchanged, null included.
 */
package com.sankuai.ng.config.sdk.campaign;

import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.base.CampaignLimitRuleTO;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.base.CampaignLimitTO;

/**
 * @description: 准入规则转换助手
 */
public final class CampaignLimitConverter {

    private CampaignLimitConverter() {
    }

    public static CampaignLimitRuleTO convert(CampaignLimitRuleTO source) {
        return source;
    }

    public static CampaignLimitTO convert(CampaignLimitTO source) {
        return source;
    }

}
