/*
 * Holds one meal period of a day: its number, its name, its start and end as offsets from
 * midnight, and its absolute start and end times. Periods sort by start offset, and copy builds a
 * new period that keeps number, name and offsets but leaves both absolute times at zero.
 */
package com.sankuai.sjst.rms.ls.order.bo;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 餐段.
 */
@Data
@NoArgsConstructor
public class MealSection implements Comparable<MealSection>{
    /**
     * 餐段
     */
    public int mealNo;

    /**
     * 餐段名称
     */
    public String mealName;


    /**
     * 距离当天零点的开始时间
     */
    public long startTimeOfDay;

    /**
     * 距离当天零点的结束时间
     */
    public long endTimeOfDay;

    /**
     * 开始时间
     */
    public long startTime;

    /**
     * 结束时间
     */
    public long endTime;

    @Override
    public int compareTo(MealSection o) {
        // Subtracts the start offsets and casts to int, e.g. 7200000 minus 3600000 gives 3600000,
        // so the later period sorts after the earlier one.
        return (int) (this.getStartTimeOfDay() - o.getStartTimeOfDay());
    }

    /**
     * 复制餐段, 不含 startTime 与 endTime.
     */
    public static MealSection copy(MealSection mealSection) {
        MealSection mealSectionCopy = new MealSection();
        mealSectionCopy.setMealNo(mealSection.getMealNo());
        mealSectionCopy.setMealName(mealSection.getMealName());
        mealSectionCopy.setStartTimeOfDay(mealSection.getStartTimeOfDay());
        mealSectionCopy.setEndTimeOfDay(mealSection.getEndTimeOfDay());
        return mealSectionCopy;
    }
}
