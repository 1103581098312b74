package com.sankuai.sjst.rms.ls.goods.pojo;

import lombok.Data;

/**
 * @Description:   餐段
 */
@Data
public class GoodsSalePlanTimeIntervalExtend {
    /**
     * 餐段
     */
    private Long mealSectionId;

    /**
     * 售卖数量
     */
    private Double limitQuantity;

    /**
     * 时段
     */
    private Long settingTime;
}
