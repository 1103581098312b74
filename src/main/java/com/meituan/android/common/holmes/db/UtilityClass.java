/*
 * Has no members; the private constructor prevents instances from being created.
 */
package com.meituan.android.common.holmes.db;

public final class UtilityClass {

    private UtilityClass() {

    }
}
