/*
 * Carries one meal period's id, name, and start and end times as strings, with Lombok-generated
 * getters and setters.
 */
package com.sankuai.sjst.rms.ls.kds.bo;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class KdsGoodsMealInfo {

    /**
     * 时段Id
     */
    private int mealId;

    /**
     * 时段名称
     */
    private String mealName;

    /**
     * 开始时间
     */
    private String startTime;

    /**
     * 结束时间
     */
    private String endTime;

}
