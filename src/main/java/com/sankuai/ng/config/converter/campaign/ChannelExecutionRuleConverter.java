/*
 * Maps one channel execution rule to a CampaignStepRange; CampaignExecutionConverter applies it to
 * each rule of an execution.
 */
package com.sankuai.ng.config.converter.campaign;

import com.sankuai.ng.config.converter.Converter2;
import com.sankuai.ng.config.sdk.campaign.CampaignStepRange;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.base.ChannelExecutionRuleTO;

final class ChannelExecutionRuleConverter implements Converter2 {

    public ChannelExecutionRuleConverter() {
    }

    @Override
    public Object convert(Object thriftObj) {
        return toChannelExecutionRule((ChannelExecutionRuleTO) thriftObj);
    }

    public final CampaignStepRange toChannelExecutionRule(ChannelExecutionRuleTO channelExecutionRuleTO) {
        // Channel id becomes the start step and execution type becomes the end step. No order
        // between the two values is checked here.
        return (new CampaignStepRange.CampaignStepRangeBuilder()).setStartStep(channelExecutionRuleTO.getChannelId())
                .setEndStep(channelExecutionRuleTO.getExecutionType()).build();
    }

}
