package com.sankuai.rms.promotioncenter.calculatorv2.conditions;

import com.sankuai.rms.promotioncenter.calculatorv2.conditions.result.ConditionMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.biz.ConditionMatchContext;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.Property;
import com.sankuai.rms.promotioncenter.calculatorv2.serializer.IGsonDeserializable;

/**
 * 营销条件 对外暴露出来
 */
public interface ICondition extends IGsonDeserializable {

    /**
     * 营销运营对外的条件类型 即给营销后台看的条件类型
     *
     * @return the property
     */
    Property getProperty();

    /**
     * 营销条件是否满足
     *
     * @param context the context
     * @return 匹配结果
     */
    ConditionMatchResult match(ConditionMatchContext context);
}
