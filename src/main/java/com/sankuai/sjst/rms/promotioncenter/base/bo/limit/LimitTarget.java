package com.sankuai.sjst.rms.promotioncenter.base.bo.limit;

import java.util.Objects;

import lombok.Data;

/**
 * @description 限购对象
 */
@Data
public class LimitTarget implements Cloneable {

	/**
	 * 限购对象类型
	 *
	 * @see com.sankuai.sjst.rms.promotioncenter.constant.limitactivity.TargetType
	 */
	public Integer targetType;
	/**
	 * 限购对象Id
	 */
	public String targetId;

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		} else {
			LimitTarget target = (LimitTarget)o;
			// Either field may be null here; equality depends on type and id only.
			return Objects.equals(targetType, target.targetType) && Objects.equals(targetId, target.targetId);
		}
	}

	@Override
	public int hashCode() {
		// Uses the same fields as equals, so equal targets match as set members and map keys.
		return Objects.hash(targetType, targetId);
	}

	@Override
	public LimitTarget clone() throws CloneNotSupportedException {
		return (LimitTarget)super.clone();
	}

}
