/*
 * One limit rule: the targets it covers, a positive limit and its conditions, with the value of
 * any time-interval or daily condition cached in timeInterval.
 */
package com.sankuai.sjst.rms.ls.discount.model;

import com.sankuai.sjst.rms.ls.discount.enums.ConditionType;
import com.sankuai.sjst.rms.ls.discount.service.model.Validate;
import com.sankuai.sjst.rms.ls.discount.util.ParamAssert;
import lombok.Data;

import java.util.List;

@Data
public class DiscountLimitRule implements Validate {
    /**
     * 优惠范围
     */
    private List<LimitTarget> limitTargets;

    /**
     * 限额
     */
    private Integer limit;

    /**
     * 限额配置的条件
     */
    private List<LimitCondition> limitConditions;

    /**
     * 时间段
     */
    private String timeInterval;

    /**
     * Field checks come before the loops, then every target and condition validates itself in list
     * order.
     */
    @Override
    public void valid() {
        ParamAssert.notEmpty(limitTargets,"limitTargets");
        ParamAssert.gtZero(limit,"limit");
        ParamAssert.notEmpty(limitConditions,"limitConditions");
        for (LimitTarget limitTarget : limitTargets) {
            limitTarget.valid();
        }

        for (LimitCondition limitCondition : limitConditions) {
            limitCondition.valid();
        }


    }

    /**
     * Replaces the Lombok setter so timeInterval is refreshed; a null or empty list skips parsing
     * and leaves timeInterval unchanged.
     */
    public void setLimitConditions(List<LimitCondition> limitConditions) {
        this.limitConditions = limitConditions;
        if (limitConditions != null && limitConditions.size() > 0) {
            parseTimeInterval();
        }
    }

    /**
     * No break, so the last match wins: conditions [daily v1, timeInterval v2] give v2, and no
     * match keeps the old value.
     */
    private void parseTimeInterval() {
        for (LimitCondition limitCondition : getLimitConditions()) {
            if (ConditionType.timeInterval(limitCondition.getConditionType())) {
                timeInterval = limitCondition.getConditionValue();
            }
        }
    }
}
