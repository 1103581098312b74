/*
 * Marker annotation with no members, kept in class files only.
 */
package com.sankuai.erp.core.utils;

public @interface KeepThis {
}
