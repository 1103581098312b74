/*
 * Date display modes for the eat time, each with a fixed integer type and a description; Lombok
 * supplies the constructor and getters.
 */
package com.sankuai.sjst.rms.ls.reservation.constant;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * @description 日期展示类型
 **/
@Getter
@AllArgsConstructor
public enum EatTimeDataTypeEnum {

    /**
     * 公历日期展示
     */
    GREGORIAN_CALENDAR(1, "公历日期展示"),
    /**
     * 农历日期展示
     */
    GREGORIAN_AND_LUNAR_CALENDAR(2, "农历日期展示");


    private final int type;
    private final String desc;

}
