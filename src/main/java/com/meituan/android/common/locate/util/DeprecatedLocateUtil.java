/*
 * Declares an empty deprecated class with no fields or methods.
 */
package com.meituan.android.common.locate.util;

@Deprecated
public class DeprecatedLocateUtil {
}
