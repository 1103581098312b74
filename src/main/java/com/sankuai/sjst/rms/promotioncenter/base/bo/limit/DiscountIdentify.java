/*
 * Identifies a marketing activity by type and unique number; a shallow clone suffices because both
 * fields are immutable wrappers.
 */
package com.sankuai.sjst.rms.promotioncenter.base.bo.limit;

import lombok.Data;

/**
 * @description 营销活动标识
 */
@Data
public class DiscountIdentify implements Cloneable {
	public Integer discountType;
	public String discountUniqueNo;

	@Override
	public DiscountIdentify clone() throws CloneNotSupportedException {
		return (DiscountIdentify)super.clone();
	}
}
