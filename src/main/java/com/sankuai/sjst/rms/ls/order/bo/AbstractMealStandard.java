package com.sankuai.sjst.rms.ls.order.bo;

import lombok.Data;

/**
 * @description 餐标 (meal standard of a banquet order), stored as JSON in OrderBase.mealStandard.
 * The "type" decides the subclass (see MealStandardTypeEnum and
 * OrderCalculateUtils.getMealStandard).
 */
@Data
public abstract class AbstractMealStandard {

    /**
     * 餐标id
     */
    private long id;

    /**
     * 餐标类型, see MealStandardTypeEnum
     */
    private int type;
}
