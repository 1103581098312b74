/*
 * Sorts campaign match results into two lists: campaigns already used and campaigns to apply
 * automatically.
 */
package com.sankuai.sjst.rms.order.calculator.campaign.bo;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.campaign.result.AbstractCampaignMatchResult;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * The no-arg constructor leaves both lists empty, but the all-args constructor overwrites them
 * with whatever is passed, null included.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class CampaignMatchResultGroup {
	/**
	 * 已经使用的活动
	 */
	private List<AbstractCampaignMatchResult> alreadyUsedResultList = Lists.newArrayList();
	/**
	 * 自动应用的活动结果列表
	 */
	private List<AbstractCampaignMatchResult> autoApplyResultList = Lists.newArrayList();
}
