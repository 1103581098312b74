/*
 * Guard checks that throw a DiscountException carrying the caller's Errors code and message when
 * an argument is null, not positive, blank or empty; the null and sign tests are delegated to
 * Validator.
 */
package com.sankuai.sjst.rms.ls.discount.util;

import com.sankuai.sjst.rms.ls.discount.exception.DiscountException;
import com.sankuai.sjst.rms.ls.discount.exception.Errors;

import java.util.Collection;

public class Asserts {

    public static void nonNull(Object object, Errors errors, String msg) {
        if (Validator.isNull(object)) {
            throw new DiscountException(errors, msg);
        }
    }

    /**
     * The null check runs first, so a null value and a value of zero or less both fail with the
     * same code and message.
     */
    public static void gtZero(Long obj, Errors errors, String msg) {
        nonNull(obj, errors, msg);
        if (!Validator.gtZero(obj)) {
            throw new DiscountException(errors, msg);
        }
    }

    public static void gtZero(Integer obj, Errors errors, String msg) {
        nonNull(obj, errors, msg);
        if (!Validator.gtZero(obj)) {
            throw new DiscountException(errors, msg);
        }
    }

    /**
     * A string of only whitespace also fails, because the value is trimmed before the comparison.
     */
    public static void notEmpty(String str, Errors errors, String msg) {
        if (!(str != null && !str.trim().equals(""))) {
            throw new DiscountException(errors, msg);
        }
    }

    public static void notEmpty(Collection collection, Errors errors, String msg) {
        if (!(collection != null && collection.size() > 0)) {
            throw new DiscountException(errors, msg);
        }
    }


    /**
     * Unlike the checks above, these two throw nothing; they only return the negated or the
     * unchanged flag.
     */
    public static boolean assertFalse(boolean expression){
        return !expression;
    }

    public static boolean assertTrue(boolean expression){
        return expression;
    }
}
