/*
 * Holds a shared ThemeConfig in a static field, null until assigned.
 */
package com.meituan.epassport.base.theme;

public class ThemeManager {

    public static ThemeConfig current;

}
