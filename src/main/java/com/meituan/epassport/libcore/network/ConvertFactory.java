/*
 * Holds one shared Retrofit converter factory that reads and writes JSON bodies through the single
 * Gson instance from GsonProvider, built once when the enum constant loads.
 */
package com.meituan.epassport.libcore.network;

import com.sankuai.meituan.retrofit2.Converter;
import com.sankuai.meituan.retrofit2.converter.gson.GsonConverterFactory;

public enum ConvertFactory {
    INSTANCE;
    private Converter.Factory mGsonConvertFactory;

    ConvertFactory() {
        mGsonConvertFactory = GsonConverterFactory.create(GsonProvider.INSTANCE.getGson());
    }

    public Converter.Factory getGsonConvertFactory() {
        return mGsonConvertFactory;
    }
}
