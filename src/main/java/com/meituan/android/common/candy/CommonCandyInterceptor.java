/*
 * Deprecated alias in the old candy package for the mtguard CommonCandyInterceptor; the Context
 * argument is ignored and the parent's no-argument constructor runs.
 */
package com.meituan.android.common.candy;

import android.content.Context;

/**
 * Please use {@linkplain com.meituan.android.common.mtguard.wtscore.plugin.sign.interceptors.CommonCandyInterceptor} instead.
 */
@Deprecated
public class CommonCandyInterceptor extends com.meituan.android.common.mtguard.wtscore.plugin.sign.interceptors.CommonCandyInterceptor {
    public CommonCandyInterceptor(Context context) {
    }
}
