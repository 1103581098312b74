/*
 * Turns a crowd limit transfer object into a CampaignThreshold; StoreCampaignConverter uses it for
 * a campaign's crowd limit.
 */
package com.sankuai.ng.config.converter.campaign;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.campaign.CampaignThreshold;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.base.CampaignCrowdLimitTO;

final class CampaignCrowdLimitConverter implements Converter2 {

    public CampaignCrowdLimitConverter() {
    }

    @Override
    public Object convert(Object thriftObj) {
        return toCampaignCrowdLimit((CampaignCrowdLimitTO) thriftObj);
    }

    /**
     * Scope goes into minCount and crowd type into maxCount. A transfer object with scope 2 and
     * crowd type 5 yields minCount 2 and maxCount 5.
     */
    public final CampaignThreshold toCampaignCrowdLimit(CampaignCrowdLimitTO thriftObj) {
        return (new CampaignThreshold.CampaignThresholdBuilder())
                .minCount(thriftObj.getScope())
                .maxCount(thriftObj.getCrowdType())
                .build();
    }
}
