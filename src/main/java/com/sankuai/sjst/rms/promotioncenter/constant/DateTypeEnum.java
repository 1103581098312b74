/*
 * Two date format kinds keyed by 0 and 1. Lombok supplies the getters and the private constructor.
 * The static helpers convert between nullable Integer codes and constants, passing null through in
 * both directions.
 */
package com.sankuai.sjst.rms.promotioncenter.constant;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.ToString;

@ToString
@Getter
@AllArgsConstructor(access = AccessLevel.PRIVATE)
public enum DateTypeEnum {
    TIME_YYMMDD(0,"时间类型，YYYYMMDD"),
    TIME_STAMP(1,"时间类型，YYYYMMDDHHMM"),
    ;

    private int value;

    private String desc;

    public static DateTypeEnum valueOf(Integer value) {
        if (value == null) {
            return null;
        }
        for (DateTypeEnum dateTypeEnum : DateTypeEnum.values()) {
            // The Integer is unboxed for the comparison, so an unknown code such as 2 ends at
            // null.
            if (dateTypeEnum.value == value) {
                return dateTypeEnum;
            }
        }
        return null;
    }

    public static Integer getValue(DateTypeEnum dateTypeEnum) {
        if (dateTypeEnum == null) {
            return null;
        }
        return dateTypeEnum.getValue();
    }


}
