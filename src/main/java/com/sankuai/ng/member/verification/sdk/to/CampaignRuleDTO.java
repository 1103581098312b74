/*
 * Adds a public list of integer poiList ids to the inherited store campaign model, and adds no
 * behavior of its own.
 */
package com.sankuai.ng.member.verification.sdk.to;

import com.sankuai.ng.common.annotation.Keep;
import com.sankuai.sjst.rms.promotioncenter.thrift.campaign.model.storemanage.StoreCampaignTO;

import java.io.Serializable;
import java.util.List;

@Keep
public class CampaignRuleDTO extends StoreCampaignTO implements Serializable {
    public List<Integer> poiList;
}
