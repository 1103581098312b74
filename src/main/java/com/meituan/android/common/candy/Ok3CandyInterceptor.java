/*
 * Deprecated alias in the old candy package for the mtguard Ok3CandyInterceptor; the Context
 * argument is ignored and the parent's no-argument constructor runs.
 */
package com.meituan.android.common.candy;

import android.content.Context;

/**
 * Please use {@linkplain com.meituan.android.common.mtguard.wtscore.plugin.sign.interceptors.Ok3CandyInterceptor} instead.
 */
@Deprecated
public class Ok3CandyInterceptor extends com.meituan.android.common.mtguard.wtscore.plugin.sign.interceptors.Ok3CandyInterceptor {
    public Ok3CandyInterceptor(Context context) {
    }
}
