/*
 * Holds one limit condition as type and value strings; a shallow clone suffices since both are
 * immutable.
 */
package com.sankuai.sjst.rms.promotioncenter.base.bo.limit;

import lombok.Data;

/**
 * @description 限购条件
 */
@Data
public class LimitCondition implements Cloneable{

	/**
	 * 限购条件类型
	 */
	public String conditionType;
	/**
	 * 限购条件值
	 *
	 */
	public String conditionValue;

	@Override
	public LimitCondition clone() throws CloneNotSupportedException {
		return (LimitCondition)super.clone();
	}

}
