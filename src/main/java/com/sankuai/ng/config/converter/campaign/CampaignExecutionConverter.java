/*
 * Turns a campaign execution into a CampaignStepList, and StoreCampaignConverter stores the result
 * as the step list. The shared ChannelExecutionRuleConverter turns each channel execution rule
 * into one step range.
 */
package com.sankuai.ng.config.converter.campaign;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.converter.ConverterUtils2;
import com.sankuai.ng.config.sdk.campaign.CampaignStepList;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.base.CampaignExecutionTO;

final class CampaignExecutionConverter implements Converter2 {

    /**
     * One static instance serves every call and every instance of this class, and it holds no
     * fields.
     */
    private static ChannelExecutionRuleConverter channelExecutionRuleConverter = new ChannelExecutionRuleConverter();

    public CampaignExecutionConverter() {
    }

    @Override
    public Object convert(Object thriftObj) {
        // Any other argument type throws ClassCastException. A null passes the cast, then fails
        // with NullPointerException in toCampaignExecution.
        return toCampaignExecution((CampaignExecutionTO) thriftObj);
    }

    public final CampaignStepList toCampaignExecution(CampaignExecutionTO campaignExecutionTO) {
        return (new CampaignStepList.CampaignStepListBuilder()).setSteps(ConverterUtils2
                .convertList(campaignExecutionTO.getChannelExecutionRuleList(), channelExecutionRuleConverter))
                .build();
    }

}
