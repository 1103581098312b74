/*
 * Lazily builds one OkHttp-backed raw call factory that every caller shares. Creation happens
 * once, under a class lock.
 */
package com.meituan.android.mrn.config;

import android.content.Context;

import com.sankuai.meituan.retrofit2.callfactory.okhttp.OkHttpCallFactory;
import com.sankuai.meituan.retrofit2.raw.RawCall;
import com.squareup.okhttp.OkHttpClient;

public class OkHttpCallFactoryHolder {

    /**
     * Volatile, so the double-checked getter sees a fully constructed factory.
     */
    private static volatile RawCall.Factory callFactory;

    public static RawCall.Factory getCallFactory(Context context) {
        if (callFactory == null) {
            synchronized (OkHttpCallFactoryHolder.class) {
                if (callFactory == null) {
                    // A fresh OkHttpClient is created once here; later calls return this same
                    // factory whatever context they pass.
                    callFactory = OkHttpCallFactory.create(new OkHttpClient());
                }
            }
        }
        return callFactory;
    }
}
