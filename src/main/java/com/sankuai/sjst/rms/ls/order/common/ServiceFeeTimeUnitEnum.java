/*
 * Gives the time unit a service fee is charged by: hour is code 1 and minute is code 2.
 */
package com.sankuai.sjst.rms.ls.order.common;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum ServiceFeeTimeUnitEnum {
    HOUR(1),

    MINUTE(2),
    ;

    /**
     * 收费单位
     */
    private int code;
}
