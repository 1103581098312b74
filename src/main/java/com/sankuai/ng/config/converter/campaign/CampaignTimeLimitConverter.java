/*
 * Turns a campaign time limit into a CampaignScopeFilter. Each of its three lists goes through
 * ConverterUtils2.toUnmodifiableList rather than a nested element converter.
 */
package com.sankuai.ng.config.converter.campaign;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.sdk.campaign.CampaignScopeFilter;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.base.CampaignTimeLimitTO;

final class CampaignTimeLimitConverter implements Converter2 {

    public CampaignTimeLimitConverter() {
    }

    @Override
    public Object convert(Object thriftObj) {
        return toCampaignTimeLimit((CampaignTimeLimitTO) thriftObj);
    }

    public final CampaignScopeFilter toCampaignTimeLimit(CampaignTimeLimitTO thriftObj) {
        // Available time goes to the scope codes, available weekdays to the scope ids, and
        // unavailable dates to the excluded codes.
        return (new CampaignScopeFilter.CampaignScopeFilterBuilder())
                .setScopeCodes(ConverterUtils2.toUnmodifiableList(thriftObj.getAvailableTime()))
                .setScopeIds(ConverterUtils2.toUnmodifiableList(thriftObj.getAvailableWeekdays()))
                .setExcludedCodes(ConverterUtils2.toUnmodifiableList(thriftObj.getUnavailableDate()))
                .build();
    }
}
