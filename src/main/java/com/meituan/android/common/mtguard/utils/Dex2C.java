/*
 * Runtime-retained marker annotation with no elements, readable through reflection.
 */
package com.meituan.android.common.mtguard.utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Dex2C {
}
