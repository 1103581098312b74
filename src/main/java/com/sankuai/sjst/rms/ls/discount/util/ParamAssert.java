/*
 * Shortcuts over Asserts that always report Errors.INVALID_PARAM, so callers pass only the value
 * and the message.
 */
package com.sankuai.sjst.rms.ls.discount.util;

import com.sankuai.sjst.rms.ls.discount.exception.Errors;

import java.util.Collection;

public class ParamAssert {

    public static void nonNull(Object object, String msg) {
        Asserts.nonNull(object, Errors.INVALID_PARAM, msg);
    }

    public static void gtZero(Long obj, String msg) {
        Asserts.gtZero(obj, Errors.INVALID_PARAM, msg);
    }

    public static void gtZero(Integer obj, String msg) {
        Asserts.gtZero(obj, Errors.INVALID_PARAM, msg);
    }

    public static void notEmpty(String str, String msg) {
        Asserts.notEmpty(str, Errors.INVALID_PARAM, msg);
    }

    public static void notEmpty(Collection collection, String msg) {
        Asserts.notEmpty(collection, Errors.INVALID_PARAM, msg);
    }


    /**
     * Calls notEmpty on an empty string, which makes Asserts throw a DiscountException with the
     * message "abc".
     */
    public static void main(String[] args) {
        notEmpty("", "abc");
    }
}
