/*
 * Pairs an activity identity with the list of limit rules applying to it.
 */
package com.sankuai.sjst.rms.promotioncenter.base.bo.limit;

import java.util.List;

import lombok.Data;

/**
 * @description 抽象限购业务规则
 */
@Data
public class DiscountLimit {
	public DiscountIdentify discountIdentify;
	public List<DiscountLimitRule> discountLimitRules;
}
