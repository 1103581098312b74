/*
 * Extends LimitTarget with a per-user usage count and a per-store usage count, and lets callers
 * copy an instance through clone.
 */
package com.sankuai.sjst.rms.promotioncenter.base.bo.limit;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 应用对象维度(红包/会员折扣/优惠券 ...)
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class LimitTargetUsed extends LimitTarget implements Cloneable {
    /**
     * 用户账单使用量
     */
    private int limitUsed;
    /**
     * 门店账单使用量
     */
    private int orderUsed;

    @Override
    public LimitTargetUsed clone() throws CloneNotSupportedException {
        // Object.clone keeps the runtime class, so this cast always succeeds; fields are copied
        // one by one, which is a shallow copy.
        return (LimitTargetUsed) super.clone();
    }
}
