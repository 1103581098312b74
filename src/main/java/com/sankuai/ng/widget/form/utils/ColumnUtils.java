/*
 * Static helpers that turn a positive number into a letter column label and classify values as
 * numbers or non-decimals.
 */
package com.sankuai.ng.widget.form.utils;

public class ColumnUtils {

    public static String toColumnLabel(int value) {
        String s = "";
        int n = value;
        while (n > 0) {
            // Digits run from 1 to 26, so a remainder of 0 becomes Z and borrows from the next
            // digit. 28 gives "B" and then n=1 gives "A", so the result is "AB"; 26 gives "Z";
            // zero or a negative value gives "".
            int a = n % 26;
            if (a == 0)
                a = 26;
            s = (char) (a + 64) + s;
            n = (n - a) / 26;
        }
        return s;
    }

    public static boolean isNumber(Object val){
        return val != null && val instanceof Number;
    }

    /**
     * Only Float and Double count as decimal, so null and other Number types return true.
     */
    public static boolean isNotDecimal(Object val){
        if(val instanceof Float || val instanceof Double ){
            return false;
        }
        return true;
    }
}
