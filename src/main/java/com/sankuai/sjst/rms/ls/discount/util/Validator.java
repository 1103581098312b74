/*
 * Null-safe boolean tests on numbers and references. Each sign check returns false for null
 * instead of throwing, so null counts as neither greater than zero nor less than or equal to zero.
 */
package com.sankuai.sjst.rms.ls.discount.util;

public class Validator {

    public static boolean gtZero(Integer integer) {
        return nonNull(integer) && integer > 0;
    }

    public static boolean gtZero(Long obj) {
        return nonNull(obj) && obj > 0;
    }

    public static boolean leZero(Integer integer) {
        return nonNull(integer) && integer <= 0;
    }

    public static boolean leZero(Long obj) {
        return nonNull(obj) && obj <= 0;
    }


    public static boolean isNull(Object object) {
        return object == null;
    }

    public static boolean nonNull(Object object) {
        return object != null;
    }
}
