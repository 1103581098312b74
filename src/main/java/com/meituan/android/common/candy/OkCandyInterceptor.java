/*
 * Deprecated alias in the old candy package for the mtguard OkCandyInterceptor; the Context
 * argument is ignored and the parent's no-argument constructor runs.
 */
package com.meituan.android.common.candy;

import android.content.Context;

/**
 * Please use {@linkplain com.meituan.android.common.mtguard.wtscore.plugin.sign.interceptors.OkCandyInterceptor} instead.
 */
@Deprecated
public class OkCandyInterceptor extends com.meituan.android.common.mtguard.wtscore.plugin.sign.interceptors.OkCandyInterceptor {
    public OkCandyInterceptor(Context context) {
    }
}
