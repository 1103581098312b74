/*
 * Meal period with its number, its name, and start and end times kept as strings.
 */
package com.sankuai.sjst.rms.saleplan.core.common.model.config;

import com.sankuai.sjst.rms.saleplan.core.common.model.Value;

import lombok.Data;

@Data
public class MealInfo implements Value {
    // 餐段序号
    private int mealNo;
    // 餐段名称
    private String mealName;
    // 起始时间
    private String startTime;
    // 结束时间
    private String endTime;
}
