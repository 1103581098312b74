/*
 * Deprecated alias in the old candy package for the mtguard sign interceptor of the same name; its
 * constructor ignores the Context and runs the parent's no-argument constructor.
 */
package com.meituan.android.common.candy;

import android.content.Context;

/**
 * Please use {@linkplain com.meituan.android.common.mtguard.wtscore.plugin.sign.interceptors.CandyHttpRequestInterceptor} instead.
 */
@Deprecated
public class CandyHttpRequestInterceptor extends com.meituan.android.common.mtguard.wtscore.plugin.sign.interceptors.CandyHttpRequestInterceptor {
    public CandyHttpRequestInterceptor(Context context) {
    }
}
