/*
 * Declares a single-method hook that maps a nullable value to a nullable value of the same type.
 */
package com.meituan.android.mrn.component.list.turbo;

import android.support.annotation.Nullable;

interface ValueTransformer<T> {
    @Nullable
    T transform(@Nullable T value);
}
