/*
 * Declares a single parse step that turns a ConditionParseContext into a ConditionParseResult.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.conditions;

import com.sankuai.rms.promotioncenter.calculatorv2.conditions.result.ConditionParseResult;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.biz.ConditionParseContext;

/**
 * 对第三方实体的2营销实体 的解析
 */
public interface IParse {

    ConditionParseResult parse(ConditionParseContext context);
}
