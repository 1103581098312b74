/*
 * Deprecated alias in the old candy package for the mtguard MtRetrofitInterceptor; the Context
 * argument is ignored and the parent's no-argument constructor runs.
 */
package com.meituan.android.common.candy;

import android.content.Context;

/**
 * Please use {@linkplain com.meituan.android.common.mtguard.wtscore.plugin.sign.interceptors.MtRetrofitInterceptor} instead.
 */
@Deprecated
public class MtRetrofitInterceptor extends com.meituan.android.common.mtguard.wtscore.plugin.sign.interceptors.MtRetrofitInterceptor {
    public MtRetrofitInterceptor(Context context) {
    }
}
