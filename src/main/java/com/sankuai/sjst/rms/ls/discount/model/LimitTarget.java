/*
 * Names one target that a quantity limit applies to, as a numeric type plus a string id, and
 * checks both.
 */
package com.sankuai.sjst.rms.ls.discount.model;

import com.sankuai.sjst.rms.ls.discount.util.ParamAssert;
import lombok.Data;

/**
 * 限量适用的目标
 */
@Data
public class LimitTarget implements com.sankuai.sjst.rms.ls.discount.service.model.Validate {

    /**
     * 目标类型
     */
    public Integer targetType;

    /**
     * 目标id
     */
    public String targetId;
    @Override
    public void valid() {
        // The type is checked with gtZero, and the id with notEmpty.
        ParamAssert.gtZero(targetType, "targetType");
        ParamAssert.notEmpty(targetId, "targetId");
    }
}
