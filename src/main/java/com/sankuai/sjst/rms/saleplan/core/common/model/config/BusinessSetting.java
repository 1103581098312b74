/*
 * Value grouping business settings: a clearing time, meal entries and a dish card size. Lombok
 * generates accessors and equality.
 */
package com.sankuai.sjst.rms.saleplan.core.common.model.config;

import com.sankuai.sjst.rms.saleplan.core.common.model.Value;

import java.util.List;

import lombok.Data;

@Data
public class BusinessSetting implements Value {

    /**
     * 清账时间
     */
    private int clearingTime;
    /**
     * 分时定额相关信息
     */
    private List<MealInfo> mealInfos;
    /**
     * 菜单每日可卖份数字段大小
     */
    private int dishCardSize;
}
