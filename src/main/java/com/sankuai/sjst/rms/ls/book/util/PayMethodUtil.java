/*
 * Tests whether a pay method code equals one of two fixed codes; a null code matches neither.
 */
package com.sankuai.sjst.rms.ls.book.util;

public class PayMethodUtil {

    private static final int ARREARS_PAY_METHOD = 21;

    private static final int  ARREARS_ODD_PAY_METHOD = 2005001;
    private PayMethodUtil() {
    }
    public static boolean isArrears(Integer payMethod) {
        // The null check must come first, since unboxing a null Integer would throw
        // NullPointerException.
        return payMethod != null && ARREARS_PAY_METHOD == payMethod;
    }

    public static boolean isArrearsOdd(Integer payMethod) {
        return payMethod != null && ARREARS_ODD_PAY_METHOD == payMethod;
    }
}
