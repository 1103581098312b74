package com.sankuai.sjst.rms.ls.kds.bo;

import lombok.Getter;
import lombok.Setter;

/**
 * 售卖计划时间区间
 *
 */
@Getter
@Setter
public class KdsGoodsSalePlanTimeInterval {

    /**
     * 售卖计划id
     */
    private long id;

    /**
     * 时段 id
     */
    private long mealId;
    /**
     * 时段的开始时间 (秒)
     */
    private long mealStartTime;

    /**
     * 时段的结束时间 (秒)
     */
    private long mealFinishTime;

    /**
     * 售卖限量
     */
    private double limitQuantity;

    /**
     * 售卖剩余量
     */
    private double remainQuantity;
}
