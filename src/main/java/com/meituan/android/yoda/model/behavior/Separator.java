/*
 * Holds the comma used as a shared field separator.
 */
package com.meituan.android.yoda.model.behavior;

public class Separator {
    public static final String separator = ",";
}
