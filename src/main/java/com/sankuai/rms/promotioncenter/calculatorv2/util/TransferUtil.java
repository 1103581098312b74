/*
 * Swaps the integer rule values 1 and 2, passes any other value through unchanged, and returns
 * null for null.
 */
package com.sankuai.rms.promotioncenter.calculatorv2.util;

public class TransferUtil {

    public static Integer transferHighestLowestDiscountRule(Integer discountRule) {
        if (discountRule == null) {
            return null;
        }
        switch (discountRule) {
            case 1:
                return 2;
            case 2:
                return 1;
            default:
                return discountRule;
        }
    }

}
