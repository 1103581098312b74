/*
 * Describes one usage condition of a free-of-charge limit as a type and value pair of strings, and
 * checks both through ParamAssert.
 */
package com.sankuai.sjst.rms.ls.discount.model;

import com.sankuai.sjst.rms.ls.discount.util.ParamAssert;
import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * @description 限免使用条件
 */
@Data
@AllArgsConstructor
public class LimitCondition implements com.sankuai.sjst.rms.ls.discount.service.model.Validate {

    /**
     * 使用条件类型
     */
    public String conditionType;

    /**
     * 使用条件值
     */
    public String conditionValue;

    @Override
    public void valid() {
        // The type is checked before the value, so a missing type is reported ahead of a missing
        // value.
        ParamAssert.notEmpty(conditionType, "conditionType");
        ParamAssert.notEmpty(conditionValue, "conditionValue");
    }
}
