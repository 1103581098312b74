/*
 * Wraps another condition and accepts its result only when the result's matched-overtime count
 * passes a comparison against a fixed threshold. match first calls the wrapped condition, then
 * applies the comparison chosen by operationTypeCode, while getProperty forwards to the wrapped
 * condition. A null context, a null wrapped condition or an unknown operation code gives a
 * context-error failure. A failed comparison gives a threshold failure with an empty goods list.
 */
package com.sankuai.rms.promotioncenter.calculatorv3.conditions.base;

import com.google.common.collect.Lists;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.ICondition;
import com.sankuai.rms.promotioncenter.calculatorv2.conditions.result.ConditionMatchResult;
import com.sankuai.rms.promotioncenter.calculatorv2.contexts.biz.ConditionMatchContext;
import com.sankuai.rms.promotioncenter.calculatorv2.enums.PromotionUnusableReason;
import com.sankuai.rms.promotioncenter.calculatorv2.properties.Property;
import com.sankuai.sjst.rms.promotioncenter.calculator.enums.ConditionOperationTypeEnum;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.ArrayList;

@Data
@NoArgsConstructor
public class OverTimeCondition implements ICondition {

    private String serializeName = "OverTimeCondition";

    private ICondition condition;

    /**
     * Resolved through ConditionOperationTypeEnum.codeOf. Only GTE and LTE can lead to a pass, and
     * any other resolved operation ends in the threshold failure.
     */
    private int operationTypeCode;

    /**
     * Threshold for the wrapped result's matched overtime. For example, with GTE and 2, a result
     * reporting 3 passes and one reporting 1 fails.
     */
    private int matchedOvertime;

    public OverTimeCondition(ICondition condition, int operationTypeCode, int matchedOvertime) {
        this.condition = condition;
        this.operationTypeCode = operationTypeCode;
        this.matchedOvertime = matchedOvertime;
    }

    @Override
    public ConditionMatchResult match(ConditionMatchContext context) {
        if (context == null || condition == null) {
            return new ConditionMatchResult(ConditionMatchResult.failure(PromotionUnusableReason.CONTEXT_ERROR), new ArrayList<>());
        }
        ConditionOperationTypeEnum operationType = ConditionOperationTypeEnum.codeOf(operationTypeCode);
        if (operationType == null) {
            return new ConditionMatchResult(ConditionMatchResult.failure(PromotionUnusableReason.CONTEXT_ERROR), new ArrayList<>());
        }
        ConditionMatchResult matchResult = condition.match(context);
        // A null wrapped result skips the comparison and is reported as a threshold failure, not
        // as a context error.
        if (matchResult != null) {
            switch (operationType) {
                case GTE:
                    // On a pass the wrapped result is returned as is, with its own goods list and
                    // its own success or failure state.
                    if (matchResult.getMatchedOvertime() >= matchedOvertime) {
                        return matchResult;
                    }
                    break;
                case LTE:
                    if (matchResult.getMatchedOvertime() <= matchedOvertime) {
                        return matchResult;
                    }
                    break;
                default:
                    break;
            }
        }
        return new ConditionMatchResult(ConditionMatchResult.failure(PromotionUnusableReason.THRESHOLD_NOT_SUITABLE), Lists.newArrayList());
    }

    @Override
    public Property getProperty() {
        return condition == null ? null : condition.getProperty();
    }

}
