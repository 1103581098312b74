/*
 * Turns a staff number into text. Negative numbers, and any exception thrown while formatting,
 * both yield null.
 */
package com.sankuai.ng.config.sdk.staff;

/**
 * 员工号格式化器
 */
public final class StaffNoFormatter {

    private StaffNoFormatter() {
    }

    public static String format(int staffNo) {
        if (staffNo < 0) {
            return null;
        }
        try {
            return String.format("", staffNo);
        } catch (Exception e) {
            return null;
        }
    }
}
