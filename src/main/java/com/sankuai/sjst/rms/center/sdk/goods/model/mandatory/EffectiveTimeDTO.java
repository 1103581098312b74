/*
 * Describes when a mandatory-dish setting takes effect: a numeric effective-type code, a custom
 * start and end date as longs, a list of week values, and a list of effective time entries. The
 * type code and dates are primitives, so they read 0 until set.
 */
package com.sankuai.sjst.rms.center.sdk.goods.model.mandatory;

import com.sankuai.rmscashier.business.thrift.model.mdishes.EffectiveTimeTO;

import java.util.ArrayList;
import java.util.List;

/**
 * 生效时间
 */
public class EffectiveTimeDTO {
    /**
     * 生效类型
     */
    private int effectiveType;
    /**
     * 自定义日期开始时间
     */
    private long customStartDate;
    /**
     * 自定义日期结束时间
     */
    private long customEndDate;
    /**
     * 周数据
     */
    private List<Integer> weekList = new ArrayList<>();
    /**
     * 生效时间集合
     */
    private List<EffectiveTimeTO> effectiveTimes = new ArrayList<>();

    public int getEffectiveType() {
        return effectiveType;
    }

    public void setEffectiveType(int effectiveType) {
        this.effectiveType = effectiveType;
    }

    public long getCustomStartDate() {
        return customStartDate;
    }

    public void setCustomStartDate(long customStartDate) {
        this.customStartDate = customStartDate;
    }

    public long getCustomEndDate() {
        return customEndDate;
    }

    public void setCustomEndDate(long customEndDate) {
        this.customEndDate = customEndDate;
    }

    /**
     * Starts as an empty ArrayList, so it is non-null by default. A setter call with null replaces
     * it, and this getter then returns null.
     */
    public List<Integer> getWeekList() {
        return weekList;
    }

    public void setWeekList(List<Integer> weekList) {
        this.weekList = weekList;
    }

    /**
     * Also starts as an empty ArrayList, and setEffectiveTimes(null) leaves it null in the same
     * way.
     */
    public List<EffectiveTimeTO> getEffectiveTimes() {
        return effectiveTimes;
    }

    public void setEffectiveTimes(List<EffectiveTimeTO> effectiveTimes) {
        this.effectiveTimes = effectiveTimes;
    }

}
