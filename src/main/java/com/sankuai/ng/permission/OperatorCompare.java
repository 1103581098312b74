/*
 * Applies a rule operator to two comparable values, judging the second value against the first.
 */
package com.sankuai.ng.permission;

import com.sankuai.ng.config.sdk.role.OperatorType;

@Deprecated
public final class OperatorCompare {

    private OperatorCompare() {
    }

    public static <T extends Comparable<T>> boolean compare(final OperatorType operator, final T o1, final T o2) {
        if (operator == OperatorType.NONE) {
            return true;
        }
        // i is o2 compared with o1, so MORE_THAN means o2 > o1: with o1=3 and o2=5 it returns
        // true; unlisted operators pass.
        int i = o2.compareTo(o1);
        switch (operator) {
            case EQUAL:
                return i == 0;
            case NOT_EQUAL:
                return i != 0;
            case MORE_THAN:
                return i > 0;
            case MORE_THAN_EQUAL:
                return i >= 0;
            case LESS_THAN:
                return i < 0;
            case LESS_THAN_EQUAL:
                return i <= 0;
            default:
                return true;
        }
    }
}
