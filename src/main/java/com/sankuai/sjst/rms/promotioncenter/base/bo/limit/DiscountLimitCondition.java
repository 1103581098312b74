package com.sankuai.sjst.rms.promotioncenter.base.bo.limit;

import lombok.Data;

/**
 * @description 限购业务条件
 */
@Data
public class DiscountLimitCondition {
	/**
	 * 限购条件类型
	 */
	public Integer conditionType;
	/**
	 * 限购条件值
	 */
	public String conditionValue;

}
